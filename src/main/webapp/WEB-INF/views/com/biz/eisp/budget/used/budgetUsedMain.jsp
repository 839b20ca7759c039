<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>budgetUsedMain</title></head><body>
<h3>(budgetUsedMain)</h3>
<%= modelTable(request, "budgetCode") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "budgetCode") %>
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>是否启用 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>事务代码 <input name="typeCode" value="<%= fieldValue(request, "typeCode") %>"></label>
<label>事务名称 <input name="typeName" value="<%= fieldValue(request, "typeName") %>"></label>
<label>发生金额 <input name="feeAmount" value="<%= fieldValue(request, "feeAmount") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttBudgutDetailController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
