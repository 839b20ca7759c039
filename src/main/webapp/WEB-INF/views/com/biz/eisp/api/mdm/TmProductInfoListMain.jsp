<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>终端产品查询</title></head><body>
<h3>终端产品查询 (TmProductInfoListMain)</h3>
<%= modelTable(request, "productCode", "productInfoCode", "check") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "productCode") %>
<%= hidden(request, "productInfoCode") %>
<%= hidden(request, "check") %>
<label>主键 <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>产品信息名称 * <input name="productInfoName" value="<%= fieldValue(request, "productInfoName") %>"></label>
<label>所属公司 * <input name="saleCompany" value="<%= fieldValue(request, "saleCompany") %>"></label>
<label>条形码 * <input name="barCode" value="<%= fieldValue(request, "barCode") %>"></label>
<label>产品编码--接口产品编码 * <input name="productId" value="<%= fieldValue(request, "productId") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmApiProductInfoController/findProductInfoPriceByPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
