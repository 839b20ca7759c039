<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>月度拜访目标</title></head><body>
<h3>月度拜访目标 (monthPoitManager)</h3>
<%= modelTable(request, "columNames") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>year <input name="year" value="<%= fieldValue(request, "year") %>"></label>
<label>fullName <input name="fullName" value="<%= fieldValue(request, "fullName") %>"></label>
<label>userName <input name="userName" value="<%= fieldValue(request, "userName") %>"></label>
<label>userOrgCode <input name="userOrgCode" value="<%= fieldValue(request, "userOrgCode") %>"></label>
<label>userOrgName <input name="userOrgName" value="<%= fieldValue(request, "userOrgName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitInfoController/findMonthPointList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
