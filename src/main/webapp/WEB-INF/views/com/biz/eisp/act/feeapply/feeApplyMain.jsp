<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用申请 main页面</title></head><body>
<h3>费用申请 main页面 (feeApplyMain)</h3>
<p>FeeapplyPageController</p>
</body></html>
