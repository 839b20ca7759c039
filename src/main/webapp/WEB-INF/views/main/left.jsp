<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.util.*" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>菜单</title></head><body>
<%-- menuPermissionMap: function level -> menu entries (TmFunctionVo) of the signed-in user --%>
<%
Object m = request.getAttribute("menuPermissionMap");
if (m instanceof Map) {
    for (Object e : new TreeMap<Object, Object>((Map<?, ?>) m).entrySet()) {
        Map.Entry<?, ?> en = (Map.Entry<?, ?>) e;
%><h4>level <%= esc(en.getKey()) %></h4><ul><%
        for (Object f : (Collection<?>) en.getValue()) {
            Object url = prop(f, "functionUrl");
%><li><% if (url != null && !"".equals(url)) { %><a target="mainFrame" href="<%= esc(request.getContextPath()) %><%= esc(url) %>"><%= esc(prop(f, "functionName")) %></a><% } else { %><%= esc(prop(f, "functionName")) %><% } %></li><%
        }
%></ul><%
    }
}
%>
</body></html>
