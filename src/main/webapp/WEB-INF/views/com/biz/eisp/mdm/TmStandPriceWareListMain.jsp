<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TmStandPriceWareListMain</title></head><body>
<h3>(TmStandPriceWareListMain)</h3>
<%= modelTable(request, "check", "vo", "budgetCode") %>
</body></html>
