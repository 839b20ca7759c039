<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>流程属性</title></head><body>
<h3>流程属性 (taProcessPropertiesForm)</h3>
<%= modelTable(request, "id", "checkbox", "processDefinitionId", "processId", "key", "listenerClass", "tableName", "redirectUrl") %>
<%-- the properties are saved with the process's stored XML, under its id (processDefinitionId) --%>
<form id="f" onsubmit="return postForm(this, &quot;/taProcessController/saveTaProcess&quot;, false)">
<%= hidden(request, "processDefinitionId") %>
<table class="form">
<tr><th>流程KEY</th><td><input name="processKey" value="<%= fieldValue(request, "key") %>"></td></tr>
<tr><th>监听类</th><td><input name="listenerClass" value="<%= fieldValue(request, "listenerClass") %>"></td></tr>
<tr><th>表单表名</th><td><input name="tableName" value="<%= fieldValue(request, "tableName") %>"></td></tr>
<tr><th>待办跳转地址</th><td><input name="redirectUrl" value="<%= fieldValue(request, "redirectUrl") %>"></td></tr>
<tr><th>流程XML</th><td><textarea name="processDescriptor" rows="12" cols="100"></textarea></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
<script>
var PID="<%= fieldValue(request, "processDefinitionId") %>";
if(PID){fetch(CTX+"/taProcessController/getProcessXml?processId="+encodeURIComponent(PID),{credentials:"same-origin"})
  .then(function(r){return r.ok?r.text():"";}).then(function(t){document.querySelector("#f [name=processDescriptor]").value=t;});}
</script>
</body></html>
