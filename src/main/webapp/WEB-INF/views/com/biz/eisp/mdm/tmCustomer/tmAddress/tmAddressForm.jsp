<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>跳转添加或修改页面</title></head><body>
<h3>跳转添加或修改页面 (tmAddressForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/tmAddressController?saveTmAddressForm&quot;, false)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>公司代码</th><td><input name="companyCode" value="<%= fieldValue(request, "companyCode", "vo") %>"></td></tr>
<tr><th>公司名称</th><td><input name="companyName" value="<%= fieldValue(request, "companyName", "vo") %>"></td></tr>
<tr><th>提供方代码</th><td><input name="providerCode" value="<%= fieldValue(request, "providerCode", "vo") %>"></td></tr>
<tr><th>提供方名称</th><td><input name="providerName" value="<%= fieldValue(request, "providerName", "vo") %>"></td></tr>
<tr><th>省份</th><td><input name="province" value="<%= fieldValue(request, "province", "vo") %>"></td></tr>
<tr><th>市</th><td><input name="city" value="<%= fieldValue(request, "city", "vo") %>"></td></tr>
<tr><th>区</th><td><input name="area" value="<%= fieldValue(request, "area", "vo") %>"></td></tr>
<tr><th>详细地址</th><td><input name="address" value="<%= fieldValue(request, "address", "vo") %>"></td></tr>
<tr><th>联系人</th><td><input name="linkPerson" value="<%= fieldValue(request, "linkPerson", "vo") %>"></td></tr>
<tr><th>联系方式</th><td><input name="linkPhone" value="<%= fieldValue(request, "linkPhone", "vo") %>"></td></tr>
<tr><th>extChar1</th><td><input name="extChar1" value="<%= fieldValue(request, "extChar1", "vo") %>"></td></tr>
<tr><th>extChar2</th><td><input name="extChar2" value="<%= fieldValue(request, "extChar2", "vo") %>"></td></tr>
<tr><th>extChar3</th><td><input name="extChar3" value="<%= fieldValue(request, "extChar3", "vo") %>"></td></tr>
<tr><th>extChar4</th><td><input name="extChar4" value="<%= fieldValue(request, "extChar4", "vo") %>"></td></tr>
<tr><th>extChar5</th><td><input name="extChar5" value="<%= fieldValue(request, "extChar5", "vo") %>"></td></tr>
<tr><th>createName</th><td><input name="createName" value="<%= fieldValue(request, "createName", "vo") %>"></td></tr>
<tr><th>createDate</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "vo") %>"></td></tr>
<tr><th>updateName</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "vo") %>"></td></tr>
<tr><th>updateDate</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "vo") %>"></td></tr>
<tr><th>启用状态</th><td><input name="enableStatus" value="<%= fieldValue(request, "enableStatus", "vo") %>"></td></tr>
<tr><th>是否默认（1是）</th><td><input name="defaultStatus" value="<%= fieldValue(request, "defaultStatus", "vo") %>"></td></tr>
<tr><th>客户id</th><td><input name="customerId" value="<%= fieldValue(request, "customerId", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
