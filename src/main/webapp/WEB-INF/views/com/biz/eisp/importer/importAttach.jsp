<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>导入附件入口</title></head><body>
<h3>导入附件入口 (importAttach)</h3>
<p>ImportController</p>
</body></html>
