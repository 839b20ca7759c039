<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>新增修改签到类型</title></head><body>
<h3>新增修改签到类型 (toAddTsSignTypePage)</h3>
<%= modelTable(request, "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/tsWorkSignController/addSignType&quot;, false)">
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "vo") %>"></td></tr>
<tr><th>名称</th><td><input name="name" value="<%= fieldValue(request, "name", "vo") %>"></td></tr>
<tr><th>排序</th><td><input name="orderNumber" value="<%= fieldValue(request, "orderNumber", "vo") %>"></td></tr>
<tr><th>是否拍照 (0/1)</th><td><input name="photoReq" value="<%= fieldValue(request, "photoReq", "vo") %>"></td></tr>
<tr><th>是否限时 (0/1)</th><td><input name="timeReq" value="<%= fieldValue(request, "timeReq", "vo") %>"></td></tr>
<tr><th>开始时间 (HH:mm)</th><td><input name="beginDate" value="<%= fieldValue(request, "beginDate", "vo") %>"></td></tr>
<tr><th>结束时间 (HH:mm)</th><td><input name="endDate" value="<%= fieldValue(request, "endDate", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
