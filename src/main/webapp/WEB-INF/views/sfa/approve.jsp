<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>审批</title></head><body>
<h3>审批 (approve)</h3>
<p><a href="<%= esc(request.getContextPath()) %>/sfaWebController/approveDeal">待我审批</a></p>
<p><a href="<%= esc(request.getContextPath()) %>/sfaWebController/approveCopy">我的申请</a></p>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>bpmStatus <input name="bpmStatus" value="<%= esc(request.getParameter("bpmStatus") != null ? request.getParameter("bpmStatus") : "0") %>"></label>
<label>businessType <input name="businessType" value="<%= fieldValue(request, "businessType") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkSignApiController/findTsApprovalList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
