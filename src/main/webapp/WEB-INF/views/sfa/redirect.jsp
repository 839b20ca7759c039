<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>转交</title></head><body>
<h3>转交 (redirect)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/sfaApi/tsWorkTasApiController/addWorkTask&quot;, true)">
<table class="form">
<tr><th>工作内容</th><td><input name="taskContent" value="<%= fieldValue(request, "taskContent") %>"></td></tr>
<tr><th>执行人账号</th><td><input name="executorBy" value="<%= fieldValue(request, "executorBy") %>"></td></tr>
<tr><th>截止日期 (yyyy-MM-dd)</th><td><input name="endTime" value="<%= fieldValue(request, "endTime") %>"></td></tr>
<tr><th>抄送人账号</th><td><input name="copierBy" value="<%= fieldValue(request, "copierBy") %>"></td></tr>
<tr><th>备注</th><td><input name="remark" value="<%= fieldValue(request, "remark") %>"></td></tr>
</table>
<button type="submit">转交</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
