<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>knlSelectDatalist</title></head><body>
<h3>(knlSelectDatalist)</h3>
<%= modelTable(request, "functionId", "leftData", "rightData") %>
</body></html>
