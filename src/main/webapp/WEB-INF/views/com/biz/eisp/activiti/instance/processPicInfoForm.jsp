<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>processPicInfoForm</title></head><body>
<h3>(processPicInfoForm)</h3>
<%= modelTable(request, "processInstanceId") %>
</body></html>
