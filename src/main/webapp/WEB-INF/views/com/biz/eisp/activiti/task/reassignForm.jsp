<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>reassignForm</title></head><body>
<h3>(reassignForm)</h3>
<%= modelTable(request, "taskId") %>
</body></html>
