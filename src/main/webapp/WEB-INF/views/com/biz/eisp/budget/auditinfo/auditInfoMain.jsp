<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>主菜单首页</title></head><body>
<h3>主菜单首页 (auditInfoMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>资料编码 <input name="code" value="<%= fieldValue(request, "code") %>"></label>
<label>资料名称 <input name="name" value="<%= fieldValue(request, "name") %>"></label>
<label>附件JSON数组，页面提交/回显用 <input name="mlamJson" value="<%= fieldValue(request, "mlamJson") %>"></label>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>createBy <input name="createBy" value="<%= fieldValue(request, "createBy") %>"></label>
<label>createName <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttAuditInfoController/goSaveOrUpdate">auditInfoForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttAuditInfoController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttAuditInfoController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
