<%-- The program's root, where LoginInterceptor sends a page opened without a signed-in user: the login page. --%>
<% response.sendRedirect(request.getContextPath() + "/loginController?login"); %>
