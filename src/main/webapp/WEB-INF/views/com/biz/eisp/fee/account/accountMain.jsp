<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>列表页面跳转</title></head><body>
<h3>列表页面跳转 (accountMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>备注* <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>是否关闭* <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>核销编号	* <input name="accountCode" value="<%= fieldValue(request, "accountCode") %>"></label>
<label>审核单据编号	* <input name="auditCode" value="<%= fieldValue(request, "auditCode") %>"></label>
<label>审核明细单据编号	* <input name="auditDetailCode" value="<%= fieldValue(request, "auditDetailCode") %>"></label>
<label>活动编号	* <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttAccountController/goSaveOrUpdate">accountMainForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttAccountController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttAccountController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
