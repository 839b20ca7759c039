<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到主页面jsp</title></head><body>
<h3>跳转到主页面jsp (mdmOrganizationMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>companyCode <input name="companyCode" value="<%= fieldValue(request, "companyCode") %>"></label>
<label>companyName <input name="companyName" value="<%= fieldValue(request, "companyName") %>"></label>
<label>parentId <input name="parentId" value="<%= fieldValue(request, "parentId") %>"></label>
<label>enableStatus <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/mdmOrganizationController?findMdmOrganizationList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
