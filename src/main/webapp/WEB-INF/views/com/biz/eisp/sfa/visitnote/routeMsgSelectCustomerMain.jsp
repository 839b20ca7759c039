<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>routeMsgSelectCustomerMain</title></head><body>
<h3>(routeMsgSelectCustomerMain)</h3>
<%= modelTable(request, "userId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "userId") %>
<label>posId <input name="posId" value="<%= fieldValue(request, "posId") %>"></label>
<label>customerCode <input name="customerCode" value="<%= fieldValue(request, "customerCode") %>"></label>
<label>customerName <input name="customerName" value="<%= fieldValue(request, "customerName") %>"></label>
<label>page <input name="page" value="<%= fieldValue(request, "page") %>"></label>
<label>pageSize <input name="pageSize" value="<%= fieldValue(request, "pageSize") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitNoteController/getCustomerByPosId",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
