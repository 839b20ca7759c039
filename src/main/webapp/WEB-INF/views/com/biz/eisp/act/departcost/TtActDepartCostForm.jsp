<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转到四级部门费用新增 及修改页面</title></head><body>
<h3>跳转到四级部门费用新增 及修改页面 (TtActDepartCostForm)</h3>
<%= modelTable(request, "needShare", "clickFunctionId", "vo", "tempUuid") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttActDepartCostController/saveOrUpdate&quot;, false)">
<%= hidden(request, "needShare") %>
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "tempUuid") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>营销活动类型的ID</th><td><input name="actType" value="<%= fieldValue(request, "actType", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>是否启用</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动编号</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动名称</th><td><input name="actName" value="<%= fieldValue(request, "actName", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>bpm状态</th><td><input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>预算编号</th><td><input name="budgetCode" value="<%= fieldValue(request, "budgetCode", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>预算名称</th><td><input name="budgetName" value="<%= fieldValue(request, "budgetName", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>组织编码</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>组织名称</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>申请人</th><td><input name="applyUserBy" value="<%= fieldValue(request, "applyUserBy", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>申请人名称</th><td><input name="applyUserName" value="<%= fieldValue(request, "applyUserName", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动责任人</th><td><input name="receiptor" value="<%= fieldValue(request, "receiptor", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>申请时间</th><td><input name="applyTime" value="<%= fieldValue(request, "applyTime", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>预计投入金额</th><td><input name="amount" value="<%= fieldValue(request, "amount", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动开始时间</th><td><input name="beginDate" value="<%= fieldValue(request, "beginDate", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>活动结束时间</th><td><input name="endDate" value="<%= fieldValue(request, "endDate", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>预计目标订货开始时间</th><td><input name="orderBeginDate" value="<%= fieldValue(request, "orderBeginDate", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>预计目标订货结束时间</th><td><input name="orderEndDate" value="<%= fieldValue(request, "orderEndDate", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>审核状态</th><td><input name="auditStatus" value="<%= fieldValue(request, "auditStatus", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>废弃原因</th><td><input name="remarks" value="<%= fieldValue(request, "remarks", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段6</th><td><input name="extChar6" value="<%= fieldValue(request, "extChar6", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段7</th><td><input name="extChar7" value="<%= fieldValue(request, "extChar7", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段8</th><td><input name="extChar8" value="<%= fieldValue(request, "extChar8", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段9</th><td><input name="extChar9" value="<%= fieldValue(request, "extChar9", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
<tr><th>扩展字段10</th><td><input name="extChar10" value="<%= fieldValue(request, "extChar10", "needShare", "clickFunctionId", "vo", "tempUuid") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
