<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taskDetailForm</title></head><body>
<h3>(taskDetailForm)</h3>
<%= modelTable(request, "includeJsp", "taskId", "processInstanceId", "businessKey", "currPositionCode", "isReadFlag", "isCopy", "communicateContent", "communicateId", "booView", "isCommunicate", "hasRejectNodes", "processNode", "nodeStart", "log", "processVo", "attachment", "nodeAuth") %>
</body></html>
