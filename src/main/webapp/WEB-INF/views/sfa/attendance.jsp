<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>签到</title></head><body>
<h3>签到 (attendance)</h3>
<form id="f" onsubmit="return postForm(this, &quot;/sfaApi/tsWorkSignApiController/sign&quot;, true)">
<table class="form">
<tr><th>签到类型</th><td><input name="signType" value="<%= fieldValue(request, "signType") %>"></td></tr>
<tr><th>签到时间 (yyyy-MM-dd HH:mm:ss)</th><td><input name="signDate" value="<%= fieldValue(request, "signDate") %>"></td></tr>
<tr><th>签到地址</th><td><input name="addressIn" value="<%= fieldValue(request, "addressIn") %>"></td></tr>
<tr><th>纬度</th><td><input name="latIn" value="<%= fieldValue(request, "latIn") %>"></td></tr>
<tr><th>经度</th><td><input name="lngIn" value="<%= fieldValue(request, "lngIn") %>"></td></tr>
<tr><th>备注</th><td><input name="remarks" value="<%= fieldValue(request, "remarks") %>"></td></tr>
</table>
<button type="submit">签到</button> <button type="button" onclick="history.back()">返回</button></form>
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
<form id="d" onsubmit="return showOne(this, &quot;/sfaApi/tsWorkSignApiController/findOwnFreesignConfig&quot;, &quot;form&quot;)">
<button type="submit">查询</button></form>
<div id="d_msg" class="msg"></div><table id="d_out" class="bean"></table>
<script>showOne(document.getElementById("d"), "/sfaApi/tsWorkSignApiController/findOwnFreesignConfig", "form");</script>
<form id="q" onsubmit="G.page=1;loadGrid(G);return false">
<button type="submit">查询</button></form>
<table id="grid" class="grid"></table><div id="grid_pager"></div><div id="grid_msg" class="msg"></div>
<script>var G={url:"/sfaApi/tsWorkSignApiController/findHistoryWorkSign",verb:"POST",json:true,form:"q",table:"grid",page:1,rows:20};loadGrid(G);</script>
</body></html>
