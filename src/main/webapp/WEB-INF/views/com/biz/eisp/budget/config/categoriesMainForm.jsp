<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改页面跳转</title></head><body>
<h3>新增修改页面跳转 (categoriesMainForm)</h3>
<%= modelTable(request, "clickFunctionId", "vo", "show") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttCostTypeController/saveOrUpdateCategories&quot;, false)">
<%= hidden(request, "clickFunctionId") %>
<%= hidden(request, "vo") %>
<%= hidden(request, "show") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>备注</th><td><input name="notes" value="<%= fieldValue(request, "notes", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>启用状态</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>类型分类代码</th><td><input name="categoriesCode" value="<%= fieldValue(request, "categoriesCode", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>类型分类名称</th><td><input name="categoriesName" value="<%= fieldValue(request, "categoriesName", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>科目代码</th><td><input name="financialFeeCode" value="<%= fieldValue(request, "financialFeeCode", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>科目名称</th><td><input name="financialFeeName" value="<%= fieldValue(request, "financialFeeName", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>费用代码</th><td><input name="businessFeeCode" value="<%= fieldValue(request, "businessFeeCode", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>费用名称</th><td><input name="businessFeeName" value="<%= fieldValue(request, "businessFeeName", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>预算科目</th><td><input name="budgetSubjectsCode" value="<%= fieldValue(request, "budgetSubjectsCode", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>budgetSubjectsName</th><td><input name="budgetSubjectsName" value="<%= fieldValue(request, "budgetSubjectsName", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>计算类型</th><td><input name="computeType" value="<%= fieldValue(request, "computeType", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>组织代码</th><td><input name="orgCodes" value="<%= fieldValue(request, "orgCodes", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>罚款赔偿代码</th><td><input name="fineIds" value="<%= fieldValue(request, "fineIds", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>orgJson</th><td><input name="orgJson" value="<%= fieldValue(request, "orgJson", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>组织类型json form-tag json格式</th><td><input name="orgTypeJson" value="<%= fieldValue(request, "orgTypeJson", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>extendJson</th><td><input name="extendJson" value="<%= fieldValue(request, "extendJson", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>扩展字符1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>扩展字符2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>扩展字符3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>扩展字符4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>扩展字符5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>createBy</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>updateBy</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>positionCode</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "clickFunctionId", "vo", "show") %>"></td></tr>
<tr><th>positionName</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "clickFunctionId", "vo", "show") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
