<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>actcheckMain</title></head><body>
<h3>(actcheckMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>活动编码 <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<label>活动明细编码 <input name="actDetailCode" value="<%= fieldValue(request, "actDetailCode") %>"></label>
<label>活动细类编码 <input name="actSubclassCode" value="<%= fieldValue(request, "actSubclassCode") %>"></label>
<label>活动细类名称 <input name="actSubclassName" value="<%= fieldValue(request, "actSubclassName") %>"></label>
<label>客户编码 <input name="customerCode" value="<%= fieldValue(request, "customerCode") %>"></label>
<label>客户名称 <input name="customerName" value="<%= fieldValue(request, "customerName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWebActCheckController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
