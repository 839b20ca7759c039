<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>visitNoteList</title></head><body>
<h3>(visitNoteList)</h3>
<%= modelTable(request, "userId", "orgCode") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "userId") %>
<%= hidden(request, "orgCode") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>posId <input name="posId" value="<%= fieldValue(request, "posId") %>"></label>
<label>clientId <input name="clientId" value="<%= fieldValue(request, "clientId") %>"></label>
<label>clientCode <input name="clientCode" value="<%= fieldValue(request, "clientCode") %>"></label>
<label>clientName <input name="clientName" value="<%= fieldValue(request, "clientName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitNoteApiController/findAppByVisitNotePage",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
