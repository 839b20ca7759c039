<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>方案费用维护编辑维护页面</title></head><body>
<h3>方案费用维护编辑维护页面 (projectActForm)</h3>
<%= modelTable(request, "id") %>
<form id="f" onsubmit="return postForm(this, &quot;/actProjectController/getBpmKeys&quot;, false)">
<%= hidden(request, "id") %>
<table class="form">
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
