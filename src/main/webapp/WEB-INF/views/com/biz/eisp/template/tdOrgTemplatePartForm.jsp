<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdOrgTemplatePartForm</title></head><body>
<h3>(tdOrgTemplatePartForm)</h3>
<%= modelTable(request, "orgTemplatePartVo") %>
<form id="f" onsubmit="return postForm(this, &quot;/tdOrgTemplatePartController/saveTdOrgTemplatePart&quot;, false)">
<%= hidden(request, "orgTemplatePartVo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "orgTemplatePartVo") %>"></td></tr>
<tr><th>组织编码</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "orgTemplatePartVo") %>"></td></tr>
<tr><th>组织名称</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "orgTemplatePartVo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
