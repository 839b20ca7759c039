<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ResponseParamMain</title></head><body>
<h3>(ResponseParamMain)</h3>
<p>KnlResponseController</p>
</body></html>
