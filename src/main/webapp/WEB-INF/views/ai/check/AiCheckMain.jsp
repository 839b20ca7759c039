<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ai评审项维护页面跳转</title></head><body>
<h3>ai评审项维护页面跳转 (AiCheckMain)</h3>
<p>TsAiCheckController</p>
</body></html>
