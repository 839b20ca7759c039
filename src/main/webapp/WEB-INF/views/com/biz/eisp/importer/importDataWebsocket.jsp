<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>导入数据入口（websocket方式）</title></head><body>
<h3>导入数据入口（websocket方式） (importDataWebsocket)</h3>
<%= modelTable(request, "excelWebsocketUrl") %>
</body></html>
