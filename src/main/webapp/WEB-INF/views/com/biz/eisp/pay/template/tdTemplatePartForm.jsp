<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>tdTemplatePartForm</title></head><body>
<h3>(tdTemplatePartForm)</h3>
<%= modelTable(request, "templatePart") %>
<form id="f" onsubmit="return postForm(this, &quot;/tdTemplateController/saveTdTemplatePart&quot;, false)">
<%= hidden(request, "templatePart") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "templatePart") %>"></td></tr>
<tr><th>模板ID</th><td><input name="tplId" value="<%= fieldValue(request, "tplId", "templatePart") %>"></td></tr>
<tr><th>模板名称</th><td><input name="tplName" value="<%= fieldValue(request, "tplName", "templatePart") %>"></td></tr>
<tr><th>模板部件名称</th><td><input name="tplPartName" value="<%= fieldValue(request, "tplPartName", "templatePart") %>"></td></tr>
<tr><th>类型</th><td><input name="tplPartTag" value="<%= fieldValue(request, "tplPartTag", "templatePart") %>"></td></tr>
<tr><th>替换位置</th><td><input name="replaceTag" value="<%= fieldValue(request, "replaceTag", "templatePart") %>"></td></tr>
<tr><th>部件XML</th><td><input name="tplPartXml" value="<%= fieldValue(request, "tplPartXml", "templatePart") %>"></td></tr>
<tr><th>是否是相册(&quot;0&quot;为否)</th><td><input name="isPhoto" value="<%= fieldValue(request, "isPhoto", "templatePart") %>"></td></tr>
<tr><th>相册id</th><td><input name="bannerPicId" value="<%= fieldValue(request, "bannerPicId", "templatePart") %>"></td></tr>
<tr><th>相版路径</th><td><input name="imgElement" value="<%= fieldValue(request, "imgElement", "templatePart") %>"></td></tr>
<tr><th>排序</th><td><input name="displaySort" value="<%= fieldValue(request, "displaySort", "templatePart") %>"></td></tr>
<tr><th>风险</th><td><input name="risk" value="<%= fieldValue(request, "risk", "templatePart") %>"></td></tr>
<tr><th>是否显示</th><td><input name="isShow" value="<%= fieldValue(request, "isShow", "templatePart") %>"></td></tr>
<tr><th>状态</th><td><input name="status" value="<%= fieldValue(request, "status", "templatePart") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
