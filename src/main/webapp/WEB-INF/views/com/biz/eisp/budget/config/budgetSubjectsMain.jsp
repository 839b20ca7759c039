<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>主菜单首页</title></head><body>
<h3>主菜单首页 (budgetSubjectsMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>备注 <input name="notes" value="<%= fieldValue(request, "notes") %>"></label>
<label>有效状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>预算科目编码 <input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode") %>"></label>
<label>预算科目名称 <input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName") %>"></label>
<label>科目类型编码 <input name="subjectsTypeCode" value="<%= fieldValue(request, "subjectsTypeCode") %>"></label>
<label>科目类型名称 <input name="subjectsTypeName" value="<%= fieldValue(request, "subjectsTypeName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttBudgetSubjectsController/goSaveOrUpdate">budgetSubjectsForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttBudgetSubjectsController/getMaiListPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/ttBudgetSubjectsController/goSaveOrUpdate"};loadGrid(G);</script>
</body></html>
