<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>添加工作总结</title></head><body>
<h3>添加工作总结 (add)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/sfaApi/tsWorkSummaryApiController/addTsWorkSummary&quot;, true)">
<table class="form">
<tr><th>总结类型 (0日报 1周报 2月报)</th><td><input name="summaryType" value="<%= fieldValue(request, "summaryType") %>"></td></tr>
<tr><th>本期总结</th><td><input name="currentContent" value="<%= fieldValue(request, "currentContent") %>"></td></tr>
<tr><th>下期计划</th><td><input name="nextContent" value="<%= fieldValue(request, "nextContent") %>"></td></tr>
<tr><th>可见范围 (0自己及上级 1组织及下级 2全公司)</th><td><input name="protType" value="<%= fieldValue(request, "protType") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>currentContent <input name="currentContent" value="<%= fieldValue(request, "currentContent") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkSummaryApiController/findHistoryList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
