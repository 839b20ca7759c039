<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>请假统计</title></head><body>
<h3>请假统计 (goLeaveReport)</h3>
<%= modelTable(request, "leaveType", "bpmStatus") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>leaveType <input name="leaveType" value="<%= esc(request.getParameter("leaveType")) %>"></label>
<label>bpmStatus <input name="bpmStatus" value="<%= esc(request.getParameter("bpmStatus")) %>"></label>
<label>createName <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>beginTime <input name="beginTime" value="<%= fieldValue(request, "beginTime") %>"></label>
<label>endTime <input name="endTime" value="<%= fieldValue(request, "endTime") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSignController/findLeaveReportList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
