<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>附件页面</title></head><body>
<h3>附件页面 (attachmentMain)</h3>
<%= modelTable(request, "businessKey", "attachmentType", "load") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "businessKey") %>
<%= hidden(request, "attachmentType") %>
<%= hidden(request, "load") %>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/budgetAttachmentController/findAttachmentList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
