<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>sendMsg</title></head><body>
<h3>(sendMsg)</h3>
<%= modelTable(request, "vo") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "vo") %>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>username <input name="username" value="<%= fieldValue(request, "username") %>"></label>
<label>realname <input name="realname" value="<%= fieldValue(request, "realname") %>"></label>
<label>posCode <input name="posCode" value="<%= fieldValue(request, "posCode") %>"></label>
<label>posName <input name="posName" value="<%= fieldValue(request, "posName") %>"></label>
<label>orgCode <input name="orgCode" value="<%= fieldValue(request, "orgCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/onlineUserController/getOnlieUserList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
