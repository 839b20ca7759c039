<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>描述: 商品列表主页</title></head><body>
<h3>描述: 商品列表主页 (tmWareMain)</h3>
<p>TmWareController</p>
</body></html>
