<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>人员列表</title></head><body>
<h3>人员列表 (toUserListMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>username <input name="username" value="<%= fieldValue(request, "username") %>"></label>
<label>fullname <input name="fullname" value="<%= fieldValue(request, "fullname") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSignController/getAllUserList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
