<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>没有权限</title></head><body>
<h3>没有权限</h3>
<p>您没有访问此页面的权限。 <a href="<%= esc(request.getContextPath()) %>/loginController?logout">重新登录</a></p>
</body></html>
