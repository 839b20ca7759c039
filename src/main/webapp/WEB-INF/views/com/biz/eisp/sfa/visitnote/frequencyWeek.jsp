<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>每周路线拜访</title></head><body>
<h3>每周路线拜访 (frequencyWeek)</h3>
<%= modelTable(request, "fullname", "posName", "orgName", "startDate", "endDate", "userId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "fullname") %>
<%= hidden(request, "posName") %>
<%= hidden(request, "orgName") %>
<%= hidden(request, "startDate") %>
<%= hidden(request, "endDate") %>
<%= hidden(request, "userId") %>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitNoteController/getChildUserForWeb",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
