<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>报表</title></head><body>
<h3>报表 (reportMain)</h3>
<p>TsCollectionReportController</p>
</body></html>
