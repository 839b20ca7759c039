<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>categorySale</title></head><body>
<h3>(categorySale)</h3>
<p>TtSaleReportController</p>
</body></html>
