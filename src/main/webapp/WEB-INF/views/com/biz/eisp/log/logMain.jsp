<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>logMain</title></head><body>
<h3>(logMain)</h3>
<p>KnlLogController</p>
</body></html>
