<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ttSalesPlansMain</title></head><body>
<h3>(ttSalesPlansMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>启用状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>计划年 <input name="spYear" value="<%= fieldValue(request, "spYear") %>"></label>
<label>计划月 <input name="spMonth" value="<%= fieldValue(request, "spMonth") %>"></label>
<label>计划类型 <input name="spType" value="<%= fieldValue(request, "spType") %>"></label>
<label>组织编码 <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<label>组织名称 <input name="orgName" value="<%= fieldValue(request, "orgName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttSalesPlansController/goSaveOrUpdateTtSalesPlans">ttSalesPlansForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttSalesPlansController/findTtSalesPlansPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
