<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>预算科目选择</title></head><body>
<h3>预算科目选择 (TtApibudgetSubjectsMain)</h3>
<p>TtApiBudgetController</p>
</body></html>
