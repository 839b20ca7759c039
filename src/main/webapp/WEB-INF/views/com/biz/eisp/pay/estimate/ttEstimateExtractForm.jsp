<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ttEstimateExtractForm</title></head><body>
<h3>(ttEstimateExtractForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttEstimateExtractController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>enableStatus</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>启用状态</th><td><input name="estimateType" value="<%= fieldValue(request, "estimateType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预估单类型</th><td><input name="estimateCode" value="<%= fieldValue(request, "estimateCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预估单号</th><td><input name="year" value="<%= fieldValue(request, "year", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>年份</th><td><input name="actYear" value="<%= fieldValue(request, "actYear", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动年份</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动编码</th><td><input name="actDetailCode" value="<%= fieldValue(request, "actDetailCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动明细编码</th><td><input name="actName" value="<%= fieldValue(request, "actName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动名称</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>组织名称</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>组织code</th><td><input name="custCode" value="<%= fieldValue(request, "custCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>客户编码</th><td><input name="custName" value="<%= fieldValue(request, "custName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>客户名称</th><td><input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算科目编码</th><td><input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算科目名称</th><td><input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>品类编码</th><td><input name="categoriesName" value="<%= fieldValue(request, "categoriesName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>品类名称</th><td><input name="fineCode" value="<%= fieldValue(request, "fineCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>品细编码</th><td><input name="fineName" value="<%= fieldValue(request, "fineName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>品细名称</th><td><input name="productLevelCode" value="<%= fieldValue(request, "productLevelCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品层级编码</th><td><input name="productLevelName" value="<%= fieldValue(request, "productLevelName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品层级名称</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品编码</th><td><input name="productName" value="<%= fieldValue(request, "productName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品名称</th><td><input name="beginTime" value="<%= fieldValue(request, "beginTime", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>开始时间</th><td><input name="endTime" value="<%= fieldValue(request, "endTime", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>结束时间</th><td><input name="payType" value="<%= fieldValue(request, "payType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>支付费用类型</th><td><input name="actAmount" value="<%= fieldValue(request, "actAmount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动金额</th><td><input name="estimateAmount" value="<%= fieldValue(request, "estimateAmount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
