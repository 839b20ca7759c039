<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tmAreaRangeMain</title></head><body>
<h3>(tmAreaRangeMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>parentCode <input name="parentCode" value="<%= fieldValue(request, "parentCode") %>"></label>
<label>parentName <input name="parentName" value="<%= fieldValue(request, "parentName") %>"></label>
<label>code <input name="code" value="<%= fieldValue(request, "code") %>"></label>
<label>name <input name="name" value="<%= fieldValue(request, "name") %>"></label>
<label>businessAreaId <input name="businessAreaId" value="<%= fieldValue(request, "businessAreaId") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/tmAreaRangeController?goAreaRangeForm">tmAreaRangeForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmAreaRangeController?findAreaRangeList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
