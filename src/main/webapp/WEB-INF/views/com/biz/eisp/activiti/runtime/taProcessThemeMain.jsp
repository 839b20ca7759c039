<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>&lt;p&gt;Discription:[进入流程发起主界面]&lt;/p&gt;</title></head><body>
<h3>&lt;p&gt;Discription:[进入流程发起主界面]&lt;/p&gt; (taProcessThemeMain)</h3>
<%= modelTable(request, "businessKey", "type", "detail", "fullPathName", "value", "businessKeyMain") %>
</body></html>
