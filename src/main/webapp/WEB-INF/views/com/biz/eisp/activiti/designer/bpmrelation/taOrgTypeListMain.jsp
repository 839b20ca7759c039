<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taOrgTypeListMain</title></head><body>
<h3>(taOrgTypeListMain)</h3>
<p>TaProcessOrgPageController</p>
</body></html>
