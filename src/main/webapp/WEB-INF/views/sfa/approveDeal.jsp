<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>审批列表</title></head><body>
<h3>审批列表 (approveDeal)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/sfaApi/tsWorkSignApiController/commitTsApproval&quot;, true)">
<table class="form">
<tr><th>审批记录id</th><td><input name="id" value="<%= fieldValue(request, "id") %>"></td></tr>
<tr><th>业务id</th><td><input name="businessId" value="<%= fieldValue(request, "businessId") %>"></td></tr>
<tr><th>业务类型 (0请假 1出差)</th><td><input name="businessType" value="<%= fieldValue(request, "businessType") %>"></td></tr>
<tr><th>审批 (1通过 2驳回)</th><td><input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus") %>"></td></tr>
<tr><th>审批意见</th><td><input name="approvalContent" value="<%= fieldValue(request, "approvalContent") %>"></td></tr>
</table>
<button type="submit">提交</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<input type="hidden" name="bpmStatus" value="0">
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkSignApiController/findTsApprovalList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
