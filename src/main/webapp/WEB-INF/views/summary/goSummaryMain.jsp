<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>工作总结</title></head><body>
<h3>工作总结 (goSummaryMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>summaryType <input name="summaryType" value="<%= fieldValue(request, "summaryType") %>"></label>
<label>protType <input name="protType" value="<%= fieldValue(request, "protType") %>"></label>
<label>createName <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>currentContent <input name="currentContent" value="<%= fieldValue(request, "currentContent") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSummaryController/findSummaryDetail",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
