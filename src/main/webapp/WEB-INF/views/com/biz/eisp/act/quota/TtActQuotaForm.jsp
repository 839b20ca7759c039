<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>更新or添加page</title></head><body>
<h3>更新or添加page (TtActQuotaForm)</h3>
<%= modelTable(request, "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttActQuotaController/saveOrUpdateActFine&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "load") %>
<%= hidden(request, "needShare") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "tempUuid") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动编号</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动科目</th><td><input name="actSubclassCode" value="<%= fieldValue(request, "actSubclassCode", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>稽查材料</th><td><input name="auditMaterial" value="<%= fieldValue(request, "auditMaterial", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>稽查材料名称</th><td><input name="auditMaterialName" value="<%= fieldValue(request, "auditMaterialName", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动类型</th><td><input name="actType" value="<%= fieldValue(request, "actType", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "clickFunctionId", "load", "needShare", "vo", "tempUuid") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
