<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>我的请假</title></head><body>
<h3>我的请假 (approveCopy)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkSignApiController/findTsLeaveList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20,edit:"/sfaWebController/approveCopyDetail"};loadGrid(G);</script>
</body></html>
