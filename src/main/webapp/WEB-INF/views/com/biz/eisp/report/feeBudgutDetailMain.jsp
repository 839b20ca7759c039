<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用预算执行情况明细表 菜单</title></head><body>
<h3>费用预算执行情况明细表 菜单 (feeBudgutDetailMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>是否启用 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>事务代码 <input name="typeCode" value="<%= fieldValue(request, "typeCode") %>"></label>
<label>事务名称 <input name="typeName" value="<%= fieldValue(request, "typeName") %>"></label>
<label>发生金额 <input name="feeAmount" value="<%= fieldValue(request, "feeAmount") %>"></label>
<label>预算申请单据编码 <input name="budgetCode" value="<%= fieldValue(request, "budgetCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttBudgutDetailReportController/getBudgutDetailListReportPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
