<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>processInstanceMain</title></head><body>
<h3>(processInstanceMain)</h3>
<%= modelTable(request, "runtimeStatusList") %>
</body></html>
