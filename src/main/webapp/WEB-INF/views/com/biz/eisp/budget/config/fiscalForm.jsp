<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>fiscalForm</title></head><body>
<h3>(fiscalForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttFiscalConfigController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>notes</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>enableStatus</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>budgetYear</th><td><input name="budgetYear" value="<%= fieldValue(request, "budgetYear", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>budgetQuarter</th><td><input name="budgetQuarter" value="<%= fieldValue(request, "budgetQuarter", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>budgetMonth</th><td><input name="budgetMonth" value="<%= fieldValue(request, "budgetMonth", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>benginDate</th><td><input name="benginDate" value="<%= fieldValue(request, "benginDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>endDate</th><td><input name="endDate" value="<%= fieldValue(request, "endDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>extChar1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>extChar2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>extChar3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>extChar4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>extChar5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "vo") %>"></td></tr>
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
