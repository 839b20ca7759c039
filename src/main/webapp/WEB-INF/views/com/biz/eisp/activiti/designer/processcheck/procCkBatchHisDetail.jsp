<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>查看批量检测报告详情</title></head><body>
<h3>查看批量检测报告详情 (procCkBatchHisDetail)</h3>
<%= modelTable(request, "processCkRecord") %>
<p><a href="javascript:history.back()">返回</a></p>
</body></html>
