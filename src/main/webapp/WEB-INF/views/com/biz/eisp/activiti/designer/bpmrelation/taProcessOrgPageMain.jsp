<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taProcessOrgPageMain</title></head><body>
<h3>(taProcessOrgPageMain)</h3>
<%= modelTable(request, "taProcessId") %>
</body></html>
