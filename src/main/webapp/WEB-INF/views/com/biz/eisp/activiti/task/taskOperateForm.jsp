<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taskOperateForm</title></head><body>
<h3>(taskOperateForm)</h3>
<%= modelTable(request, "hasRejectNodes", "isView", "taskId", "processInstanceId", "voList", "isReadFlag", "recordId") %>
</body></html>
