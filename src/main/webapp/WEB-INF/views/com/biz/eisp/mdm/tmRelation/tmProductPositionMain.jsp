<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmProductPositionMain</title></head><body>
<h3>(tmProductPositionMain)</h3>
<%= modelTable(request, "extendTableName") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "extendTableName") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>positionCode <input name="positionCode" value="<%= fieldValue(request, "positionCode") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>productCode <input name="productCode" value="<%= fieldValue(request, "productCode") %>"></label>
<label>productName <input name="productName" value="<%= fieldValue(request, "productName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tmProductPositionController?goSaveOrUpdateForm">tmProductPositionForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmProductPositionController?findProductPositionMainGrid",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
