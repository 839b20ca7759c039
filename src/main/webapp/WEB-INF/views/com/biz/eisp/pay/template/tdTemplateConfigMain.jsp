<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdTemplateConfigMain</title></head><body>
<h3>(tdTemplateConfigMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>模板部件ID <input name="tplPartId" value="<%= fieldValue(request, "tplPartId") %>"></label>
<label>模板部件名称 <input name="tplPartName" value="<%= fieldValue(request, "tplPartName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplateForm">tdTemplateForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplatePartForm">tdTemplatePartForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplateConfigForm">tdTemplateConfigForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goEditorForm">tdJsonEditorForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tdTemplateController/findTdTemplateConfigList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
