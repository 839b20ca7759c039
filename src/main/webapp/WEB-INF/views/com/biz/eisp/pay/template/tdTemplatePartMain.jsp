<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdTemplatePartMain</title></head><body>
<h3>(tdTemplatePartMain)</h3>
<%= modelTable(request, "id") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "id") %>
<label>模板ID <input name="tplId" value="<%= fieldValue(request, "tplId") %>"></label>
<label>模板名称 <input name="tplName" value="<%= fieldValue(request, "tplName") %>"></label>
<label>模板部件名称 <input name="tplPartName" value="<%= fieldValue(request, "tplPartName") %>"></label>
<label>类型 <input name="tplPartTag" value="<%= fieldValue(request, "tplPartTag") %>"></label>
<label>替换位置 <input name="replaceTag" value="<%= fieldValue(request, "replaceTag") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplateForm">tdTemplateForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplatePartForm">tdTemplatePartForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplateConfigForm">tdTemplateConfigForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goEditorForm">tdJsonEditorForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tdTemplateController/findTdTemplatePartList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
