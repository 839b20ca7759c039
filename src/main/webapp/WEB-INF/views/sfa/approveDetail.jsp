<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/common/page.jspf" %>
<title>审批明细</title></head><body>
<h3>审批明细 (approveDetail)</h3>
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
<form id="leave" onsubmit="return showOne(this, &quot;/sfaApi/tsWorkSignApiController/findTsLeaveInfo&quot;, &quot;json&quot;)">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<button type="submit">查询</button></form>
<div id="leave_msg" class="msg"></div><table id="leave_out" class="bean"></table>
<form id="travel" onsubmit="return showOne(this, &quot;/sfaApi/tsWorkSignApiController/findTsTravelInfo&quot;, &quot;json&quot;)">
<label>id <input name="id" value="<%= fieldValue(request, "id") %>"></label>
<button type="submit">查询</button></form>
<div id="travel_msg" class="msg"></div><table id="travel_out" class="bean"></table>
</body></html>
