<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>活动选择的主页面</title></head><body>
<h3>活动选择的主页面 (TtActDetailSelectMain)</h3>
<%= modelTable(request, "tempUuid", "vo") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "tempUuid") %>
<%= hidden(request, "vo") %>
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>orgCode <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<label>orgName <input name="orgName" value="<%= fieldValue(request, "orgName") %>"></label>
<label>auditCode <input name="auditCode" value="<%= fieldValue(request, "auditCode") %>"></label>
<label>auditDetailCode <input name="auditDetailCode" value="<%= fieldValue(request, "auditDetailCode") %>"></label>
<label>actDetailCode <input name="actDetailCode" value="<%= fieldValue(request, "actDetailCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttAuditActDetailController/findTtAuditActDetailPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
