<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>商品详细信息</title></head><body>
<h3>商品详细信息 (tmWareInfoListMain)</h3>
<%= modelTable(request, "productLevelCode", "clickFunctionId") %>
</body></html>
