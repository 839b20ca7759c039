<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>incomeBudgetMain</title></head><body>
<h3>(incomeBudgetMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>收入预算说明 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>启用禁用状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>收入预算编号 <input name="budgetCode" value="<%= fieldValue(request, "budgetCode") %>"></label>
<label>收入预算名称 <input name="budgetName" value="<%= fieldValue(request, "budgetName") %>"></label>
<label>收入预算年度 <input name="budgetYear" value="<%= fieldValue(request, "budgetYear") %>"></label>
<label>收入预算月度 <input name="budgetMonth" value="<%= fieldValue(request, "budgetMonth") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttIncomeBudgetController/goSaveOrUpdate">incomeBudgetForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttIncomeBudgetController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttIncomeBudgetController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
