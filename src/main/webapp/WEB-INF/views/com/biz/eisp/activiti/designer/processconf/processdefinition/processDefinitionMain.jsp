<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>进入流程定义主界面</title></head><body>
<h3>进入流程定义主界面 (processDefinitionMain)</h3>
<%= modelTable(request, "processKey") %>
</body></html>
