<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转详情列表页面</title></head><body>
<h3>跳转详情列表页面 (tmAddressMain)</h3>
<%= modelTable(request, "customerId") %>
</body></html>
