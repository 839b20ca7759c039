<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>发票修改页面</title></head><body>
<h3>发票修改页面 (accountInvoiceUpdateForm)</h3>
<p>TtAccountInvoiceController</p>
</body></html>
