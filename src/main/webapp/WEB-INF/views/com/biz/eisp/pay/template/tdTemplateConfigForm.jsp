<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdTemplateConfigForm</title></head><body>
<h3>(tdTemplateConfigForm)</h3>
<%= modelTable(request, "templateConfig") %>
<form id="f" onsubmit="return postForm(this, &quot;/tdTemplateController/saveTdTemplateConfig&quot;, false)">
<%= hidden(request, "templateConfig") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "templateConfig") %>"></td></tr>
<tr><th>模板部件ID</th><td><input name="tplPartId" value="<%= fieldValue(request, "tplPartId", "templateConfig") %>"></td></tr>
<tr><th>模板部件名称</th><td><input name="tplPartName" value="<%= fieldValue(request, "tplPartName", "templateConfig") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
