<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改签到配置</title></head><body>
<h3>新增修改签到配置 (toAddPage)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/tsWorkSignController/addTsFreesignConfig&quot;, false)">
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>考勤组名称</th><td><input name="freesignName" value="<%= fieldValue(request, "freesignName", "vo") %>"></td></tr>
<tr><th>考勤类型</th><td><input name="signType" value="<%= fieldValue(request, "signType", "vo") %>"></td></tr>
<tr><th>适用对象类型</th><td><input name="signObj" value="<%= fieldValue(request, "signObj", "vo") %>"></td></tr>
<tr><th>签到类型JSON (array of {id,name})</th><td><input name="signTypeJson" value="<%= fieldValue(request, "signTypeJson", "vo") %>"></td></tr>
<tr><th>适用对象JSON (array of {signObj,signObjCode})</th><td><input name="objStrJson" value="<%= fieldValue(request, "objStrJson", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
