<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>sqlMain</title></head><body>
<h3>(sqlMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>sql标识 <input name="sqlKey" value="<%= fieldValue(request, "sqlKey") %>"></label>
<label>sql内容 <input name="sqlContent" value="<%= fieldValue(request, "sqlContent") %>"></label>
<label>状态 <input name="status" value="<%= fieldValue(request, "status") %>"></label>
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>执行时限 <input name="limiteTime" value="<%= fieldValue(request, "limiteTime") %>"></label>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/sqlController/goUpdateOrAdd">sqlForm</a> <a href="<%= esc(request.getContextPath()) %>/sqlController/getSqlDetail">sqlForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sqlController/getSqlList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/sqlController/goUpdateOrAdd"};loadGrid(G);</script>
</body></html>
