<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmPositionCategoryRelationMain</title></head><body>
<h3>(tmPositionCategoryRelationMain)</h3>
<%= modelTable(request, "extendTableName", "includeJSP") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "extendTableName") %>
<%= hidden(request, "includeJSP") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>positionCode <input name="positionCode" value="<%= fieldValue(request, "positionCode") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>categoryCode <input name="categoryCode" value="<%= fieldValue(request, "categoryCode") %>"></label>
<label>categoryName <input name="categoryName" value="<%= fieldValue(request, "categoryName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tmPositionCategoryRelationController?goSaveOrUpdateForm">tmPositionCategoryRelationForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmPositionCategoryRelationController?findPositionCategoryRelationMainGrid",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
