<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>ttEstimateExtractSelect</title></head><body>
<h3>(ttEstimateExtractSelect)</h3>
<%= modelTable(request, "clickFunctionId") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "clickFunctionId") %>
<label>启用状态 <input name="enableStatus" value="<%= fieldValue(request, "enableStatus") %>"></label>
<label>预提报表类型 <input name="estimateType" value="<%= fieldValue(request, "estimateType") %>"></label>
<label>预提单号 <input name="estimateCode" value="<%= fieldValue(request, "estimateCode") %>"></label>
<label>年度信息 <input name="year" value="<%= fieldValue(request, "year") %>"></label>
<label>实际资源年度 <input name="actYear" value="<%= fieldValue(request, "actYear") %>"></label>
<label>实际资源单号 <input name="actCode" value="<%= fieldValue(request, "actCode") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/ttEstimateExtractController/goSaveOrUpdate">ttEstimateExtractForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/ttEstimateExtractController/findTtEstimateExtractPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
