<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>myTaskMain</title></head><body>
<h3>(myTaskMain)</h3>
<p>TaTaskController</p>
</body></html>
