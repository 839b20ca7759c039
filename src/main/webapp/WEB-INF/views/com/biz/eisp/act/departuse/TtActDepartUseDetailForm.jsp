<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到新增/修改预算分摊明细界面</title></head><body>
<h3>跳转到新增/修改预算分摊明细界面 (TtActDepartUseDetailForm)</h3>
<%= modelTable(request, "budgetCode", "vo", "tempUuid") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttActDepartUseController/saveOrUpdateDetail&quot;, false)">
<%= hidden(request, "budgetCode") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "tempUuid") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>enableStatus</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>orgCode</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>orgName</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actCode</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actName</th><td><input name="actName" value="<%= fieldValue(request, "actName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actType</th><td><input name="actType" value="<%= fieldValue(request, "actType", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actDetailType</th><td><input name="actDetailType" value="<%= fieldValue(request, "actDetailType", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actDetailCode</th><td><input name="actDetailCode" value="<%= fieldValue(request, "actDetailCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actSubclassCode</th><td><input name="actSubclassCode" value="<%= fieldValue(request, "actSubclassCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>actSubclassName</th><td><input name="actSubclassName" value="<%= fieldValue(request, "actSubclassName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>customerCode</th><td><input name="customerCode" value="<%= fieldValue(request, "customerCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>customerName</th><td><input name="customerName" value="<%= fieldValue(request, "customerName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>terminalCode</th><td><input name="terminalCode" value="<%= fieldValue(request, "terminalCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>terminalName</th><td><input name="terminalName" value="<%= fieldValue(request, "terminalName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>productCode</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>productName</th><td><input name="productName" value="<%= fieldValue(request, "productName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>standPrice</th><td><input name="standPrice" value="<%= fieldValue(request, "standPrice", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>applyPrice</th><td><input name="applyPrice" value="<%= fieldValue(request, "applyPrice", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>diffPrice</th><td><input name="diffPrice" value="<%= fieldValue(request, "diffPrice", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>productNum</th><td><input name="productNum" value="<%= fieldValue(request, "productNum", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>giftCode</th><td><input name="giftCode" value="<%= fieldValue(request, "giftCode", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>giftName</th><td><input name="giftName" value="<%= fieldValue(request, "giftName", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>giftStandPrice</th><td><input name="giftStandPrice" value="<%= fieldValue(request, "giftStandPrice", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>giftNum</th><td><input name="giftNum" value="<%= fieldValue(request, "giftNum", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>forecastSalesNum</th><td><input name="forecastSalesNum" value="<%= fieldValue(request, "forecastSalesNum", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>forecastSalesAmount</th><td><input name="forecastSalesAmount" value="<%= fieldValue(request, "forecastSalesAmount", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>num</th><td><input name="num" value="<%= fieldValue(request, "num", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>amount</th><td><input name="amount" value="<%= fieldValue(request, "amount", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>payType</th><td><input name="payType" value="<%= fieldValue(request, "payType", "budgetCode", "vo", "tempUuid") %>"></td></tr>
<tr><th>currencyTypes</th><td><input name="currencyTypes" value="<%= fieldValue(request, "currencyTypes", "budgetCode", "vo", "tempUuid") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
