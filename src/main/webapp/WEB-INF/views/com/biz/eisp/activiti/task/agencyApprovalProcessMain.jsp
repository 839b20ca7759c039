<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>流程代办审批配置</title></head><body>
<h3>流程代办审批配置 (agencyApprovalProcessMain)</h3>
<p>TaTaskController</p>
</body></html>
