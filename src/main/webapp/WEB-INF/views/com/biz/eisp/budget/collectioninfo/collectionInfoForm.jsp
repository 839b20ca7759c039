<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改页面跳转</title></head><body>
<h3>新增修改页面跳转 (collectionInfoForm)</h3>
<%= modelTable(request, "clickFunctionId", "load", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttCollectionInfoController/saveOrUpdate&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "load") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>编码</th><td><input name="code" value="<%= fieldValue(request, "code", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>名称</th><td><input name="name" value="<%= fieldValue(request, "name", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>排序</th><td><input name="sortNum" value="<%= fieldValue(request, "sortNum", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>附件JSON数组，页面提交/回显用</th><td><input name="mlamJson" value="<%= fieldValue(request, "mlamJson", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "clickFunctionId", "load", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "clickFunctionId", "load", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
