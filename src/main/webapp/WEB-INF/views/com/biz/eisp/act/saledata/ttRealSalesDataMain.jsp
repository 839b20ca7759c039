<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到首页</title></head><body>
<h3>跳转到首页 (ttRealSalesDataMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>有效标识 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>单号 <input name="orderSn" value="<%= fieldValue(request, "orderSn") %>"></label>
<label>年 <input name="rsYear" value="<%= fieldValue(request, "rsYear") %>"></label>
<label>月 <input name="rsMonth" value="<%= fieldValue(request, "rsMonth") %>"></label>
<label>客户代码 <input name="customerCode" value="<%= fieldValue(request, "customerCode") %>"></label>
<label>客户名 <input name="customerName" value="<%= fieldValue(request, "customerName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttRealSalesDataController/goSaveOrUpdate">ttRealSalesDataForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttRealSalesDataController/findTtRealSalesDataPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
