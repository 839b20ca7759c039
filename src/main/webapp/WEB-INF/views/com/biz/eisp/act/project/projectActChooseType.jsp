<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用类型选择页面</title></head><body>
<h3>费用类型选择页面 (projectActChooseType)</h3>
<%= modelTable(request, "budgetCodes") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "budgetCodes") %>
<label>费用大类编码 <input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode") %>"></label>
<label>费用大类名称 <input name="categoriesName" value="<%= fieldValue(request, "categoriesName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/actProjectController/chooseTypeListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
