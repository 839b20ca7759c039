<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用政策选择MAIN</title></head><body>
<h3>费用政策选择MAIN (fineSelectMain)</h3>
<%= modelTable(request, "dataType") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "dataType") %>
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>是否启用 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>费用细类编码 <input name="fineCode" value="<%= fieldValue(request, "fineCode") %>"></label>
<label>费用细类名称 <input name="fineName" value="<%= fieldValue(request, "fineName") %>"></label>
<label>费用大类编码 <input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode") %>"></label>
<label>费用大类名称 <input name="categoriesName" value="<%= fieldValue(request, "categoriesName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttCostTypeController/goCategoriesSaveOrUpdate">categoriesMainForm</a> <a href="<%= esc(request.getContextPath()) %>/ttCostTypeController/goFineSaveOrUpdate">fineMainForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttCostTypeController/getFineListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttCostTypeController/goFineSaveOrUpdate"};loadGrid(G);</script>
</body></html>
