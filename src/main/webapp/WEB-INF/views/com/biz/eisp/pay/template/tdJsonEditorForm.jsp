<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdJsonEditorForm</title></head><body>
<h3>(tdJsonEditorForm)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/tdTemplateController/saveTdTemplate&quot;, false)">
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id") %>"></td></tr>
<tr><th>模板名称</th><td><input name="tplName" value="<%= fieldValue(request, "tplName") %>"></td></tr>
<tr><th>模板路径</th><td><input name="tplPath" value="<%= fieldValue(request, "tplPath") %>"></td></tr>
<tr><th>文件地址</th><td><input name="tplXml" value="<%= fieldValue(request, "tplXml") %>"></td></tr>
<tr><th>模板类型</th><td><input name="tplType" value="<%= fieldValue(request, "tplType") %>"></td></tr>
<tr><th>权限校验</th><td><input name="risk" value="<%= fieldValue(request, "risk") %>"></td></tr>
<tr><th>状态</th><td><input name="status" value="<%= fieldValue(request, "status") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
