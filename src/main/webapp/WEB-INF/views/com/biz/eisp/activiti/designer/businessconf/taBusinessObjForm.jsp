<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taBusinessObjForm</title></head><body>
<h3>(taBusinessObjForm)</h3>
<%= modelTable(request, "busVo") %>
</body></html>
