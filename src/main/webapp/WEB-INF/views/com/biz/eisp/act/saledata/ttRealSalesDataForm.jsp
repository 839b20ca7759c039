<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到新增或修改页面</title></head><body>
<h3>跳转到新增或修改页面 (ttRealSalesDataForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttRealSalesDataController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>有效标识</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>单号</th><td><input name="orderSn" value="<%= fieldValue(request, "orderSn", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>年</th><td><input name="rsYear" value="<%= fieldValue(request, "rsYear", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>月</th><td><input name="rsMonth" value="<%= fieldValue(request, "rsMonth", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>客户代码</th><td><input name="customerCode" value="<%= fieldValue(request, "customerCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>客户名</th><td><input name="customerName" value="<%= fieldValue(request, "customerName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>终端代码</th><td><input name="terminalCode" value="<%= fieldValue(request, "terminalCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>终端名</th><td><input name="terminalName" value="<%= fieldValue(request, "terminalName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品代码</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>产品名</th><td><input name="productName" value="<%= fieldValue(request, "productName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>数量</th><td><input name="num" value="<%= fieldValue(request, "num", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>单价</th><td><input name="price" value="<%= fieldValue(request, "price", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>金额</th><td><input name="totalAmount" value="<%= fieldValue(request, "totalAmount", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>时间</th><td><input name="orderDate" value="<%= fieldValue(request, "orderDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动编号</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动名</th><td><input name="actName" value="<%= fieldValue(request, "actName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动周起</th><td><input name="beginDate" value="<%= fieldValue(request, "beginDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动周止</th><td><input name="endDate" value="<%= fieldValue(request, "endDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动周</th><td><input name="actTime" value="<%= fieldValue(request, "actTime", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动数量</th><td><input name="actNum" value="<%= fieldValue(request, "actNum", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动价格</th><td><input name="actPrice" value="<%= fieldValue(request, "actPrice", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>扩展字段5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "clickFunctionId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
