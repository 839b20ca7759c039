<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>visitGroupForm</title></head><body>
<h3>(visitGroupForm)</h3>
<%= modelTable(request, "viewAdd", "viewUp", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/visitGroupController/saveOrUpdateVisitGroup&quot;, false)">
<%= hidden(request, "viewAdd") %>
<%= hidden(request, "viewUp") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>线路组名称</th><td><input name="groupName" value="<%= fieldValue(request, "groupName", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>排序</th><td><input name="groupOrder" value="<%= fieldValue(request, "groupOrder", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>状态</th><td><input name="status" value="<%= fieldValue(request, "status", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>用户id</th><td><input name="userId" value="<%= fieldValue(request, "userId", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>用户姓名</th><td><input name="fullName" value="<%= fieldValue(request, "fullName", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>职位id</th><td><input name="posId" value="<%= fieldValue(request, "posId", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>职位名称</th><td><input name="posName" value="<%= fieldValue(request, "posName", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>组织id</th><td><input name="orgId" value="<%= fieldValue(request, "orgId", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>组织名称</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "viewAdd", "viewUp", "vo") %>"></td></tr>
<tr><th>网点JSON (array of client links)</th><td><input name="clientJson" value="<%= fieldValue(request, "clientJson", "viewAdd", "viewUp", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
