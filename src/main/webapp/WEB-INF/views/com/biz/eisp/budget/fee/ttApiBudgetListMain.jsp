<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到预算选择</title></head><body>
<h3>跳转到预算选择 (ttApiBudgetListMain)</h3>
<%= modelTable(request, "checkBox", "tableType", "beginDate", "showAmount") %>
</body></html>
