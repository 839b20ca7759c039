<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>visitClientMain</title></head><body>
<h3>(visitClientMain)</h3>
<%= modelTable(request, "groupId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "groupId") %>
<label>网点id <input name="clientId" value="<%= fieldValue(request, "clientId") %>"></label>
<label>网点编码 <input name="clientCode" value="<%= fieldValue(request, "clientCode") %>"></label>
<label>网点名称 <input name="clientName" value="<%= fieldValue(request, "clientName") %>"></label>
<label>网点类型 <input name="clientType" value="<%= fieldValue(request, "clientType") %>"></label>
<label>状态 <input name="status" value="<%= fieldValue(request, "status") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/visitGroupController/goVisitGroupForm">visitGroupForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitGroupController/findVisitClientPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/visitGroupController/goVisitGroupForm"};loadGrid(G);</script>
</body></html>
