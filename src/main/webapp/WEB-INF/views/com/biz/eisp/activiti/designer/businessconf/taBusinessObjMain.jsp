<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taBusinessObjMain</title></head><body>
<h3>(taBusinessObjMain)</h3>
<p>TaBusinessObjController</p>
</body></html>
