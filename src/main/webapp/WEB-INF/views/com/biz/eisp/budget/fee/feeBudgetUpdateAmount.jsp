<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>预算费用分配修改金额</title></head><body>
<h3>预算费用分配修改金额 (feeBudgetUpdateAmount)</h3>
<%= modelTable(request, "vo") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "vo") %>
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>可用标识 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>预算编码 <input name="budgetCode" value="<%= fieldValue(request, "budgetCode") %>"></label>
<label>预算名称 <input name="budgetName" value="<%= fieldValue(request, "budgetName") %>"></label>
<label>预算年度 <input name="budgetYear" value="<%= fieldValue(request, "budgetYear") %>"></label>
<label>预算月份 <input name="budgetMonth" value="<%= fieldValue(request, "budgetMonth") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttFeeBudgetController/goSaveOrUpdate">feeBudgetForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttFeeBudgetController/getSelectPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttFeeBudgetController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
