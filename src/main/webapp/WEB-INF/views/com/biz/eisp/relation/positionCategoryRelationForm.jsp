<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到添加/更新页面</title></head><body>
<h3>跳转到添加/更新页面 (positionCategoryRelationForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/knlPositionCategoryRelationController/saveOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>岗位编码</th><td><input name="workCode" value="<%= fieldValue(request, "workCode", "vo") %>"></td></tr>
<tr><th>岗位名称</th><td><input name="workName" value="<%= fieldValue(request, "workName", "vo") %>"></td></tr>
<tr><th>品类编码</th><td><input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode", "vo") %>"></td></tr>
<tr><th>品类名称</th><td><input name="categoriesName" value="<%= fieldValue(request, "categoriesName", "vo") %>"></td></tr>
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
