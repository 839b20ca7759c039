<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用池主界面</title></head><body>
<h3>费用池主界面 (feeMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>notes <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>custCode <input name="custCode" value="<%= fieldValue(request, "custCode") %>"></label>
<label>custName <input name="custName" value="<%= fieldValue(request, "custName") %>"></label>
<label>companyCode <input name="companyCode" value="<%= fieldValue(request, "companyCode") %>"></label>
<label>companyName <input name="companyName" value="<%= fieldValue(request, "companyName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttFeePoolController/goSaveOrUpdate">feeMainForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttFeePoolController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttFeePoolController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
