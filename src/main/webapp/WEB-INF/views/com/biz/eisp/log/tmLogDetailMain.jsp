<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>日志</title></head><body>
<h3>日志 (tmLogDetailMain)</h3>
<%= modelTable(request, "actionUrl") %>
</body></html>
