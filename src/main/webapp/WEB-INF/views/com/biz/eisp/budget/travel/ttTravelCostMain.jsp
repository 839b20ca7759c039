<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ttTravelCostMain</title></head><body>
<h3>(ttTravelCostMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>启用状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>行为细类编码 <input name="actSubclassCode" value="<%= fieldValue(request, "actSubclassCode") %>"></label>
<label>行为细类名称 <input name="actSubclassName" value="<%= fieldValue(request, "actSubclassName") %>"></label>
<label>岗位级别 <input name="positionLevel" value="<%= fieldValue(request, "positionLevel") %>"></label>
<label>所在区域等级 <input name="areaLevel" value="<%= fieldValue(request, "areaLevel") %>"></label>
<label>每天天限额 <input name="ceilingPrice" value="<%= fieldValue(request, "ceilingPrice") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttTravelCostController/goSaveOrUpdate">ttTravelCostForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttTravelCostController/findTtTravelCostPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
