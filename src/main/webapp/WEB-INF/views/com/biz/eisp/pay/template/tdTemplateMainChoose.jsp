<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdTemplateMainChoose</title></head><body>
<h3>(tdTemplateMainChoose)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>模板名称 <input name="tplName" value="<%= fieldValue(request, "tplName") %>"></label>
<label>模板路径 <input name="tplPath" value="<%= fieldValue(request, "tplPath") %>"></label>
<label>文件地址 <input name="tplXml" value="<%= fieldValue(request, "tplXml") %>"></label>
<label>模板类型 <input name="tplType" value="<%= fieldValue(request, "tplType") %>"></label>
<label>权限校验 <input name="risk" value="<%= fieldValue(request, "risk") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplateForm">tdTemplateForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplatePartForm">tdTemplatePartForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goTdTemplateConfigForm">tdTemplateConfigForm</a> <a href="<%= esc(request.getContextPath()) %>/tdTemplateController/goEditorForm">tdJsonEditorForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tdTemplateController/findTdTemplateList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
