<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>signinLoginMain</title></head><body>
<h3>(signinLoginMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>状态(009启用) <input name="status" value="<%= fieldValue(request, "status") %>"></label>
<label>模板名称 <input name="templateName" value="<%= fieldValue(request, "templateName") %>"></label>
<label>标题 <input name="title" value="<%= fieldValue(request, "title") %>"></label>
<label>logo真实路径 <input name="logoReal" value="<%= fieldValue(request, "logoReal") %>"></label>
<label>logo虚拟路径 <input name="logoVurl" value="<%= fieldValue(request, "logoVurl") %>"></label>
<label>logo相对路径 <input name="logoUrl" value="<%= fieldValue(request, "logoUrl") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlSigninLoginController/goSigninLoginForm">signinLoginForm</a> <a href="<%= esc(request.getContextPath()) %>/knlSigninLoginController/goSfaappLoginForm">sfaappLoginForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlSigninLoginController/findKnlSigninLoginPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/knlSigninLoginController/goSigninLoginForm"};loadGrid(G);</script>
</body></html>
