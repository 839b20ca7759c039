<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用池新增/编辑界面</title></head><body>
<h3>费用池新增/编辑界面 (feeMainForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttFeePoolController/updateAmount&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>notes</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>备注</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否有效</th><td><input name="poolCode" value="<%= fieldValue(request, "poolCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>feeUsableAmount</th><td><input name="feeUsableAmount" value="<%= fieldValue(request, "feeUsableAmount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>可用金额</th><td><input name="feeAmount" value="<%= fieldValue(request, "feeAmount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用池明细总金额</th><td><input name="poolDetailCode" value="<%= fieldValue(request, "poolDetailCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用池明细code</th><td><input name="feePoolType" value="<%= fieldValue(request, "feePoolType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用池明细类型</th><td><input name="moneyUnits" value="<%= fieldValue(request, "moneyUnits", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>金额单位</th><td><input name="companyCode" value="<%= fieldValue(request, "companyCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>companyName</th><td><input name="companyName" value="<%= fieldValue(request, "companyName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>custCode</th><td><input name="custCode" value="<%= fieldValue(request, "custCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>custName</th><td><input name="custName" value="<%= fieldValue(request, "custName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>fromCode</th><td><input name="fromCode" value="<%= fieldValue(request, "fromCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>源单据code</th><td><input name="fromTable" value="<%= fieldValue(request, "fromTable", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>源单据来源</th><td><input name="payType" value="<%= fieldValue(request, "payType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>付款类型</th><td><input name="actDetailCode" value="<%= fieldValue(request, "actDetailCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动明细code</th><td><input name="actName" value="<%= fieldValue(request, "actName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动明细名称</th><td><input name="productLevel" value="<%= fieldValue(request, "productLevel", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品品项 系类code</th><td><input name="productLevelName" value="<%= fieldValue(request, "productLevelName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品品项 系列名称</th><td><input name="productName" value="<%= fieldValue(request, "productName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品名称</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品code</th><td><input name="actType" value="<%= fieldValue(request, "actType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>auditDetailCode</th><td><input name="auditDetailCode" value="<%= fieldValue(request, "auditDetailCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>市场活动审批明细</th><td><input name="subjectCode" value="<%= fieldValue(request, "subjectCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动预算科目code</th><td><input name="subjectName" value="<%= fieldValue(request, "subjectName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动预算科目name</th><td><input name="voucherCode" value="<%= fieldValue(request, "voucherCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>凭证code</th><td><input name="fineCode" value="<%= fieldValue(request, "fineCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>细分项code</th><td><input name="fineName" value="<%= fieldValue(request, "fineName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>细分项Name</th><td><input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>核算类别Code</th><td><input name="categoriesName" value="<%= fieldValue(request, "categoriesName", "clickFunctionId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
