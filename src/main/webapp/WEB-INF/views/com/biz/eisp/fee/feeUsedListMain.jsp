<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>费用使用-明细</title></head><body>
<h3>费用使用-明细 (feeUsedListMain)</h3>
<%= modelTable(request, "id") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "id") %>
<label>notes <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>备注 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>是否有效 <input name="poolCode" value="<%= fieldValue(request, "poolCode") %>"></label>
<label>feeUsableAmount <input name="feeUsableAmount" value="<%= fieldValue(request, "feeUsableAmount") %>"></label>
<label>可用金额 <input name="feeAmount" value="<%= fieldValue(request, "feeAmount") %>"></label>
<label>费用池明细总金额 <input name="poolDetailCode" value="<%= fieldValue(request, "poolDetailCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttFeePoolDetailController/getUsedMainListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
