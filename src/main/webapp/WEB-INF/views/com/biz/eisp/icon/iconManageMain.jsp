<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>iconManageMain</title></head><body>
<h3>(iconManageMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>iconName <input name="iconName" value="<%= fieldValue(request, "iconName") %>"></label>
<label>图片名称 <input name="iconPath" value="<%= fieldValue(request, "iconPath") %>"></label>
<label>图片路径 <input name="iconExtendName" value="<%= fieldValue(request, "iconExtendName") %>"></label>
<label>图片扩展名 <input name="iconStyle" value="<%= fieldValue(request, "iconStyle") %>"></label>
<label>图标样式 <input name="iconType" value="<%= fieldValue(request, "iconType") %>"></label>
<label>图标类型 <input name="iconContent" value="<%= fieldValue(request, "iconContent") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlIconManageController/goSaveOrUpdateIconManage">iconManageForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlIconManageController/findKnlIconManagePage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
