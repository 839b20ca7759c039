<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>签到类型</title></head><body>
<h3>签到类型 (toTsSignTypePage)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/tsWorkSignController/toAddTsSignTypePage">新增签到类型</a></p>
<form id="del" onsubmit="return postForm(this, &quot;/tsWorkSignController/deleteSignType&quot;, false)">
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id") %>"></td></tr>
</table>
<button type="submit">删除</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="del_msg" class="msg"></div>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>name <input name="name" value="<%= fieldValue(request, "name") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSignController/findTsSignTypeList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/tsWorkSignController/toAddTsSignTypePage"};loadGrid(G);</script>
</body></html>
