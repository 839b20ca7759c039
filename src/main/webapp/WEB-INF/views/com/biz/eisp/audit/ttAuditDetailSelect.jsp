<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转主页</title></head><body>
<h3>跳转主页 (ttAuditDetailSelect)</h3>
<p>TtApiAuditController</p>
</body></html>
