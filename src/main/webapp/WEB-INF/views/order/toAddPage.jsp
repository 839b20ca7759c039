<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改竞品</title></head><body>
<h3>新增修改竞品 (toAddPage)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/tsOrderController/addCompetitiveGoods&quot;, false)">
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>竞品编码</th><td><input name="goodCode" value="<%= fieldValue(request, "goodCode", "vo") %>"></td></tr>
<tr><th>竞品名称</th><td><input name="goodName" value="<%= fieldValue(request, "goodName", "vo") %>"></td></tr>
<tr><th>条码</th><td><input name="goodBar" value="<%= fieldValue(request, "goodBar", "vo") %>"></td></tr>
<tr><th>单位</th><td><input name="goodUnit" value="<%= fieldValue(request, "goodUnit", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
