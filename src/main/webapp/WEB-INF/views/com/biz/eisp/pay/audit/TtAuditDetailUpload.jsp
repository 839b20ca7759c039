<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TtAuditDetailUpload</title></head><body>
<h3>(TtAuditDetailUpload)</h3>
<%= modelTable(request, "ids", "tempUuid", "editable") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttAuditActDetailController/saveAuditActDetail&quot;, false)">
<%= hidden(request, "ids") %>
<%= hidden(request, "tempUuid") %>
<%= hidden(request, "editable") %>
<table class="form">
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
