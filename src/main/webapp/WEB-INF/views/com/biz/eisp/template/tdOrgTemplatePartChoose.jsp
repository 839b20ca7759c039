<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdOrgTemplatePartChoose</title></head><body>
<h3>(tdOrgTemplatePartChoose)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>组织编码 <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<label>组织名称 <input name="orgName" value="<%= fieldValue(request, "orgName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tdOrgTemplatePartController?goTdOrgTemplatePartForm">tdOrgTemplatePartForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tdOrgTemplatePartController/findTdOrgTemplatePartList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
