<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmPositionListPageMain</title></head><body>
<h3>(tmPositionListPageMain)</h3>
<p>TmApiPositionController</p>
</body></html>
