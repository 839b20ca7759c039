<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmAreaRangeForm</title></head><body>
<h3>(tmAreaRangeForm)</h3>
<%= modelTable(request, "vo", "businessAreaList", "salesAreaList") %>
<form id="f" onsubmit="return postForm(this, &quot;/tmAreaRangeController?saveAreaRange&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "businessAreaList") %>
<%= hidden(request, "salesAreaList") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>parentCode</th><td><input name="parentCode" value="<%= fieldValue(request, "parentCode", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>parentName</th><td><input name="parentName" value="<%= fieldValue(request, "parentName", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>code</th><td><input name="code" value="<%= fieldValue(request, "code", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>name</th><td><input name="name" value="<%= fieldValue(request, "name", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>businessAreaId</th><td><input name="businessAreaId" value="<%= fieldValue(request, "businessAreaId", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>businessAreaName</th><td><input name="businessAreaName" value="<%= fieldValue(request, "businessAreaName", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>salesAreaId</th><td><input name="salesAreaId" value="<%= fieldValue(request, "salesAreaId", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>salesAreaName</th><td><input name="salesAreaName" value="<%= fieldValue(request, "salesAreaName", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo", "businessAreaList", "salesAreaList") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
