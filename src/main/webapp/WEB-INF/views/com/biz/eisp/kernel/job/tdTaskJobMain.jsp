<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdTaskJobMain</title></head><body>
<h3>(tdTaskJobMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>任务名称 <input name="jobName" value="<%= fieldValue(request, "jobName") %>"></label>
<label>任务分组 <input name="jobGroup" value="<%= fieldValue(request, "jobGroup") %>"></label>
<label>cron表达式 <input name="cronExpression" value="<%= fieldValue(request, "cronExpression") %>"></label>
<label>执行类(spring bean 名称或类名) <input name="beanClass" value="<%= fieldValue(request, "beanClass") %>"></label>
<label>执行方法 <input name="methodName" value="<%= fieldValue(request, "methodName") %>"></label>
<label>任务状态 <input name="jobStatus" value="<%= fieldValue(request, "jobStatus") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/scheduleJob/goTaskJobForm">tdTaskJobForm</a> <a href="<%= esc(request.getContextPath()) %>/scheduleJob/goCronexpressionForm">tdCronexpressionForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/scheduleJob/findTaskList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
