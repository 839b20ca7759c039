<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>流程代办审批配置</title></head><body>
<h3>流程代办审批配置 (taApiProcessMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>流程KEY <input name="processKey" value="<%= fieldValue(request, "processKey") %>"></label>
<label>流程名称 <input name="processName" value="<%= fieldValue(request, "processName") %>"></label>
<label>状态 <input name="processState" value="<%= fieldValue(request, "processState") %>"></label>
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<%-- the chosen processes (their ids, comma separated) are sent as datas, a JSON list of {id} --%>
<form id="f" onsubmit="this.datas.value=JSON.stringify(this.ids.value.split(',').filter(function(s){return s.trim();}).map(function(s){return {id:s.trim()};}));return postForm(this, &quot;/activitiApiProcessController/saveTaAgencyApprovalProcess&quot;, false)">
<label>流程id <input name="ids" size="60"></label><input type="hidden" name="datas">
<button type="submit">设为代办审批流程</button></form>
<div id="f_msg" class="msg"></div>
<script>var G={url:"/activitiApiProcessController/findApiProcessList",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
