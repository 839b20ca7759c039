<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>流程配置</title></head><body>
<h3>流程配置 (taProcessTabs)</h3>
<%= modelTable(request, "taProcessId") %>
<% String pid = esc(request.getContextPath()) + "/taProcessController/"; String id = java.net.URLEncoder.encode(String.valueOf(request.getAttribute("taProcessId") == null ? "" : request.getAttribute("taProcessId")), "UTF-8"); %>
<p><a href="<%= pid %>goTaProcessForm?id=<%= id %>">taProcessForm</a>
 | <a href="<%= pid %>goTaProcessPropertiesForm?processDefinitionId=<%= id %>">taProcessPropertiesForm</a>
 | <a href="<%= pid %>getProcessXml?processId=<%= id %>">XML</a></p>
<table id="process" class="bean"></table><div id="process_msg" class="msg"></div>
<script>
fetch(CTX+"/taProcessController/getProcessById?id=<%= id %>",{headers:{"Accept":"application/json"},credentials:"same-origin"})
  .then(jsonOf).then(function(d){var o=d&&d.obj||{},h="";
    Object.keys(o).forEach(function(k){if(k!=="processDescriptor")h+="<tr><th>"+esc(k)+"</th><td>"+esc(cell(o[k]))+"</td></tr>";});
    document.getElementById("process").innerHTML=h;})
  .catch(function(e){document.getElementById("process_msg").textContent=String(e);});
</script>
</body></html>
