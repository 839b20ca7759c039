<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>打开查看图片信息Form</title></head><body>
<h3>打开查看图片信息Form (processDefinitionPicInfoForm)</h3>
<%= modelTable(request, "diagramResourceName", "deploymentId") %>
</body></html>
