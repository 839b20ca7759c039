<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdCronexpressionForm</title></head><body>
<h3>(tdCronexpressionForm)</h3>
<%= modelTable(request, "taskjob") %>
<form id="f" onsubmit="return postForm(this, &quot;/scheduleJob/save&quot;, false)">
<%= hidden(request, "taskjob") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "taskjob") %>"></td></tr>
<tr><th>任务名称</th><td><input name="jobName" value="<%= fieldValue(request, "jobName", "taskjob") %>"></td></tr>
<tr><th>任务分组</th><td><input name="jobGroup" value="<%= fieldValue(request, "jobGroup", "taskjob") %>"></td></tr>
<tr><th>cron表达式</th><td><input name="cronExpression" value="<%= fieldValue(request, "cronExpression", "taskjob") %>"></td></tr>
<tr><th>执行类(spring bean 名称或类名)</th><td><input name="beanClass" value="<%= fieldValue(request, "beanClass", "taskjob") %>"></td></tr>
<tr><th>执行方法</th><td><input name="methodName" value="<%= fieldValue(request, "methodName", "taskjob") %>"></td></tr>
<tr><th>任务状态</th><td><input name="jobStatus" value="<%= fieldValue(request, "jobStatus", "taskjob") %>"></td></tr>
<tr><th>描述</th><td><input name="description" value="<%= fieldValue(request, "description", "taskjob") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "taskjob") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "taskjob") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "taskjob") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "taskjob") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "taskjob") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "taskjob") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "taskjob") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "taskjob") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
