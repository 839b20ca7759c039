<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>首页</title></head><body>
<h3>首页</h3>
<p><a href="<%= esc(request.getContextPath()) %>/loginController?goTmSysLogList">系统日志</a></p>
</body></html>
