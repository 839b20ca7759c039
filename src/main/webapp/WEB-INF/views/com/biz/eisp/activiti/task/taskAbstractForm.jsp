<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taskAbstractForm</title></head><body>
<h3>(taskAbstractForm)</h3>
<%= modelTable(request, "processVo", "attachment") %>
</body></html>
