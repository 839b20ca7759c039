<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>抄送</title></head><body>
<h3>抄送 (cc)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>username <input name="username" value="<%= fieldValue(request, "username") %>"></label>
<label>realName <input name="realName" value="<%= fieldValue(request, "realName") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkTasApiController/getCopierByList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
