<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>form表单</title></head><body>
<h3>form表单 (tsInputConfigFrom)</h3>
<%= modelTable(request, "vo") %>
</body></html>
