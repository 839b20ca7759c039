<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taskHandleTabForm</title></head><body>
<h3>(taskHandleTabForm)</h3>
<%= modelTable(request, "taskId", "processInstanceId", "isView", "isReadFlag", "recordId", "isCommunicate", "id") %>
</body></html>
