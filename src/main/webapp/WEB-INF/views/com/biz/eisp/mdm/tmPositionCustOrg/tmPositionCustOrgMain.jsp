<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>岗位对应客户组织的首页</title></head><body>
<h3>岗位对应客户组织的首页 (tmPositionCustOrgMain)</h3>
<%= modelTable(request, "extendTableName") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "extendTableName") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>positionId <input name="positionId" value="<%= fieldValue(request, "positionId") %>"></label>
<label>positionCode <input name="positionCode" value="<%= fieldValue(request, "positionCode") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<label>custOrgId <input name="custOrgId" value="<%= fieldValue(request, "custOrgId") %>"></label>
<label>custOrgCode <input name="custOrgCode" value="<%= fieldValue(request, "custOrgCode") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tmPositionCustOrgController?goSaveOrUpdateForm">tmPositionCustOrgForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmPositionCustOrgController?findTmPositionCustOrgGrid",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
