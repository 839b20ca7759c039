<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>payCustomerForm</title></head><body>
<h3>(payCustomerForm)</h3>
<%= modelTable(request, "customerCodes", "clickFunctionId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "customerCodes") %>
<%= hidden(request, "clickFunctionId") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>customerCode <input name="customerCode" value="<%= fieldValue(request, "customerCode") %>"></label>
<label>erpCode <input name="erpCode" value="<%= fieldValue(request, "erpCode") %>"></label>
<label>customerName <input name="customerName" value="<%= fieldValue(request, "customerName") %>"></label>
<label>priceGroup <input name="priceGroup" value="<%= fieldValue(request, "priceGroup") %>"></label>
<label>customerType <input name="customerType" value="<%= fieldValue(request, "customerType") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goPolicyFormula">payRebateFormula</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goCustomDateForm">customDateForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectMatnrForm">selectMatnrForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectWareForm">selectWareForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectCustomerForm">payCustomerForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/payPolicyFormulaController/findCustomerList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
