<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>编辑页面跳转</title></head><body>
<h3>编辑页面跳转 (accountInvoiceForm)</h3>
<%= modelTable(request, "vo") %>
</body></html>
