<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>打开流程检测页面</title></head><body>
<h3>打开流程检测页面 (processCheckView)</h3>
<%= modelTable(request, "processCkRecord") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "processCkRecord") %>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/taProcessCheckController/openHis">processCkHisDetail</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/taProcessCheckController/loadHisRecord",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
