<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>codingRulesMain</title></head><body>
<h3>(codingRulesMain)</h3>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<label>codingRuleCode <input name="codingRuleCode" value="<%= fieldValue(request, "codingRuleCode") %>"></label>
<label>prefix <input name="prefix" value="<%= fieldValue(request, "prefix") %>"></label>
<label>codeLength <input name="codeLength" value="<%= fieldValue(request, "codeLength") %>"></label>
<label>ruleDescription <input name="ruleDescription" value="<%= fieldValue(request, "ruleDescription") %>"></label>
<label>initialValue <input name="initialValue" value="<%= fieldValue(request, "initialValue") %>"></label>
<label>currentValue <input name="currentValue" value="<%= fieldValue(request, "currentValue") %>"></label>
<button type="submit">查询</button></form>
<p><a href="<%= esc(request.getContextPath()) %>/knlCodingRulesController/goSaveOrUpdateCodingRules">codingRulesForm</a></p>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/knlCodingRulesController/findKnlCodingRulesPage",verb:"GET",json:false,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
