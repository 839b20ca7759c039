<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>sfaappLoginMain</title></head><body>
<h3>(sfaappLoginMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>创建人 <input name="createBy" value="<%= fieldValue(request, "createBy") %>"></label>
<label>创建人 <input name="createName" value="<%= fieldValue(request, "createName") %>"></label>
<label>创建时间 <input name="createDate" value="<%= fieldValue(request, "createDate") %>"></label>
<label>修改人 <input name="updateBy" value="<%= fieldValue(request, "updateBy") %>"></label>
<label>修改人 <input name="updateName" value="<%= fieldValue(request, "updateName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlSigninLoginController/goSigninLoginForm">signinLoginForm</a> <a href="<%= esc(request.getContextPath()) %>/knlSigninLoginController/goSfaappLoginForm">sfaappLoginForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlSigninLoginController/findKnlSfaappLoginPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/knlSigninLoginController/goSigninLoginForm"};loadGrid(G);</script>
</body></html>
