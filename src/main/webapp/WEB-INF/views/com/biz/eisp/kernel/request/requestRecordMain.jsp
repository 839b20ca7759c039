<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>requestRecordMain</title></head><body>
<h3>(requestRecordMain)</h3>
<%= modelTable(request, "headId") %>
</body></html>
