<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>activitiForm</title></head><body>
<h3>(activitiForm)</h3>
<%= modelTable(request, "taProcessEntities", "rejectAndRecoverHistoryData", "chooseFlag", "processVo") %>
</body></html>
