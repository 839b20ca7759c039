<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>selectWareForm</title></head><body>
<h3>(selectWareForm)</h3>
<%= modelTable(request, "singleSelect") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "singleSelect") %>
<label>是否启动：0:未启用，1：启用 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>物料编码 <input name="wareCode" value="<%= fieldValue(request, "wareCode") %>"></label>
<label>物料简写 <input name="wareName" value="<%= fieldValue(request, "wareName") %>"></label>
<label>物料描述 <input name="materielDesc" value="<%= fieldValue(request, "materielDesc") %>"></label>
<label>条码 <input name="barCode" value="<%= fieldValue(request, "barCode") %>"></label>
<label>上下架状态：0：下架 1：上架 <input name="shelfStatus" value="<%= fieldValue(request, "shelfStatus") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goPolicyFormula">payRebateFormula</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goCustomDateForm">customDateForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectMatnrForm">selectMatnrForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectWareForm">selectWareForm</a> <a href="<%= esc(request.getContextPath()) %>/payPolicyFormulaController/goSelectCustomerForm">payCustomerForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/payPolicyFormulaController/findWareInfoList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
