<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>铺货登记</title></head><body>
<h3>铺货登记 (goPhMain)</h3>
<%= modelTable(request, "productType") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>productCode <input name="productCode" value="<%= fieldValue(request, "productCode") %>"></label>
<label>productType <input name="productType" value="<%= esc(request.getParameter("productType")) %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsDataReportController/findPhMainList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
