<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>预算费用分配编辑页面</title></head><body>
<h3>预算费用分配编辑页面 (feeBudgetForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo", "updateFlag") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttFeeBudgetController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "updateFlag") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>备注</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>可用标识</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算编码</th><td><input name="budgetCode" value="<%= fieldValue(request, "budgetCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算名称</th><td><input name="budgetName" value="<%= fieldValue(request, "budgetName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算年度</th><td><input name="budgetYear" value="<%= fieldValue(request, "budgetYear", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算月份</th><td><input name="budgetMonth" value="<%= fieldValue(request, "budgetMonth", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算年月</th><td><input name="budgetYearMonth" value="<%= fieldValue(request, "budgetYearMonth", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算部门编码</th><td><input name="budgetDepartCode" value="<%= fieldValue(request, "budgetDepartCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>责任中心(所属部门id)</th><td><input name="budgetDepartId" value="<%= fieldValue(request, "budgetDepartId", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>责任部门</th><td><input name="budgetDepartName" value="<%= fieldValue(request, "budgetDepartName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>销售组织编码</th><td><input name="vkorgCode" value="<%= fieldValue(request, "vkorgCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>销售组织名称</th><td><input name="vkorgName" value="<%= fieldValue(request, "vkorgName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>产品层级ID</th><td><input name="productLevelId" value="<%= fieldValue(request, "productLevelId", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>产品层级编码</th><td><input name="productLevelCode" value="<%= fieldValue(request, "productLevelCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>产品层级名称</th><td><input name="productLevelName" value="<%= fieldValue(request, "productLevelName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>产线编码</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>产线名称</th><td><input name="productName" value="<%= fieldValue(request, "productName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>客户编码</th><td><input name="custCode" value="<%= fieldValue(request, "custCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>客户名称</th><td><input name="custName" value="<%= fieldValue(request, "custName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算科目编码</th><td><input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算科目名称</th><td><input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>终端编码</th><td><input name="terminalCode" value="<%= fieldValue(request, "terminalCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>终端名称</th><td><input name="terminalName" value="<%= fieldValue(request, "terminalName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>科目组编码</th><td><input name="subjectsGroupCode" value="<%= fieldValue(request, "subjectsGroupCode", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>科目组名称</th><td><input name="subjectsGroupName" value="<%= fieldValue(request, "subjectsGroupName", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>初始金额</th><td><input name="initAmount" value="<%= fieldValue(request, "initAmount", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算最新金额</th><td><input name="amount" value="<%= fieldValue(request, "amount", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>增减额度</th><td><input name="adjustAmount" value="<%= fieldValue(request, "adjustAmount", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>预算使用后剩余金额</th><td><input name="afterAmount" value="<%= fieldValue(request, "afterAmount", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
<tr><th>变更类型</th><td><input name="changeType" value="<%= fieldValue(request, "changeType", "clickFunctionId", "vo", "updateFlag") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
