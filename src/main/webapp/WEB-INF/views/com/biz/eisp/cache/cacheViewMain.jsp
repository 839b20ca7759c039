<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>cacheViewMain</title></head><body>
<h3>(cacheViewMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>缓存key <input name="key" value="<%= fieldValue(request, "key") %>"></label>
<label>缓存值(字符串或JSON数组文本) <input name="value" value="<%= fieldValue(request, "value") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlCacheViewController/goCacheDetail">cacheViewForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlCacheViewController/findCacheViewPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
