<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>parameterManageMain</title></head><body>
<h3>(parameterManageMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>parameterCode <input name="parameterCode" value="<%= fieldValue(request, "parameterCode") %>"></label>
<label>parameterName <input name="parameterName" value="<%= fieldValue(request, "parameterName") %>"></label>
<label>parameterValue <input name="parameterValue" value="<%= fieldValue(request, "parameterValue") %>"></label>
<label>defaultValue <input name="defaultValue" value="<%= fieldValue(request, "defaultValue") %>"></label>
<label>parameterDesc <input name="parameterDesc" value="<%= fieldValue(request, "parameterDesc") %>"></label>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlParameterManageController/goSaveOrUpdateParameterManage">parameterManageForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlParameterManageController/findKnlParameterManagePage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
