<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>自由考勤签到列表</title></head><body>
<h3>自由考勤签到列表 (goWorkSignMainReport)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>signType <input name="signType" value="<%= fieldValue(request, "signType") %>"></label>
<label>createName <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>freesignName <input name="freesignName" value="<%= fieldValue(request, "freesignName") %>"></label>
<label>beginDate <input name="beginDate" value="<%= fieldValue(request, "beginDate") %>"></label>
<label>endDate <input name="endDate" value="<%= fieldValue(request, "endDate") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSignController/findWorkSignReportList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
