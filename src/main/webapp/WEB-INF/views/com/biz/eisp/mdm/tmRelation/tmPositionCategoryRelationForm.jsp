<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmPositionCategoryRelationForm</title></head><body>
<h3>(tmPositionCategoryRelationForm)</h3>
<%= modelTable(request, "vo", "optype", "extendTableName", "includeJsp") %>
<form id="f" onsubmit="return postForm(this, &quot;/tmPositionCategoryRelationController?addOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "optype") %>
<%= hidden(request, "extendTableName") %>
<%= hidden(request, "includeJsp") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>categoryCode</th><td><input name="categoryCode" value="<%= fieldValue(request, "categoryCode", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
<tr><th>categoryName</th><td><input name="categoryName" value="<%= fieldValue(request, "categoryName", "vo", "optype", "extendTableName", "includeJsp") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
