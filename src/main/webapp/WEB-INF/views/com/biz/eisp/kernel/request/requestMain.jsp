<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>requestMain</title></head><body>
<h3>(requestMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>requestUrl <input name="requestUrl" value="<%= fieldValue(request, "requestUrl") %>"></label>
<label>requestType <input name="requestType" value="<%= fieldValue(request, "requestType") %>"></label>
<label>headers <input name="headers" value="<%= fieldValue(request, "headers") %>"></label>
<label>params <input name="params" value="<%= fieldValue(request, "params") %>"></label>
<label>body <input name="body" value="<%= fieldValue(request, "body") %>"></label>
<label>extendParams <input name="extendParams" value="<%= fieldValue(request, "extendParams") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlPostRequestController/findKnlPostRequestPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
