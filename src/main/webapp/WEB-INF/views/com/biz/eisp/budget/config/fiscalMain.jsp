<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>fiscalMain</title></head><body>
<h3>(fiscalMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>notes <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>budgetYear <input name="budgetYear" value="<%= fieldValue(request, "budgetYear") %>"></label>
<label>budgetQuarter <input name="budgetQuarter" value="<%= fieldValue(request, "budgetQuarter") %>"></label>
<label>budgetMonth <input name="budgetMonth" value="<%= fieldValue(request, "budgetMonth") %>"></label>
<label>benginDate <input name="benginDate" value="<%= fieldValue(request, "benginDate") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttFiscalConfigController/goSaveOrUpdate">fiscalForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttFiscalConfigController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttFiscalConfigController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
