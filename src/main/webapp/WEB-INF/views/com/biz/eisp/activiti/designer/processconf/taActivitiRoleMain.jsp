<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taActivitiRoleMain</title></head><body>
<h3>(taActivitiRoleMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>角色编码 <input name="roleCode" value="<%= fieldValue(request, "roleCode") %>"></label>
<label>角色名称 <input name="roleName" value="<%= fieldValue(request, "roleName") %>"></label>
<label>职位ID <input name="posId" value="<%= fieldValue(request, "posId") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/taActivitiRoleController/goTaActivitiRoleForm">taActivitiRoleForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/taActivitiRoleController/findTaActivitiRoleList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/taActivitiRoleController/goTaActivitiRoleForm"};loadGrid(G);</script>
</body></html>
