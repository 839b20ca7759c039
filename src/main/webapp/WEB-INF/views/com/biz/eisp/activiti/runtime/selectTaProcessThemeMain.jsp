<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>&lt;p&gt;Discription:[进入选择流程主题页面]&lt;/p&gt;</title></head><body>
<h3>&lt;p&gt;Discription:[进入选择流程主题页面]&lt;/p&gt; (selectTaProcessThemeMain)</h3>
<%= modelTable(request, "businessKey", "type", "detail", "fullPathName", "value", "processVoList", "businessKeyMain") %>
</body></html>
