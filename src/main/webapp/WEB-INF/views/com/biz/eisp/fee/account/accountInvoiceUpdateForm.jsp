<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>修改页面跳转</title></head><body>
<h3>修改页面跳转 (accountInvoiceUpdateForm)</h3>
<p>TtAccountInvoiceController</p>
</body></html>
