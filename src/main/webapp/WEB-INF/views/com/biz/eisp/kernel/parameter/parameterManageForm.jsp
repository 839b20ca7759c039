<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>parameterManageForm</title></head><body>
<h3>(parameterManageForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/knlParameterManageController/saveOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>parameterCode</th><td><input name="parameterCode" value="<%= fieldValue(request, "parameterCode", "vo") %>"></td></tr>
<tr><th>parameterName</th><td><input name="parameterName" value="<%= fieldValue(request, "parameterName", "vo") %>"></td></tr>
<tr><th>parameterValue</th><td><input name="parameterValue" value="<%= fieldValue(request, "parameterValue", "vo") %>"></td></tr>
<tr><th>defaultValue</th><td><input name="defaultValue" value="<%= fieldValue(request, "defaultValue", "vo") %>"></td></tr>
<tr><th>parameterDesc</th><td><input name="parameterDesc" value="<%= fieldValue(request, "parameterDesc", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
