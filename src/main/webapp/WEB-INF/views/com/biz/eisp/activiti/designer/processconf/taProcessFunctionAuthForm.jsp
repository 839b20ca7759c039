<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taProcessFunctionAuthForm</title></head><body>
<h3>(taProcessFunctionAuthForm)</h3>
<%= modelTable(request, "vo") %>
</body></html>
