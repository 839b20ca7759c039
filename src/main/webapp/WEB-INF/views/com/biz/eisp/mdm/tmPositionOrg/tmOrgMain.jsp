<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转页面</title></head><body>
<h3>跳转页面 (tmOrgMain)</h3>
<%= modelTable(request, "extendTableName", "includeJSP") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "extendTableName") %>
<%= hidden(request, "includeJSP") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>positionId <input name="positionId" value="<%= fieldValue(request, "positionId") %>"></label>
<label>positionCode <input name="positionCode" value="<%= fieldValue(request, "positionCode") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>orgId <input name="orgId" value="<%= fieldValue(request, "orgId") %>"></label>
<label>orgCode <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tmPositionOrgController?goSaveOrUpdateForm">tmPositionOrgForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmPositionOrgController?findTmPositionOrgGrid",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
