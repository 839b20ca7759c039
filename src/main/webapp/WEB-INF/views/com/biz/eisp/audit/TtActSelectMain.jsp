<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TtActSelectMain</title></head><body>
<h3>(TtActSelectMain)</h3>
<%= modelTable(request, "tempUuid") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "tempUuid") %>
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>auditCode <input name="auditCode" value="<%= fieldValue(request, "auditCode") %>"></label>
<label>actCode <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<label>actName <input name="actName" value="<%= fieldValue(request, "actName") %>"></label>
<label>applyUserBy <input name="applyUserBy" value="<%= fieldValue(request, "applyUserBy") %>"></label>
<label>applyUserName <input name="applyUserName" value="<%= fieldValue(request, "applyUserName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttAuditActController/findTtAuditActPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
