<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>报表页面</title></head><body>
<h3>报表页面 (productDetail)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>productInfoName <input name="productInfoName" value="<%= fieldValue(request, "productInfoName") %>"></label>
<label>productInfoCode <input name="productInfoCode" value="<%= fieldValue(request, "productInfoCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/productApiController/findProductInfoByPage",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
