<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>预览文件</title></head><body>
<h3>预览文件 (previewFileMain)</h3>
<%= modelTable(request, "urlPath") %>
</body></html>
