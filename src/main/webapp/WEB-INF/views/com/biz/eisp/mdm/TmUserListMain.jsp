<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转人员选择列表</title></head><body>
<h3>跳转人员选择列表 (TmUserListMain)</h3>
<%= modelTable(request, "check") %>
</body></html>
