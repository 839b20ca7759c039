<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>岗位信息查询</title></head><body>
<h3>岗位信息查询 (tmPositionMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>positionCode <input name="positionCode" value="<%= fieldValue(request, "positionCode") %>"></label>
<label>positionName <input name="positionName" value="<%= fieldValue(request, "positionName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tmPositionCategoryRelationController?findTmPositionList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
