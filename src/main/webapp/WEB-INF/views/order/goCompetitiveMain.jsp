<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>竞品列表</title></head><body>
<h3>竞品列表 (goCompetitiveMain)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/tsOrderController/toAddPage">新增竞品</a></p>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>goodCode <input name="goodCode" value="<%= fieldValue(request, "goodCode") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsOrderController/findCompetitiveList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/tsOrderController/toAddPage"};loadGrid(G);</script>
</body></html>
