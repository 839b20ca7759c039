<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>selectUserList</title></head><body>
<h3>(selectUserList)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>groupName <input name="groupName" value="<%= fieldValue(request, "groupName") %>"></label>
<label>groupOrder <input name="groupOrder" value="<%= fieldValue(request, "groupOrder") %>"></label>
<label>status <input name="status" value="<%= fieldValue(request, "status") %>"></label>
<label>userId <input name="userId" value="<%= fieldValue(request, "userId") %>"></label>
<label>fullName <input name="fullName" value="<%= fieldValue(request, "fullName") %>"></label>
<label>posId <input name="posId" value="<%= fieldValue(request, "posId") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/visitGroupController/goVisitGroupForm">visitGroupForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitGroupController/findVisitGroupPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/visitGroupController/goVisitGroupForm"};loadGrid(G);</script>
</body></html>
