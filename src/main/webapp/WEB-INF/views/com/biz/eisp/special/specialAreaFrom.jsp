<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>specialAreaFrom</title></head><body>
<h3>(specialAreaFrom)</h3>
<%= modelTable(request, "clickFunctionId", "vo", "updateFlag") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "updateFlag") %>
<label>编码 <input name="code" value="<%= fieldValue(request, "code") %>"></label>
<label>名称 <input name="name" value="<%= fieldValue(request, "name") %>"></label>
<label>类型(special_type字典) <input name="type" value="<%= fieldValue(request, "type") %>"></label>
<label>类型名称 <input name="typeName" value="<%= fieldValue(request, "typeName") %>"></label>
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttSpecialAreaController/getMainListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
