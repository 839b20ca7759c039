<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>payRebateFormula</title></head><body>
<h3>(payRebateFormula)</h3>
<%= modelTable(request, "temps") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "temps") %>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goPolicyFormula">payRebateFormula</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goCustomDateForm">customDateForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectMatnrForm">selectMatnrForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectWareForm">selectWareForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectCustomerForm">payCustomerForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/pay-api/payPolicyFormulaApiController/findPayPolicyTemplateList",verb:"POST",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
