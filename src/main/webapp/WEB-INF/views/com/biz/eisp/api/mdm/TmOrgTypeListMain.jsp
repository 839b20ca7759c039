<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>机构类型</title></head><body>
<h3>机构类型 (TmOrgTypeListMain)</h3>
<%= modelTable(request, "singleSelect") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "singleSelect") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>orgName <input name="orgName" value="<%= fieldValue(request, "orgName") %>"></label>
<label>orgDesc <input name="orgDesc" value="<%= fieldValue(request, "orgDesc") %>"></label>
<label>orgCode <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<label>orgType <input name="orgType" value="<%= fieldValue(request, "orgType") %>"></label>
<label>headString <input name="headString" value="<%= fieldValue(request, "headString") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmApiOrgController/getTmOrgEntityTree",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
