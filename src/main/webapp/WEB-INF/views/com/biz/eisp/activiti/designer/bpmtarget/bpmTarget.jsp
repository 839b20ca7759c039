<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>bpmTarget</title></head><body>
<h3>(bpmTarget)</h3>
<%= modelTable(request, "taProcessId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "taProcessId") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>流程设计id <input name="processId" value="<%= fieldValue(request, "taProcessId") %>"></label>
<label>属性字段 <input name="filed" value="<%= fieldValue(request, "filed") %>"></label>
<label>标题 <input name="name" value="<%= fieldValue(request, "name") %>"></label>
<label>默认值 <input name="defaultValue" value="<%= fieldValue(request, "defaultValue") %>"></label>
<label>显示顺序 <input name="orderNum" value="<%= fieldValue(request, "orderNum") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/actTargetConfigController/getTargetListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
