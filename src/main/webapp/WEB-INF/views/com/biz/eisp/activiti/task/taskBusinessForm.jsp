<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>加载业务自定义表单页面（流程开始、任务）*</title></head><body>
<h3>加载业务自定义表单页面（流程开始、任务）* (taskBusinessForm)</h3>
<%= modelTable(request, "nodeStart") %>
</body></html>
