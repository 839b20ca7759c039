<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>TtAuditMain</title></head><body>
<h3>(TtAuditMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>orgCode <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<label>orgName <input name="orgName" value="<%= fieldValue(request, "orgName") %>"></label>
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>bpmStatus <input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus") %>"></label>
<label>auditCode <input name="auditCode" value="<%= fieldValue(request, "auditCode") %>"></label>
<label>auditName <input name="auditName" value="<%= fieldValue(request, "auditName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttAuditController/goUpdateOrAdd">TtAuditForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttAuditController/findTtAuditPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
