<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TmCostPriceWareListMain</title></head><body>
<h3>(TmCostPriceWareListMain)</h3>
<%= modelTable(request, "check", "vo", "startTime", "clickFunctionId") %>
</body></html>
