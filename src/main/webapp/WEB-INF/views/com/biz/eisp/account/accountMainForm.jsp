<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增编辑</title></head><body>
<h3>新增编辑 (accountMainForm)</h3>
<%= modelTable(request, "id", "accountCode", "load") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttAccountController/saveOrUpdateData&quot;, true)">
<%= hidden(request, "id") %>
<%= hidden(request, "accountCode") %>
<%= hidden(request, "load") %>
<table class="form">
<tr><th>确认核销状态</th><td><input name="status" value="<%= fieldValue(request, "status", "id", "accountCode", "load") %>"></td></tr>
<tr><th>核销组id</th><td><input name="groupId" value="<%= fieldValue(request, "groupId", "id", "accountCode", "load") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
