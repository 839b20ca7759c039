<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TmCustOrgListMain</title></head><body>
<h3>(TmCustOrgListMain)</h3>
<%= modelTable(request, "singleSelect") %>
</body></html>
