<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改页面跳转</title></head><body>
<h3>新增修改页面跳转 (fineMainForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttCostTypeController/saveOrUpdateFine&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>备注</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否启用</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用细类编码</th><td><input name="fineCode" value="<%= fieldValue(request, "fineCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用细类名称</th><td><input name="fineName" value="<%= fieldValue(request, "fineName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用大类编码</th><td><input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用大类名称</th><td><input name="categoriesName" value="<%= fieldValue(request, "categoriesName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>费用大类状态</th><td><input name="categoriesStatus" value="<%= fieldValue(request, "categoriesStatus", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算主体名称</th><td><input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预算主体编码</th><td><input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动方式编码</th><td><input name="actMethodCode" value="<%= fieldValue(request, "actMethodCode", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动方式名称</th><td><input name="actMethodName" value="<%= fieldValue(request, "actMethodName", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否需要审核</th><td><input name="isAudit" value="<%= fieldValue(request, "isAudit", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>审批流额外的时间比例</th><td><input name="extraAuditRatio" value="<%= fieldValue(request, "extraAuditRatio", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>申请单有效期</th><td><input name="auditValidity" value="<%= fieldValue(request, "auditValidity", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否下发sfa</th><td><input name="isPushSfa" value="<%= fieldValue(request, "isPushSfa", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否多次审查</th><td><input name="isMultipleAudit" value="<%= fieldValue(request, "isMultipleAudit", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否审核 客户上限</th><td><input name="isControlTer" value="<%= fieldValue(request, "isControlTer", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否最小管理量</th><td><input name="isControlPro" value="<%= fieldValue(request, "isControlPro", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>最小管理量之上要不要审批</th><td><input name="aboveAudit" value="<%= fieldValue(request, "aboveAudit", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>表类型</th><td><input name="tableType" value="<%= fieldValue(request, "tableType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>付款方式</th><td><input name="payType" value="<%= fieldValue(request, "payType", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动物料发货要求</th><td><input name="actReleaseNeed" value="<%= fieldValue(request, "actReleaseNeed", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>活动回收要求</th><td><input name="actCollectNeet" value="<%= fieldValue(request, "actCollectNeet", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>审核材料</th><td><input name="auditMaterial" value="<%= fieldValue(request, "auditMaterial", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>是否启用AI识别</th><td><input name="isEnableAi" value="<%= fieldValue(request, "isEnableAi", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预留字段</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预留字段</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预留字段</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预留字段</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "vo") %>"></td></tr>
<tr><th>预留字段</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
