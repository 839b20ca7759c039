<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>数据上报</title></head><body>
<h3>数据上报 (report)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/sfaApi/tsDataReportApiController/addDataReport&quot;, true)">
<table class="form">
<tr><th>门店编码</th><td><input name="terminalCode" value="<%= fieldValue(request, "terminalCode") %>"></td></tr>
<tr><th>门店名称</th><td><input name="terminalName" value="<%= fieldValue(request, "terminalName") %>"></td></tr>
<tr><th>数据类型 (0铺货 1销量 2库存 3竞品)</th><td><input name="dataType" value="<%= fieldValue(request, "dataType") %>"></td></tr>
<tr><th>备注</th><td><input name="remark" value="<%= fieldValue(request, "remark") %>"></td></tr>
</table>
<button type="submit">提交</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>dataType <input name="dataType" value="<%= esc(request.getParameter("dataType") != null ? request.getParameter("dataType") : "0") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsDataReportApiController/findDataHistoryList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
