<#-- Form fields of FormListTag: params is the list of FormParams (one per field; radio and
     checkbox groups carry their options in list), layoutStyle is vertical or horizontal. -->
<#macro label p><label class="form-label<#if p.formClass?has_content> ${p.formClass?html}</#if>"<#if p.field?has_content> for="${p.field?html}"</#if>>${(p.labelName!"")?html}<#if p.required><span class="required">*</span></#if></label></#macro>
<#macro attrs p><#if p.dataType?has_content> data-type="${p.dataType?html}"</#if><#if p.checktip?has_content> title="${p.checktip?html}"</#if><#if p.ajaxUrl?has_content> data-ajax-url="${p.ajaxUrl?html}"</#if><#if p.style?has_content> style="${p.style?html}"</#if><#if p.required> required</#if><#if (p.readOnly)!false> readonly</#if></#macro>
<div class="form-list form-${(layoutStyle!"vertical")?html}"<#if jsedition??> data-jsedition="${jsedition?html}"</#if>>
<#list params as p>
<#assign f = p.field!"">
<#assign v = p.defaultVal!"">
<#assign flag = p.flag!"input">
<#if flag != "text" || (p.code!"") == v>
<div class="form-item"<#if p.hidden> style="display:none"</#if>>
<@label p/>
<#if flag == "textarea" || flag == "rich_text">
  <textarea id="${f?html}" name="${f?html}" rows="${(p.rows!"3")?html}" cols="${(p.cols!"5")?html}"<#if flag == "rich_text"> class="rich-text"</#if><@attrs p/>>${v?html}</textarea>
<#elseif flag == "date">
  <input type="date" id="${f?html}" name="${f?html}" value="${v?html}"<#if p.minDate?has_content> min="${p.minDate?html}"</#if><#if p.maxDate?has_content> max="${p.maxDate?html}"</#if><#if p.dateFormat?has_content> data-format="${p.dateFormat?html}"</#if><@attrs p/>>
<#elseif flag == "date_begin_end">
  <input type="date" id="${f?html}_begin" name="${f?html}_begin"<#if p.minDate?has_content> min="${p.minDate?html}"</#if><@attrs p/>> -
  <input type="date" id="${f?html}_end" name="${f?html}_end"<#if p.maxDate?has_content> max="${p.maxDate?html}"</#if><@attrs p/>>
<#elseif flag == "select">
  <select id="${f?html}" name="${f?html}"<@attrs p/>>
    <option value="">${(p.name!"")?html}</option>
  <#list (p.map)![] as o>
    <#assign ov = (o.FIELD!"")?string>
    <option value="${ov?html}"<#if ov == v> selected</#if>>${(o.TEXT!"")?html}</option>
  </#list>
  </select>
<#elseif flag == "radio">
  <#list (p.list)![] as o>
  <label><input type="radio" name="${f?html}" value="${(o.code!"")?html}"<#if (o.code!"") == v> checked</#if><@attrs p/>>${(o.name!"")?html}</label>
  <#if (p.lineNum!0) gt 0 && (o?index + 1) % p.lineNum == 0><br></#if>
  </#list>
<#elseif flag == "checkbox">
  <#list (p.list)![] as o>
  <label><input type="checkbox" name="${f?html}" value="${(o.code!"")?html}"<#if o.checked> checked</#if>>${(o.name!"")?html}</label>
  <#if (p.lineNum!0) gt 0 && (o?index + 1) % p.lineNum == 0><br></#if>
  </#list>
<#elseif flag == "text">
  <span id="${f?html}">${(p.name!"")?html}</span><input type="hidden" name="${f?html}" value="${v?html}">
<#elseif flag == "choseDialog">
  <input type="text" id="${f?html}" name="${f?html}" value="${v?html}" readonly<@attrs p/><#if p.onclick?has_content> onclick="${p.onclick?html}"</#if>>
  <#if p.hiddenId?has_content><input type="hidden" id="${p.hiddenId?html}" name="${p.hiddenId?html}"></#if>
  <#if p.onClean?has_content><button type="button" onclick="${p.onClean?html}">x</button></#if>
<#else>
  <#-- input, tags, selectComponent (and areaSelect, sent as input) -->
  <input type="text" id="${f?html}" name="${f?html}" value="${v?html}"<#if p.placeholder?has_content> placeholder="${p.placeholder?html}"</#if><#if flag != "input"> class="${flag?html}"</#if><@attrs p/><#if p.onclick?has_content> onclick="${p.onclick?html}"</#if>>
  <#if p.formTags?has_content><datalist id="${f?html}_list"><#list p.formTags as t><option value="${(t.code!"")?html}">${(t.name!"")?html}</option></#list></datalist></#if>
</#if>
<#if p.extendField?has_content><input type="hidden" name="${p.extendField?html}" value="${(p.extendFieldVal!"")?html}"></#if>
</div>
</#if>
</#list>
</div>
