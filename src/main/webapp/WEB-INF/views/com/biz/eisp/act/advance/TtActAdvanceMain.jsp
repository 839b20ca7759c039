<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>Description:页面跳转到main页面</title></head><body>
<h3>Description:页面跳转到main页面 (TtActAdvanceMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>BPM状态 <input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus") %>"></label>
<label>预支code <input name="advanceCode" value="<%= fieldValue(request, "advanceCode") %>"></label>
<label>活动code <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<label>活动名称 <input name="actName" value="<%= fieldValue(request, "actName") %>"></label>
<label>申请金额 <input name="applyPrice" value="<%= fieldValue(request, "applyPrice") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttActAdvanceController/goSaveOrUpdateTtActAdvance">TtActAdvanceForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttActAdvanceController/findTtActAdvancePage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
