<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改页面跳转</title></head><body>
<h3>新增修改页面跳转 (budgetSubjectsForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttBudgetSubjectsController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>备注</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>有效状态</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算科目编码</th><td><input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算科目名称</th><td><input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>科目类型编码</th><td><input name="subjectsTypeCode" value="<%= fieldValue(request, "subjectsTypeCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>科目类型名称</th><td><input name="subjectsTypeName" value="<%= fieldValue(request, "subjectsTypeName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>科目组编码</th><td><input name="subjectsGroupCode" value="<%= fieldValue(request, "subjectsGroupCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>科目组名称</th><td><input name="subjectsGroupName" value="<%= fieldValue(request, "subjectsGroupName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算科目编码（ERP）</th><td><input name="budgetSubjectsErpCode" value="<%= fieldValue(request, "budgetSubjectsErpCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否财年延续</th><td><input name="isFiscalContinue" value="<%= fieldValue(request, "isFiscalContinue", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否预算控制</th><td><input name="isBudgetControl" value="<%= fieldValue(request, "isBudgetControl", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>映射明细，页面提交的JSON数组</th><td><input name="budgetSubjectsDetailJson" value="<%= fieldValue(request, "budgetSubjectsDetailJson", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "clickFunctionId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
