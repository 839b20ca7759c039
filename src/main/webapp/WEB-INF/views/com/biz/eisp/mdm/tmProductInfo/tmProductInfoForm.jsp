<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>物料清单新增保存更新页面</title></head><body>
<h3>物料清单新增保存更新页面 (tmProductInfoForm)</h3>
<%= modelTable(request, "vo", "optype", "extendTableName", "includeJsp") %>
<form id="f" onsubmit="return postForm(this, &quot;/tmProductInfoController?addOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "optype") %>
<%= hidden(request, "extendTableName") %>
<%= hidden(request, "includeJsp") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productInfoCode</th><td><input name="productInfoCode" value="<%= fieldValue(request, "productInfoCode", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productInfoName</th><td><input name="productInfoName" value="<%= fieldValue(request, "productInfoName", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productId</th><td><input name="productId" value="<%= fieldValue(request, "productId", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productCode</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productName</th><td><input name="productName" value="<%= fieldValue(request, "productName", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>saleCompany</th><td><input name="saleCompany" value="<%= fieldValue(request, "saleCompany", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>barCode</th><td><input name="barCode" value="<%= fieldValue(request, "barCode", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>basicUnit</th><td><input name="basicUnit" value="<%= fieldValue(request, "basicUnit", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>saleUnit</th><td><input name="saleUnit" value="<%= fieldValue(request, "saleUnit", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>specification</th><td><input name="specification" value="<%= fieldValue(request, "specification", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>shelfStatus</th><td><input name="shelfStatus" value="<%= fieldValue(request, "shelfStatus", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>deleteStatus</th><td><input name="deleteStatus" value="<%= fieldValue(request, "deleteStatus", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>enableStatus</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>aiCode</th><td><input name="aiCode" value="<%= fieldValue(request, "aiCode", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productInfoType</th><td><input name="productInfoType" value="<%= fieldValue(request, "productInfoType", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>productImgUrl</th><td><input name="productImgUrl" value="<%= fieldValue(request, "productImgUrl", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>unitConversion</th><td><input name="unitConversion" value="<%= fieldValue(request, "unitConversion", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>costPrice</th><td><input name="costPrice" value="<%= fieldValue(request, "costPrice", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>standPrice</th><td><input name="standPrice" value="<%= fieldValue(request, "standPrice", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>sort</th><td><input name="sort" value="<%= fieldValue(request, "sort", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>order</th><td><input name="order" value="<%= fieldValue(request, "order", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
