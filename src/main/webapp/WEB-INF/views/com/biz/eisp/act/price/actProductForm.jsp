<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>产品明细主页</title></head><body>
<h3>产品明细主页 (actProductForm)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/ttActPriceController/saveOrUpdate&quot;, true)">
<table class="form">
<tr><th>活动主表id; set after the header is written</th><td><input name="id" value="<%= fieldValue(request, "id") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
