<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增 or 修改</title></head><body>
<h3>新增 or 修改 (TtActPhysicalForm)</h3>
<%= modelTable(request, "vo", "tempUuid", "clickFunctionId", "load") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttActPhysicalController/saveOrUpdate&quot;, false)">
<%= hidden(request, "vo") %>
<%= hidden(request, "tempUuid") %>
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "load") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>营销活动类型的ID</th><td><input name="actType" value="<%= fieldValue(request, "actType", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>是否启用</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>活动编号</th><td><input name="actCode" value="<%= fieldValue(request, "actCode", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>活动名称</th><td><input name="actName" value="<%= fieldValue(request, "actName", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>bpm状态</th><td><input name="bpmStatus" value="<%= fieldValue(request, "bpmStatus", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>预算编号</th><td><input name="budgetCode" value="<%= fieldValue(request, "budgetCode", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>预算名称</th><td><input name="budgetName" value="<%= fieldValue(request, "budgetName", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>组织编码</th><td><input name="orgCode" value="<%= fieldValue(request, "orgCode", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>组织名称</th><td><input name="orgName" value="<%= fieldValue(request, "orgName", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>申请人</th><td><input name="applyUserBy" value="<%= fieldValue(request, "applyUserBy", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>申请人名称</th><td><input name="applyUserName" value="<%= fieldValue(request, "applyUserName", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>活动责任人</th><td><input name="receiptor" value="<%= fieldValue(request, "receiptor", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>申请时间</th><td><input name="applyTime" value="<%= fieldValue(request, "applyTime", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>预计投入金额</th><td><input name="amount" value="<%= fieldValue(request, "amount", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>活动开始时间</th><td><input name="beginDate" value="<%= fieldValue(request, "beginDate", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>活动结束时间</th><td><input name="endDate" value="<%= fieldValue(request, "endDate", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>预计目标订货开始时间</th><td><input name="orderBeginDate" value="<%= fieldValue(request, "orderBeginDate", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>预计目标订货结束时间</th><td><input name="orderEndDate" value="<%= fieldValue(request, "orderEndDate", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>审核状态</th><td><input name="auditStatus" value="<%= fieldValue(request, "auditStatus", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>废弃原因</th><td><input name="remarks" value="<%= fieldValue(request, "remarks", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段6</th><td><input name="extChar6" value="<%= fieldValue(request, "extChar6", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段7</th><td><input name="extChar7" value="<%= fieldValue(request, "extChar7", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段8</th><td><input name="extChar8" value="<%= fieldValue(request, "extChar8", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段9</th><td><input name="extChar9" value="<%= fieldValue(request, "extChar9", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
<tr><th>扩展字段10</th><td><input name="extChar10" value="<%= fieldValue(request, "extChar10", "vo", "tempUuid", "clickFunctionId", "load") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
