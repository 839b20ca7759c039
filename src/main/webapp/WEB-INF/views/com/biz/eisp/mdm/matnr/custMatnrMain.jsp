<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>custMatnrMain</title></head><body>
<h3>(custMatnrMain)</h3>
<p>TmCustProductPageController</p>
</body></html>
