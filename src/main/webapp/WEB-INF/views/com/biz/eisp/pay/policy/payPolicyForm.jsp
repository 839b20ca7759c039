<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>payPolicyForm</title></head><body>
<h3>(payPolicyForm)</h3>
<%= modelTable(request, "dmsCostType", "view", "vo", "clickFunctionId") %>
<form id="f" onsubmit="return postForm(this, &quot;/payPolicyController/savePayPolicy&quot;, false)">
<%= hidden(request, "view") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "clickFunctionId") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>tpmCostRate</th><td><input name="tpmCostRate" value="<%= fieldValue(request, "tpmCostRate", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>tpmCostRateStr</th><td><input name="tpmCostRateStr" value="<%= fieldValue(request, "tpmCostRateStr", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>areaIn</th><td><input name="areaIn" value="<%= fieldValue(request, "areaIn", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>areaEx</th><td><input name="areaEx" value="<%= fieldValue(request, "areaEx", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dictIn</th><td><input name="dictIn" value="<%= fieldValue(request, "dictIn", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dictEx</th><td><input name="dictEx" value="<%= fieldValue(request, "dictEx", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>tpmCostPaymentName</th><td><input name="tpmCostPaymentName" value="<%= fieldValue(request, "tpmCostPaymentName", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>tpmCostPaymentCode</th><td><input name="tpmCostPaymentCode" value="<%= fieldValue(request, "tpmCostPaymentCode", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>tpmCostAccountName</th><td><input name="tpmCostAccountName" value="<%= fieldValue(request, "tpmCostAccountName", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>tpmCostAccountCode</th><td><input name="tpmCostAccountCode" value="<%= fieldValue(request, "tpmCostAccountCode", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dmsCostRate</th><td><input name="dmsCostRate" value="<%= fieldValue(request, "dmsCostRate", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dmsCostRateStr</th><td><input name="dmsCostRateStr" value="<%= fieldValue(request, "dmsCostRateStr", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>马头上赠送产品单品原价</th><td><input name="dmsCostOriPrice" value="<%= fieldValue(request, "dmsCostOriPrice", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>马头上赠送产品单品折扣价</th><td><input name="dmsCostDiscountPrice" value="<%= fieldValue(request, "dmsCostDiscountPrice", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>马头上赠送数量</th><td><input name="dmsCostGiveQuantity" value="<%= fieldValue(request, "dmsCostGiveQuantity", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>马头上购买数量</th><td><input name="dmsCostBuyQuantity" value="<%= fieldValue(request, "dmsCostBuyQuantity", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>马头上赠送类型（赠送品、补差）</th><td><input name="dmsCostType" value="<%= fieldValue(request, "dmsCostType", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dmsCostPaymentName</th><td><input name="dmsCostPaymentName" value="<%= fieldValue(request, "dmsCostPaymentName", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dmsCostPaymentCode</th><td><input name="dmsCostPaymentCode" value="<%= fieldValue(request, "dmsCostPaymentCode", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dmsCostAccountName</th><td><input name="dmsCostAccountName" value="<%= fieldValue(request, "dmsCostAccountName", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>dmsCostAccountCode</th><td><input name="dmsCostAccountCode" value="<%= fieldValue(request, "dmsCostAccountCode", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>客户分组</th><td><input name="customerGroup" value="<%= fieldValue(request, "customerGroup", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>mergeProduct</th><td><input name="mergeProduct" value="<%= fieldValue(request, "mergeProduct", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>relationProductNames</th><td><input name="relationProductNames" value="<%= fieldValue(request, "relationProductNames", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>enableDmsCost</th><td><input name="enableDmsCost" value="<%= fieldValue(request, "enableDmsCost", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>enableTpmCost</th><td><input name="enableTpmCost" value="<%= fieldValue(request, "enableTpmCost", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>productName</th><td><input name="productName" value="<%= fieldValue(request, "productName", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>productCode</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>productCodePrice</th><td><input name="productCodePrice" value="<%= fieldValue(request, "productCodePrice", "view", "vo", "clickFunctionId") %>"></td></tr>
<tr><th>活动配置-单品赠送</th><td><input name="giftProductCodePrice" value="<%= fieldValue(request, "giftProductCodePrice", "view", "vo", "clickFunctionId") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
