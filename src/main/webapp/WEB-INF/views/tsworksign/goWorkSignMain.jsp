<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>自由考勤列表</title></head><body>
<h3>自由考勤列表 (goWorkSignMain)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/tsWorkSignController/toAddPage">新增签到配置</a></p>
<p><a href="<%= esc(request.getContextPath()) %>/tsWorkSignController/toTsSignTypePage">签到类型</a></p>
<p><a href="<%= esc(request.getContextPath()) %>/tsWorkSignController/goWorkSignMainReport">签到统计</a></p>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>freesignName <input name="freesignName" value="<%= fieldValue(request, "freesignName") %>"></label>
<label>signType <input name="signType" value="<%= fieldValue(request, "signType") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/tsWorkSignController/findTsFreesignConfigPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/tsWorkSignController/toAddPage"};loadGrid(G);</script>
</body></html>
