<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>功能描述: Redis缓存查看界面</title></head><body>
<h3>功能描述: Redis缓存查看界面 (redisInfoMain)</h3>
<p>RedisInfoForPageController</p>
</body></html>
