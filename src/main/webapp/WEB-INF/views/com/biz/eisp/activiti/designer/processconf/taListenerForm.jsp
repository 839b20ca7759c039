<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>taListenerForm</title></head><body>
<h3>(taListenerForm)</h3>
<%= modelTable(request, "vo") %>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<%= hidden(request, "vo") %>
<label>列表的id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<label>监听器的事件 <input name="listenerEvent" value="<%= fieldValue(request, "listenerEvent") %>"></label>
<label>执行事件 <input name="executionEvent" value="<%= fieldValue(request, "executionEvent") %>"></label>
<label>监听器类型 <input name="listenerType" value="<%= fieldValue(request, "listenerType") %>"></label>
<label>监听器value <input name="listenerValue" value="<%= fieldValue(request, "listenerValue") %>"></label>
<label>监听器名称 <input name="listenerName" value="<%= fieldValue(request, "listenerName") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/taListenerController/goTaListenerForm">taListenerForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/taListenerController/findTaListenerGird",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20,edit:"/taListenerController/goTaListenerForm"};loadGrid(G);</script>
</body></html>
