<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>用户信息</title></head><body>
<h3>用户信息 (userInfo)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/sfaApi/userCenterApiController/changeUserPassword&quot;, true)">
<table class="form">
<tr><th>账号</th><td><input name="username" value="<%= fieldValue(request, "username") %>"></td></tr>
<tr><th>原密码</th><td><input name="oldPas" value="<%= fieldValue(request, "oldPas") %>"></td></tr>
<tr><th>新密码</th><td><input name="newPas" value="<%= fieldValue(request, "newPas") %>"></td></tr>
</table>
<button type="submit">修改密码</button> <button type="button" onclick="history.back()">返回</button></form>
<div id="f_msg" class="msg"></div>
<script>
function showOne(form,url,mode){
  var o=formObject(form),init={method:mode==="get"?"GET":"POST",headers:{"Accept":"application/json"},credentials:"same-origin"};
  if(mode==="json"){init.headers["Content-Type"]="application/json";init.body=JSON.stringify(o);}
  else if(mode==="get"){url=withParams(url,new URLSearchParams(o));}else{init.body=new URLSearchParams(o);}
  var msg=document.getElementById(form.id+"_msg");msg.textContent="...";
  fetch(CTX+url,init).then(jsonOf).then(function(d){
    var v=d&&d.obj!=null?d.obj:d&&Array.isArray(d.objList)&&d.objList.length===1?d.objList[0]:d,h="";
    Object.keys(v||{}).forEach(function(k){h+="<tr><th>"+esc(k)+"</th><td>"+esc(cell(v[k]))+"</td></tr>";});
    document.getElementById(form.id+"_out").innerHTML=h;msg.textContent=d&&d.success===false?d.msg:"";
  }).catch(function(e){msg.textContent=String(e);});
  return false;
}
</script>
<form id="d" onsubmit="return showOne(this, &quot;/sfaApi/userCenterApiController/getOwnUserinfo&quot;, &quot;form&quot;)">
<button type="submit">查询</button></form>
<div id="d_msg" class="msg"></div><table id="d_out" class="bean"></table>
<script>showOne(document.getElementById("d"), "/sfaApi/userCenterApiController/getOwnUserinfo", "form");</script>
</body></html>
