<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>Description:新增or跟新界面</title></head><body>
<h3>Description:新增or跟新界面 (TtActAdvanceForm)</h3>
<%= modelTable(request, "clickFunctionId", "ttActVo", "vo", "tempUuid") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttActAdvanceController/saveTtActAdvance&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "ttActVo") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>状态</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>BPM状态</th><td><input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>预支code</th><td><input name="advanceCode" value="<%= fieldValue(request, "advanceCode", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>活动code</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>活动名称</th><td><input name="actName" value="<%= fieldValue(request, "actName", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>申请金额</th><td><input name="applyPrice" value="<%= fieldValue(request, "applyPrice", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>预支金额</th><td><input name="advancePrice" value="<%= fieldValue(request, "advancePrice", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>临时uuid，关联明细</th><td><input name="tempUuid" value="<%= fieldValue(request, "tempUuid", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>流程key</th><td><input name="processKey" value="<%= fieldValue(request, "processKey", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>扩展字段</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>extChar2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>extChar3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>extChar4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>extChar5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>备注</th><td><input name="remarks" value="<%= fieldValue(request, "remarks", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>页面编辑过的明细行，JSON数组</th><td><input name="updatedJsonData" value="<%= fieldValue(request, "updatedJsonData", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "clickFunctionId", "ttActVo", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
