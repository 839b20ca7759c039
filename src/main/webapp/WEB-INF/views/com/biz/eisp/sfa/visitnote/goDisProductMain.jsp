<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>终端动销统计</title></head><body>
<h3>终端动销统计 (goDisProductMain)</h3>
<p>TsDisProductController</p>
</body></html>
