<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>custMatnrForm</title></head><body>
<h3>(custMatnrForm)</h3>
<%= modelTable(request, "vo") %>
</body></html>
