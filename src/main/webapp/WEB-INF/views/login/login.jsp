<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>登录</title></head><body>
<h3>登录</h3>
<div class="msg"><%= esc(request.getAttribute("showError")) %></div>
<%-- the login endpoints take account and password AES-encrypted (ECB, PKCS5, Base64) with the
     configured login key, as LoginController.swithPassWord decrypts them --%>
<form id="f" method="post" action="<%= esc(request.getContextPath()) %>/loginController?login" onsubmit="return signIn(this)">
<table class="form">
<tr><th>用户名</th><td><input id="u" autocomplete="username"></td></tr>
<tr><th>密码</th><td><input id="p" type="password" autocomplete="current-password"></td></tr>
</table>
<input type="hidden" name="userName"><input type="hidden" name="password">
<button type="submit">登录</button></form>
<div id="f_msg" class="msg"></div>
<script>
var KEY = "<%= esc(com.biz.eisp.login.utils.LoginParamUtils.getEncryptKey()) %>";
/* AES-ECB built from WebCrypto's AES-CBC: each block is encrypted alone with a zero IV */
async function aesEcb(text, key) {
  var k = await crypto.subtle.importKey("raw", new TextEncoder().encode(key), "AES-CBC", false, ["encrypt"]);
  var d = new TextEncoder().encode(text), n = 16 - d.length % 16, p = new Uint8Array(d.length + n);
  p.set(d); p.fill(n, d.length);
  var out = new Uint8Array(p.length);
  for (var i = 0; i < p.length; i += 16) {
    var c = await crypto.subtle.encrypt({name: "AES-CBC", iv: new Uint8Array(16)}, k, p.slice(i, i + 16));
    out.set(new Uint8Array(c).slice(0, 16), i);
  }
  return btoa(String.fromCharCode.apply(null, out));
}
function signIn(form) {
  Promise.all([aesEcb(document.getElementById("u").value, KEY), aesEcb(document.getElementById("p").value, KEY)])
    .then(function (v) { form.userName.value = v[0]; form.password.value = v[1]; form.submit(); })
    .catch(function (e) { document.getElementById("f_msg").textContent = String(e); });
  return false;
}
</script>
</body></html>
