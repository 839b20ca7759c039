<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TmProductListMain</title></head><body>
<h3>(TmProductListMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>产品名称 <input name="productName" value="<%= fieldValue(request, "productName") %>"></label>
<label>产品编码 <input name="productCode" value="<%= fieldValue(request, "productCode") %>"></label>
<label>产品级别 <input name="productLevel" value="<%= fieldValue(request, "productLevel") %>"></label>
<label>产品属性1 <input name="productAttribute1" value="<%= fieldValue(request, "productAttribute1") %>"></label>
<label>产品属性2 <input name="productAttribute2" value="<%= fieldValue(request, "productAttribute2") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmApiProductLevelController/getTmProductEntityTree",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
