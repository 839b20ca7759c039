<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>主表</title></head><body>
<h3>主表 (tsInputConfigMain)</h3>
<p>TsInputConfigController</p>
</body></html>
