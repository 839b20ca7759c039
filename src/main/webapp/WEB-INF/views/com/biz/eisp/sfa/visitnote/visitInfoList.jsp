<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>工作拜访计划</title></head><body>
<h3>工作拜访计划 (visitInfoList)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/visitInfoController/pointManagerTab">拜访目标</a></p>
<p><a href="<%= esc(request.getContextPath()) %>/visitInfoController/pointProgressTab">拜访进度</a></p>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>clientName <input name="clientName" value="<%= fieldValue(request, "clientName") %>"></label>
<label>clientCode <input name="clientCode" value="<%= fieldValue(request, "clientCode") %>"></label>
<label>visitType <input name="visitType" value="<%= fieldValue(request, "visitType") %>"></label>
<label>visitStatus <input name="visitStatus" value="<%= fieldValue(request, "visitStatus") %>"></label>
<label>visitDate <input name="visitDate" value="<%= fieldValue(request, "visitDate") %>"></label>
<label>createName <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitInfoController/findVisitInfoList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
