<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>signinLoginForm</title></head><body>
<h3>(signinLoginForm)</h3>
<%= modelTable(request, "view", "vo") %>
<form id="f" onsubmit="return postForm(this, &quot;/knlSigninLoginController/saveOrUpdateSigninLogin&quot;, false)">
<%= hidden(request, "view") %>
<%= hidden(request, "vo") %>
<table class="form">
<tr><th>id</th><td><input name="id" value="<%= fieldValue(request, "id", "view", "vo") %>"></td></tr>
<tr><th>创建人</th><td><input name="createBy" value="<%= fieldValue(request, "createBy", "view", "vo") %>"></td></tr>
<tr><th>创建人名称</th><td><input name="createName" value="<%= fieldValue(request, "createName", "view", "vo") %>"></td></tr>
<tr><th>创建时间</th><td><input name="createDate" value="<%= fieldValue(request, "createDate", "view", "vo") %>"></td></tr>
<tr><th>更新人</th><td><input name="updateBy" value="<%= fieldValue(request, "updateBy", "view", "vo") %>"></td></tr>
<tr><th>更新人名称</th><td><input name="updateName" value="<%= fieldValue(request, "updateName", "view", "vo") %>"></td></tr>
<tr><th>更新时间</th><td><input name="updateDate" value="<%= fieldValue(request, "updateDate", "view", "vo") %>"></td></tr>
<tr><th>职位编码</th><td><input name="positionCode" value="<%= fieldValue(request, "positionCode", "view", "vo") %>"></td></tr>
<tr><th>职位</th><td><input name="positionName" value="<%= fieldValue(request, "positionName", "view", "vo") %>"></td></tr>
<tr><th>状态</th><td><input name="status" value="<%= fieldValue(request, "status", "view", "vo") %>"></td></tr>
<tr><th>模板名称</th><td><input name="templateName" value="<%= fieldValue(request, "templateName", "view", "vo") %>"></td></tr>
<tr><th>登陆系统的网页标题</th><td><input name="title" value="<%= fieldValue(request, "title", "view", "vo") %>"></td></tr>
<tr><th>登陆系统的网页logo</th><td><input name="logoReal" value="<%= fieldValue(request, "logoReal", "view", "vo") %>"></td></tr>
<tr><th>logoVurl</th><td><input name="logoVurl" value="<%= fieldValue(request, "logoVurl", "view", "vo") %>"></td></tr>
<tr><th>logoUrl</th><td><input name="logoUrl" value="<%= fieldValue(request, "logoUrl", "view", "vo") %>"></td></tr>
<tr><th>logoName</th><td><input name="logoName" value="<%= fieldValue(request, "logoName", "view", "vo") %>"></td></tr>
<tr><th>logoExtend</th><td><input name="logoExtend" value="<%= fieldValue(request, "logoExtend", "view", "vo") %>"></td></tr>
<tr><th>热线</th><td><input name="hotline" value="<%= fieldValue(request, "hotline", "view", "vo") %>"></td></tr>
<tr><th>客服电话</th><td><input name="csPhone" value="<%= fieldValue(request, "csPhone", "view", "vo") %>"></td></tr>
<tr><th>备案号</th><td><input name="recordNum" value="<%= fieldValue(request, "recordNum", "view", "vo") %>"></td></tr>
<tr><th>公司名称</th><td><input name="companyName" value="<%= fieldValue(request, "companyName", "view", "vo") %>"></td></tr>
<tr><th>登陆UL导航按钮</th><td><input name="signinBut" value="<%= fieldValue(request, "signinBut", "view", "vo") %>"></td></tr>
<tr><th>轮播延时</th><td><input name="swiperDelay" value="<%= fieldValue(request, "swiperDelay", "view", "vo") %>"></td></tr>
<tr><th>首页配置</th><td><input name="mlamJson" value="<%= fieldValue(request, "mlamJson", "view", "vo") %>"></td></tr>
<tr><th>首页二维码配置</th><td><input name="qrcodeJson" value="<%= fieldValue(request, "qrcodeJson", "view", "vo") %>"></td></tr>
<tr><th>底部文字信息</th><td><input name="bottomWord" value="<%= fieldValue(request, "bottomWord", "view", "vo") %>"></td></tr>
</table>
<button type="submit">保存</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
</body></html>
