<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>iconManageForm</title></head><body>
<h3>(iconManageForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/knlIconManageController/saveOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>iconName</th><td><input name="iconName" value="<%= fieldValue(request, "iconName", "vo") %>"></td></tr>
<tr><th>图片名称</th><td><input name="iconPath" value="<%= fieldValue(request, "iconPath", "vo") %>"></td></tr>
<tr><th>图片路径</th><td><input name="iconExtendName" value="<%= fieldValue(request, "iconExtendName", "vo") %>"></td></tr>
<tr><th>图片扩展名</th><td><input name="iconStyle" value="<%= fieldValue(request, "iconStyle", "vo") %>"></td></tr>
<tr><th>图标样式</th><td><input name="iconType" value="<%= fieldValue(request, "iconType", "vo") %>"></td></tr>
<tr><th>图标类型</th><td><input name="iconContent" value="<%= fieldValue(request, "iconContent", "vo") %>"></td></tr>
<tr><th>图标内容</th><td><input name="iconSrc" value="<%= fieldValue(request, "iconSrc", "vo") %>"></td></tr>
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
