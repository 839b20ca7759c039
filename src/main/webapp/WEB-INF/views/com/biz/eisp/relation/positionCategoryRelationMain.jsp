<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到岗位品类关系表列表页</title></head><body>
<h3>跳转到岗位品类关系表列表页 (positionCategoryRelationMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>岗位编码 <input name="workCode" value="<%= fieldValue(request, "workCode") %>"></label>
<label>岗位名称 <input name="workName" value="<%= fieldValue(request, "workName") %>"></label>
<label>品类编码 <input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode") %>"></label>
<label>品类名称 <input name="categoriesName" value="<%= fieldValue(request, "categoriesName") %>"></label>
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>createBy <input name="createBy" value="<%= fieldValue(request, "createBy") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlPositionCategoryRelationController/goSaveOrUpdatePositionCategoryRelation">positionCategoryRelationForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlPositionCategoryRelationController/findKnlPositionCategoryRelationPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
