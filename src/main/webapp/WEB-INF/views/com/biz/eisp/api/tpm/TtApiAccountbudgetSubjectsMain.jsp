<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>按预算科目编码选择科目</title></head><body>
<h3>按预算科目编码选择科目 (TtApiAccountbudgetSubjectsMain)</h3>
<%= modelTable(request, "budgetSubjectsCode") %>
</body></html>
