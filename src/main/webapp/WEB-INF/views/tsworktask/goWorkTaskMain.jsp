<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>工作任务</title></head><body>
<h3>工作任务 (goWorkTaskMain)</h3>
<%= modelTable(request, "replaceStr") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>taskStatus <input name="taskStatus" value="<%= fieldValue(request, "taskStatus") %>"></label>
<label>executorName <input name="executorName" value="<%= fieldValue(request, "executorName") %>"></label>
<label>taskContent <input name="taskContent" value="<%= fieldValue(request, "taskContent") %>"></label>
<label>createName <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkTasController/findPageList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
