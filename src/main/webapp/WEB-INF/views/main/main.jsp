<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title><%= esc(request.getAttribute("title")) %></title></head><body>
<h3><%= esc(request.getAttribute("maintitle")) %></h3>
<p><%= fieldValue(request, "fullName", "userVo") %> (<%= fieldValue(request, "userName", "userVo") %>)
 | <a href="<%= esc(request.getContextPath()) %>/loginController?logout">退出</a></p>
<table style="width:100%;height:85vh"><tr>
<td style="width:220px"><iframe name="left" src="<%= esc(request.getContextPath()) %>/loginController?left" style="width:100%;height:100%;border:0"></iframe></td>
<td><iframe name="mainFrame" src="<%= esc(request.getContextPath()) %>/loginController?home" style="width:100%;height:100%;border:0"></iframe></td>
</tr></table>
<div class="msg" id="ws" data-url="<%= esc(request.getAttribute("userWebsocketUrl")) %>"></div>
</body></html>
