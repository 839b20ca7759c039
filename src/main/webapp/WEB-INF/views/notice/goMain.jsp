<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>公告列表</title></head><body>
<h3>公告列表 (goMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>noticeTitle <input name="noticeTitle" value="<%= fieldValue(request, "noticeTitle") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsNoticeController/findNoticePage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
