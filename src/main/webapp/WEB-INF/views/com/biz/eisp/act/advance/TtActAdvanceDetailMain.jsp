<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>Description: 页面跳转到main页面</title></head><body>
<h3>Description: 页面跳转到main页面 (TtActAdvanceDetailMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>预支申请code <input name="advanceCode" value="<%= fieldValue(request, "advanceCode") %>"></label>
<label>预支明细code <input name="advanceDetailCode" value="<%= fieldValue(request, "advanceDetailCode") %>"></label>
<label>预支申请类别 <input name="actSubclassCode" value="<%= fieldValue(request, "actSubclassCode") %>"></label>
<label>预支申请类别名称 <input name="actSubclassName" value="<%= fieldValue(request, "actSubclassName") %>"></label>
<label>客户编码 <input name="customerCode" value="<%= fieldValue(request, "customerCode") %>"></label>
<label>客户名称 <input name="customerName" value="<%= fieldValue(request, "customerName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttActAdvanceDetailController/findTtActAdvanceDetailPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
