<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>选择录入元素</title></head><body>
<h3>选择录入元素 (tsInputConfigSelect)</h3>
<%= modelTable(request, "ids") %>
</body></html>
