<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用类型大类选择</title></head><body>
<h3>费用类型大类选择 (TtApiCostTypeCategoriesMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>启用状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>类型分类代码 <input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode") %>"></label>
<label>类型分类名称 <input name="categoriesName" value="<%= fieldValue(request, "categoriesName") %>"></label>
<label>科目代码 <input name="financialFeeCode" value="<%= fieldValue(request, "financialFeeCode") %>"></label>
<label>科目名称 <input name="financialFeeName" value="<%= fieldValue(request, "financialFeeName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttApiCostTypeCategoriesController/getCategoriesListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
