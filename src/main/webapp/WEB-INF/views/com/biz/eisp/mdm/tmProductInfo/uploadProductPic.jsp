<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到 上传图片 页面</title></head><body>
<h3>跳转到 上传图片 页面 (uploadProductPic)</h3>
<%= modelTable(request, "voList", "businessKey", "attachmentType", "extendService", "extend") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "voList") %>
<%= hidden(request, "businessKey") %>
<%= hidden(request, "attachmentType") %>
<%= hidden(request, "extendService") %>
<%= hidden(request, "extend") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>productInfoCode <input name="productInfoCode" value="<%= fieldValue(request, "productInfoCode") %>"></label>
<label>productInfoName <input name="productInfoName" value="<%= fieldValue(request, "productInfoName") %>"></label>
<label>productId <input name="productId" value="<%= fieldValue(request, "productId") %>"></label>
<label>productCode <input name="productCode" value="<%= fieldValue(request, "productCode") %>"></label>
<label>productName <input name="productName" value="<%= fieldValue(request, "productName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tmProductInfoController?goSaveOrUpdateForm">tmProductInfoForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmProductInfoController?findProductInfoMainGrid",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
