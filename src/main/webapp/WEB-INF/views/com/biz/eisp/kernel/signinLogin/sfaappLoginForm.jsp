<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>sfaappLoginForm</title></head><body>
<h3>(sfaappLoginForm)</h3>
<%= modelTable(request, "view", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/knlSigninLoginController/saveOrUpdateSfaappLogin&quot;, false)">
<%= hidden(request, "view") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "view", "vo") %>"></td></tr>
<tr><th>创建人账号</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "view", "vo") %>"></td></tr>
<tr><th>创建人姓名</th><td><input name="createName" value="<%= fieldValue(request, "createName", "view", "vo") %>"></td></tr>
<tr><th>创建时间</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "view", "vo") %>"></td></tr>
<tr><th>修改人账号</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "view", "vo") %>"></td></tr>
<tr><th>修改人姓名</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "view", "vo") %>"></td></tr>
<tr><th>修改时间</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "view", "vo") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "view", "vo") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "view", "vo") %>"></td></tr>
<tr><th>状态</th><td><input name="status" value="<%= fieldValue(request, "status", "view", "vo") %>"></td></tr>
<tr><th>templateName</th><td><input name="templateName" value="<%= fieldValue(request, "templateName", "view", "vo") %>"></td></tr>
<tr><th>logoReal</th><td><input name="logoReal" value="<%= fieldValue(request, "logoReal", "view", "vo") %>"></td></tr>
<tr><th>logoVurl</th><td><input name="logoVurl" value="<%= fieldValue(request, "logoVurl", "view", "vo") %>"></td></tr>
<tr><th>logoUrl</th><td><input name="logoUrl" value="<%= fieldValue(request, "logoUrl", "view", "vo") %>"></td></tr>
<tr><th>logoName</th><td><input name="logoName" value="<%= fieldValue(request, "logoName", "view", "vo") %>"></td></tr>
<tr><th>logoExtend</th><td><input name="logoExtend" value="<%= fieldValue(request, "logoExtend", "view", "vo") %>"></td></tr>
<tr><th>mlamReal</th><td><input name="mlamReal" value="<%= fieldValue(request, "mlamReal", "view", "vo") %>"></td></tr>
<tr><th>mlamVurl</th><td><input name="mlamVurl" value="<%= fieldValue(request, "mlamVurl", "view", "vo") %>"></td></tr>
<tr><th>mlamUrl</th><td><input name="mlamUrl" value="<%= fieldValue(request, "mlamUrl", "view", "vo") %>"></td></tr>
<tr><th>mlamName</th><td><input name="mlamName" value="<%= fieldValue(request, "mlamName", "view", "vo") %>"></td></tr>
<tr><th>mlamExtend</th><td><input name="mlamExtend" value="<%= fieldValue(request, "mlamExtend", "view", "vo") %>"></td></tr>
<tr><th>loginDes</th><td><input name="loginDes" value="<%= fieldValue(request, "loginDes", "view", "vo") %>"></td></tr>
<tr><th>homeDes</th><td><input name="homeDes" value="<%= fieldValue(request, "homeDes", "view", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
