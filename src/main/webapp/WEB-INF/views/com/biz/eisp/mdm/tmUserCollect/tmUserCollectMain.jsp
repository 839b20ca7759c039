<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>功能描述：进入收藏</title></head><body>
<h3>功能描述：进入收藏 (tmUserCollectMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>userId <input name="userId" value="<%= fieldValue(request, "userId") %>"></label>
<label>username <input name="username" value="<%= fieldValue(request, "username") %>"></label>
<label>functionId <input name="functionId" value="<%= fieldValue(request, "functionId") %>"></label>
<label>functionName <input name="functionName" value="<%= fieldValue(request, "functionName") %>"></label>
<label>functionUrl <input name="functionUrl" value="<%= fieldValue(request, "functionUrl") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmUserCollectController?getTmUserCollectList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
