<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>拜访目标</title></head><body>
<h3>拜访目标 (pointManagerTab)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/visitInfoController/monthPoitManager">月度拜访目标</a></p>
<p><a href="<%= esc(request.getContextPath()) %>/visitWeekController/weekPoitManager">每周拜访目标</a></p>
</body></html>
