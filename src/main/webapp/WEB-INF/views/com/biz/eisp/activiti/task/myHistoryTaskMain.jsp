<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>myHistoryTaskMain</title></head><body>
<h3>(myHistoryTaskMain)</h3>
<p>TaTaskController</p>
</body></html>
