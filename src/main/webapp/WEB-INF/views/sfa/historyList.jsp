<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>到访列表</title></head><body>
<h3>到访列表 (historyList)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>clientName <input name="clientName" value="<%= fieldValue(request, "clientName") %>"></label>
<label>userId <input name="userId" value="<%= fieldValue(request, "userId") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsVisitListController/getVisitNoteByCon",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
