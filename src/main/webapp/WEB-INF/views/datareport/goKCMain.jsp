<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>库存登记</title></head><body>
<h3>库存登记 (goKCMain)</h3>
<%= modelTable(request, "productType") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<input type="hidden" name="dataType" value="2">
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsDataReportApiController/findDataHistoryList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
