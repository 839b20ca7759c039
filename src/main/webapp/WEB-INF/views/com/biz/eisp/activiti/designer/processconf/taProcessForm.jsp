<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>自定义流程</title></head><body>
<h3>自定义流程 (taProcessForm)</h3>
<%= modelTable(request, "processid") %>
<%-- an existing process is saved under its id, which saveTaProcess takes as processDefinitionId --%>
<form id="f" onsubmit="return postForm(this, &quot;/taProcessController/saveTaProcess&quot;, false)">
<input type="hidden" name="processDefinitionId" value="<%= fieldValue(request, "processid") %>">
<table class="form">
<tr><th>流程KEY</th><td><input name="processKey"></td></tr>
<tr><th>流程名称</th><td><input name="processName"></td></tr>
<tr><th>监听类</th><td><input name="listenerClass"></td></tr>
<tr><th>表单表名</th><td><input name="tableName"></td></tr>
<tr><th>待办跳转地址</th><td><input name="redirectUrl"></td></tr>
<tr><th>备注</th><td><input name="note"></td></tr>
<tr><th>节点 (id:code###nodeName:name@@@...)</th><td><input name="nodes" size="80"></td></tr>
<tr><th>流程XML</th><td><textarea name="processDescriptor" rows="16" cols="100"></textarea></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
<script>
var PID=document.querySelector("#f [name=processDefinitionId]").value;
if(PID){fetch(CTX+"/taProcessController/getProcessById?id="+encodeURIComponent(PID),{headers:{"Accept":"application/json"},credentials:"same-origin"})
  .then(jsonOf).then(function(d){var o=d&&d.obj||{};
    ["processKey","processName","listenerClass","tableName","redirectUrl","note","processDescriptor"].forEach(function(k){
      if(o[k]!=null)document.querySelector("#f [name="+k+"]").value=o[k];});})
  .catch(function(e){document.getElementById("f_msg").textContent=String(e);});}
</script>
</body></html>
