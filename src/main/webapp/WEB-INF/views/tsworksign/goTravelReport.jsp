<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>出差统计表</title></head><body>
<h3>出差统计表 (goTravelReport)</h3>
<%= modelTable(request, "bpmStatus") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>bpmStatus <input name="bpmStatus" value="<%= esc(request.getParameter("bpmStatus")) %>"></label>
<label>address <input name="address" value="<%= fieldValue(request, "address") %>"></label>
<label>travelObjective <input name="travelObjective" value="<%= fieldValue(request, "travelObjective") %>"></label>
<label>beginTime <input name="beginTime" value="<%= fieldValue(request, "beginTime") %>"></label>
<label>endTime <input name="endTime" value="<%= fieldValue(request, "endTime") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSignController/findTravelReportList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
