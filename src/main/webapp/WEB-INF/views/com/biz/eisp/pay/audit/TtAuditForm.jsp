<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TtAuditForm</title></head><body>
<h3>(TtAuditForm)</h3>
<%= modelTable(request, "vo", "tempUuid", "lookdetail", "clickFunctionId", "tabs") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttAuditController/saveAudit&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "lookdetail") %>
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "tabs") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>orgCode</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>orgName</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>enableStatus</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>bpmStatus</th><td><input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>auditCode</th><td><input name="auditCode" value="<%= fieldValue(request, "auditCode", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>auditName</th><td><input name="auditName" value="<%= fieldValue(request, "auditName", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>remarks</th><td><input name="remarks" value="<%= fieldValue(request, "remarks", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>auditData</th><td><input name="auditData" value="<%= fieldValue(request, "auditData", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>tempUuid</th><td><input name="tempUuid" value="<%= fieldValue(request, "tempUuid", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>updatedJsonData</th><td><input name="updatedJsonData" value="<%= fieldValue(request, "updatedJsonData", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>extChar1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>extChar2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>extChar3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>extChar4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>extChar5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo", "lookdetail", "clickFunctionId", "tabs") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
