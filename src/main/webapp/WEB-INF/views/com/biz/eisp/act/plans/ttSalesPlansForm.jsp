<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ttSalesPlansForm</title></head><body>
<h3>(ttSalesPlansForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttSalesPlansController/saveOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>启用状态</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "vo") %>"></td></tr>
<tr><th>计划年</th><td><input name="spYear" value="<%= fieldValue(request, "spYear", "vo") %>"></td></tr>
<tr><th>计划月</th><td><input name="spMonth" value="<%= fieldValue(request, "spMonth", "vo") %>"></td></tr>
<tr><th>计划类型</th><td><input name="spType" value="<%= fieldValue(request, "spType", "vo") %>"></td></tr>
<tr><th>组织编码</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "vo") %>"></td></tr>
<tr><th>组织名称</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "vo") %>"></td></tr>
<tr><th>渠道编码</th><td><input name="channelCode" value="<%= fieldValue(request, "channelCode", "vo") %>"></td></tr>
<tr><th>渠道名称</th><td><input name="channelName" value="<%= fieldValue(request, "channelName", "vo") %>"></td></tr>
<tr><th>客户编码</th><td><input name="customerCode" value="<%= fieldValue(request, "customerCode", "vo") %>"></td></tr>
<tr><th>客户名称</th><td><input name="customerName" value="<%= fieldValue(request, "customerName", "vo") %>"></td></tr>
<tr><th>产品分类编码</th><td><input name="productLevelCode" value="<%= fieldValue(request, "productLevelCode", "vo") %>"></td></tr>
<tr><th>产品分类名称</th><td><input name="productLevelName" value="<%= fieldValue(request, "productLevelName", "vo") %>"></td></tr>
<tr><th>产品编码</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "vo") %>"></td></tr>
<tr><th>产品名称</th><td><input name="productName" value="<%= fieldValue(request, "productName", "vo") %>"></td></tr>
<tr><th>金额</th><td><input name="amount" value="<%= fieldValue(request, "amount", "vo") %>"></td></tr>
<tr><th>货币类型</th><td><input name="currencyTypes" value="<%= fieldValue(request, "currencyTypes", "vo") %>"></td></tr>
<tr><th>扩展字段</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "vo") %>"></td></tr>
<tr><th>extChar2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "vo") %>"></td></tr>
<tr><th>extChar3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "vo") %>"></td></tr>
<tr><th>extChar4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "vo") %>"></td></tr>
<tr><th>extChar5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
