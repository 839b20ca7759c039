<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmProductPositionForm</title></head><body>
<h3>(tmProductPositionForm)</h3>
<%= modelTable(request, "vo", "optype", "extendTableName") %>
<form id="f" onsubmit="return postForm(this, &quot;/tmProductPositionController?addOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "optype") %>
<%= hidden(request, "extendTableName") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>productCode</th><td><input name="productCode" value="<%= fieldValue(request, "productCode", "vo", "optype", "extendTableName") %>"></td></tr>
<tr><th>productName</th><td><input name="productName" value="<%= fieldValue(request, "productName", "vo", "optype", "extendTableName") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
