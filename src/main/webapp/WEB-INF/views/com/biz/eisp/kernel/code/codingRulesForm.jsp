<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>codingRulesForm</title></head><body>
<h3>(codingRulesForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/knlCodingRulesController/saveOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>codingRuleCode</th><td><input name="codingRuleCode" value="<%= fieldValue(request, "codingRuleCode", "vo") %>"></td></tr>
<tr><th>prefix</th><td><input name="prefix" value="<%= fieldValue(request, "prefix", "vo") %>"></td></tr>
<tr><th>codeLength</th><td><input name="codeLength" value="<%= fieldValue(request, "codeLength", "vo") %>"></td></tr>
<tr><th>ruleDescription</th><td><input name="ruleDescription" value="<%= fieldValue(request, "ruleDescription", "vo") %>"></td></tr>
<tr><th>initialValue</th><td><input name="initialValue" value="<%= fieldValue(request, "initialValue", "vo") %>"></td></tr>
<tr><th>currentValue</th><td><input name="currentValue" value="<%= fieldValue(request, "currentValue", "vo") %>"></td></tr>
<tr><th>generationTime</th><td><input name="generationTime" value="<%= fieldValue(request, "generationTime", "vo") %>"></td></tr>
<tr><th>dateStr</th><td><input name="dateStr" value="<%= fieldValue(request, "dateStr", "vo") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
