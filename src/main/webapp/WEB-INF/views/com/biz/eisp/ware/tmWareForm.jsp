<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmWareForm</title></head><body>
<h3>(tmWareForm)</h3>
<%= modelTable(request, "vo", "isView") %>
</body></html>
