<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>代理审批配置</title></head><body>
<h3>代理审批配置 (agencyApprovalMain)</h3>
<%= modelTable(request, "vo") %>
</body></html>
