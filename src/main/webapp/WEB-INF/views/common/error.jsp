<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>导入excel数据异常</title></head><body>
<h3>导入excel数据异常</h3>
<div class="msg"><%= fieldValue(request, "msg") %></div>
</body></html>
