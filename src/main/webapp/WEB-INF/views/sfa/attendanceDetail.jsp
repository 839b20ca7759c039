<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>出勤打卡统计</title></head><body>
<h3>出勤打卡统计 (attendanceDetail)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>beginDate <input name="beginDate" value="<%= fieldValue(request, "beginDate") %>"></label>
<label>endDate <input name="endDate" value="<%= fieldValue(request, "endDate") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkSignApiController/findHistoryWorkSign",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
