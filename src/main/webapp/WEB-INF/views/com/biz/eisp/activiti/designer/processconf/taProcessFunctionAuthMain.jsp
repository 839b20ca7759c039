<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taProcessFunctionAuthMain</title></head><body>
<h3>(taProcessFunctionAuthMain)</h3>
<p>TaProcessFunctionAuthController</p>
</body></html>
