<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>sqlLogMain</title></head><body>
<h3>(sqlLogMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>sql标识 <input name="sqlKey" value="<%= fieldValue(request, "sqlKey") %>"></label>
<label>执行状态 <input name="executeStatus" value="<%= fieldValue(request, "executeStatus") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sqlController/goSqlList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
