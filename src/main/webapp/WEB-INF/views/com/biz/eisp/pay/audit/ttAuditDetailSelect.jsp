<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ttAuditDetailSelect</title></head><body>
<h3>(ttAuditDetailSelect)</h3>
<p>TtApiAuditController</p>
</body></html>
