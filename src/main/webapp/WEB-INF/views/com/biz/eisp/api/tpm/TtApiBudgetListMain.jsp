<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TtApiBudgetListMain</title></head><body>
<h3>(TtApiBudgetListMain)</h3>
<%= modelTable(request, "checkBox") %>
</body></html>
