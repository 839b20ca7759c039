<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>&lt;p&gt;Description: 活动统计main&lt;/p&gt;</title></head><body>
<h3>&lt;p&gt;Description: 活动统计main&lt;/p&gt; (actDepartUseReportMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>orgCode <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<label>orgName <input name="orgName" value="<%= fieldValue(request, "orgName") %>"></label>
<label>actCode <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<label>actName <input name="actName" value="<%= fieldValue(request, "actName") %>"></label>
<label>actType <input name="actType" value="<%= fieldValue(request, "actType") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttActDepartUseReportController/getActDepartUseReportPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
