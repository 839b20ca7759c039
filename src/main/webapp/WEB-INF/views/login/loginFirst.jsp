<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>首次登录修改密码</title></head><body>
<h3>首次登录修改密码</h3>
<%= modelTable(request, "tmUserVo") %>
<form id="f" onsubmit="return postForm(this, '/mdmApi/userApiController/changeUserPassword', false)">
<table class="form">
<tr><th>用户名</th><td><input name="username" value="<%= fieldValue(request, "userName", "tmUserVo") %>" readonly></td></tr>
<tr><th>原密码</th><td><input name="oldPas" type="password"></td></tr>
<tr><th>新密码</th><td><input name="newPas" type="password"></td></tr>
</table>
<button type="submit">保存</button> <a href="<%= esc(request.getContextPath()) %>/loginController?logout">重新登录</a></form>
<div id="f_msg" class="msg"></div>
</body></html>
