<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>更新or添加page</title></head><body>
<h3>更新or添加page (ttActPriceForm)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/ttActPriceController/saveOrUpdate&quot;, true)">
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>活动主表id; set after the header is written</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
