<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>表单</title></head><body>
<h3>表单 (demoForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/demoController/saveDemo&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>title</th><td><input name="title" value="<%= fieldValue(request, "title", "vo") %>"></td></tr>
<tr><th>content</th><td><input name="content" value="<%= fieldValue(request, "content", "vo") %>"></td></tr>
<tr><th>processKey</th><td><input name="processKey" value="<%= fieldValue(request, "processKey", "vo") %>"></td></tr>
<tr><th>processInstanceId</th><td><input name="processInstanceId" value="<%= fieldValue(request, "processInstanceId", "vo") %>"></td></tr>
<tr><th>status</th><td><input name="status" value="<%= fieldValue(request, "status", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
