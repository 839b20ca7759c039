<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>payPolicyCalculationResultMain</title></head><body>
<h3>(payPolicyCalculationResultMain)</h3>
<%= modelTable(request, "clickFunctionId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "clickFunctionId") %>
<label>tpmCostRate <input name="tpmCostRate" value="<%= fieldValue(request, "tpmCostRate") %>"></label>
<label>tpmCostRateStr <input name="tpmCostRateStr" value="<%= fieldValue(request, "tpmCostRateStr") %>"></label>
<label>areaIn <input name="areaIn" value="<%= fieldValue(request, "areaIn") %>"></label>
<label>areaEx <input name="areaEx" value="<%= fieldValue(request, "areaEx") %>"></label>
<label>dictIn <input name="dictIn" value="<%= fieldValue(request, "dictIn") %>"></label>
<label>dictEx <input name="dictEx" value="<%= fieldValue(request, "dictEx") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/payPolicyController/goPayPolicyForm">payPolicyForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/payPolicyController/findDmsPolicyList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/payPolicyController/goPayPolicyForm"};loadGrid(G);</script>
</body></html>
