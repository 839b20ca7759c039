<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到明细主页</title></head><body>
<h3>跳转到明细主页 (TtApiActDetailListMain)</h3>
<%= modelTable(request, "tempUuid") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "tempUuid") %>
<label>营销活动类型的ID <input name="actType" value="<%= fieldValue(request, "actType") %>"></label>
<label>是否启用 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>活动编号 <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<label>活动名称 <input name="actName" value="<%= fieldValue(request, "actName") %>"></label>
<label>bpm状态 <input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus") %>"></label>
<label>预算编号 <input name="budgetCode" value="<%= fieldValue(request, "budgetCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttApiActController/findTtActDetailPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
