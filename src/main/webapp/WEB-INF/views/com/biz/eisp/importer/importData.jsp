<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>导入数据入口</title></head><body>
<h3>导入数据入口 (importData)</h3>
<%= modelTable(request, "impName", "hiddenTemplete", "sId", "key") %>
</body></html>
