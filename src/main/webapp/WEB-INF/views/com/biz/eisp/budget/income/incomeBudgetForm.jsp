<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>incomeBudgetForm</title></head><body>
<h3>(incomeBudgetForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttIncomeBudgetController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算说明</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>启用禁用状态</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算编号</th><td><input name="budgetCode" value="<%= fieldValue(request, "budgetCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算名称</th><td><input name="budgetName" value="<%= fieldValue(request, "budgetName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算年度</th><td><input name="budgetYear" value="<%= fieldValue(request, "budgetYear", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算月度</th><td><input name="budgetMonth" value="<%= fieldValue(request, "budgetMonth", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算年月</th><td><input name="budgetYearMonth" value="<%= fieldValue(request, "budgetYearMonth", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算部门Code</th><td><input name="budgetDepartCode" value="<%= fieldValue(request, "budgetDepartCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算部门Id</th><td><input name="budgetDepartId" value="<%= fieldValue(request, "budgetDepartId", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入预算部门名称</th><td><input name="budgetDepartName" value="<%= fieldValue(request, "budgetDepartName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品级别code</th><td><input name="productLevelCode" value="<%= fieldValue(request, "productLevelCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品级别name</th><td><input name="productLevelName" value="<%= fieldValue(request, "productLevelName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品code</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品名称</th><td><input name="productName" value="<%= fieldValue(request, "productName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>科目组code</th><td><input name="subjectsGroupCode" value="<%= fieldValue(request, "subjectsGroupCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>科目组名称</th><td><input name="subjectsGroupName" value="<%= fieldValue(request, "subjectsGroupName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>客户</th><td><input name="custCode" value="<%= fieldValue(request, "custCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>客户名称</th><td><input name="custName" value="<%= fieldValue(request, "custName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>终端代码</th><td><input name="terminalCode" value="<%= fieldValue(request, "terminalCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>终端名称</th><td><input name="terminalName" value="<%= fieldValue(request, "terminalName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算明细科目CODE</th><td><input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算明细科目名称</th><td><input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入初始金额</th><td><input name="initAmount" value="<%= fieldValue(request, "initAmount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>收入兑调后金额</th><td><input name="amount" value="<%= fieldValue(request, "amount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段****************************</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段二</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段三</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段四</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段五</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
