<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>knlLog</title></head><body>
<h3>(knlLog)</h3>
<%= modelTable(request, "businessKey") %>
</body></html>
