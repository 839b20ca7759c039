<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>选择稽核信息字典</title></head><body>
<h3>选择稽核信息字典 (auditInfoSelect)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>字典编码 <input name="dictCode" value="<%= fieldValue(request, "dictCode") %>"></label>
<label>字典值 <input name="dictValue" value="<%= fieldValue(request, "dictValue") %>"></label>
<label>字典描述 <input name="dictDesc" value="<%= fieldValue(request, "dictDesc") %>"></label>
<label>字典类型编码 <input name="dictTypeCode" value="<%= fieldValue(request, "dictTypeCode") %>"></label>
<label>父级字典id <input name="parentId" value="<%= fieldValue(request, "parentId") %>"></label>
<label>排序(text) <input name="orderNum" value="<%= fieldValue(request, "orderNum") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttAuditInfoController/goSaveOrUpdate">auditInfoForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttAuditInfoController/getAuditMaterialDict",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttAuditInfoController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
