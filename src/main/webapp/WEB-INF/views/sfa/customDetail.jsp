<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>客户目的数</title></head><body>
<h3>客户目的数 (customDetail)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>clientName <input name="clientName" value="<%= fieldValue(request, "clientName") %>"></label>
<label>custLevel <input name="custLevel" value="<%= fieldValue(request, "custLevel") %>"></label>
<label>custType <input name="custType" value="<%= fieldValue(request, "custType") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsVisitListController/getVisitClientList",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
