<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>拜访进度</title></head><body>
<h3>拜访进度 (pointProgressTab)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/visitInfoController/monthPoitProgress">月度拜访进度</a></p>
<p><a href="<%= esc(request.getContextPath()) %>/visitWeekController/weekPoitProgress">每周拜访进度</a></p>
</body></html>
