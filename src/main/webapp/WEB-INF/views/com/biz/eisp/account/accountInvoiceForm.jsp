<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增、编辑页面</title></head><body>
<h3>新增、编辑页面 (accountInvoiceForm)</h3>
<%= modelTable(request, "vo") %>
</body></html>
