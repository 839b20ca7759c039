<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>选择流程</title></head><body>
<h3>选择流程 (taProcessSelect)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>流程KEY <input name="processKey" value="<%= fieldValue(request, "processKey") %>"></label>
<label>流程名称 <input name="processName" value="<%= fieldValue(request, "processName") %>"></label>
<label>状态 <input name="processState" value="<%= fieldValue(request, "processState") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/taProcessController/findProcessList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
