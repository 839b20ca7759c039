<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>点击选择选择费用字典</title></head><body>
<h3>点击选择选择费用字典 (collectionInfoSelect)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttCollectionInfoController/goSaveOrUpdate">collectionInfoForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttCollectionInfoController/getCollectionMaterialDict",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttCollectionInfoController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
