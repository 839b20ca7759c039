<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>myStartedProcessMain</title></head><body>
<h3>(myStartedProcessMain)</h3>
<p>TaProcessInstanceController</p>
</body></html>
