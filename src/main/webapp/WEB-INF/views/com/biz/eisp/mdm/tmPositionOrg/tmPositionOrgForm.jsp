<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>修改or新增跳转至表单页面</title></head><body>
<h3>修改or新增跳转至表单页面 (tmPositionOrgForm)</h3>
<%= modelTable(request, "vo", "optype", "extendTableName") %>
<form id="f" onsubmit="return postForm(this, &quot;/tmPositionOrgController?addOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "optype") %>
<%= hidden(request, "extendTableName") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>positionId</th><td><input name="positionId" value="<%= fieldValue(request, "positionId", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>orgId</th><td><input name="orgId" value="<%= fieldValue(request, "orgId", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>orgCode</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>orgName</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>orgType</th><td><input name="orgType" value="<%= fieldValue(request, "orgType", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo", "optype", "extendTableName") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
