<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TtTaskLog</title></head><body>
<h3>(TtTaskLog)</h3>
<%= modelTable(request, "id") %>
</body></html>
