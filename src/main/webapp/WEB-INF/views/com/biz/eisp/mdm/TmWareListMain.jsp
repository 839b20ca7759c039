<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TmWareListMain</title></head><body>
<h3>(TmWareListMain)</h3>
<%= modelTable(request, "startTime", "check", "vo", "budgetCode", "clickFunctionId") %>
</body></html>
