<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>visitGroupLine</title></head><body>
<h3>(visitGroupLine)</h3>
<%= modelTable(request, "fullname", "posName", "orgName", "startDate", "endDate", "visitGroupList") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "fullname") %>
<%= hidden(request, "posName") %>
<%= hidden(request, "orgName") %>
<%= hidden(request, "startDate") %>
<%= hidden(request, "endDate") %>
<%= hidden(request, "visitGroupList") %>
<label>userId <input name="userId" value="<%= fieldValue(request, "userId") %>"></label>
<label>posId <input name="posId" value="<%= fieldValue(request, "posId") %>"></label>
<label>orgId <input name="orgId" value="<%= fieldValue(request, "orgId") %>"></label>
<label>groupName <input name="groupName" value="<%= fieldValue(request, "groupName") %>"></label>
<label>page <input name="page" value="<%= fieldValue(request, "page") %>"></label>
<label>pageSize <input name="pageSize" value="<%= fieldValue(request, "pageSize") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/visitNoteApiController/findVisitGroupList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
