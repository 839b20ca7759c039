<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到日志页面</title></head><body>
<h3>跳转到日志页面 (tmSysLogList)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>userName <input name="userName" value="<%= fieldValue(request, "userName") %>"></label>
<label>fullName <input name="fullName" value="<%= fieldValue(request, "fullName") %>"></label>
<label>loginIp <input name="loginIp" value="<%= fieldValue(request, "loginIp") %>"></label>
<label>loginDate <input name="loginDate" value="<%= fieldValue(request, "loginDate") %>"></label>
<label>loginSource <input name="loginSource" value="<%= fieldValue(request, "loginSource") %>"></label>
<label>loginStatus <input name="loginStatus" value="<%= fieldValue(request, "loginStatus") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/loginController?findTmSysLogList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
