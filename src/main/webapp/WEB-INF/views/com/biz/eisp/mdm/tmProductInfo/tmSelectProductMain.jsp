<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmSelectProductMain</title></head><body>
<h3>(tmSelectProductMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>productCode <input name="productCode" value="<%= fieldValue(request, "productCode") %>"></label>
<label>productName <input name="productName" value="<%= fieldValue(request, "productName") %>"></label>
<label>productLevel <input name="productLevel" value="<%= fieldValue(request, "productLevel") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmProductInfoController?findTmProductList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
