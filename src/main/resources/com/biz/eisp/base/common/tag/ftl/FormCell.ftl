<#-- Dictionary data form cells of FormCellTag: param is the list of attribute configurations
     (KnlDictAttributeConfParams, or the default KnlDictAttributeConfEntity columns), in order.
     showModel picks the control: select, radio, or an input (the default). -->
<#list param as c>
<#assign code = c.fieldCode!"">
<#assign v = c.val!"">
<#assign req = (c.required!0) == 1>
<#assign opts = (c.columnValueList)![]>
<div class="form-item">
  <label class="form-label" for="${code?html}">${(c.fieldName!code)?html}<#if req><span class="required">*</span></#if></label>
<#if (c.showModel!"") == "select" || ((c.showModel!"") != "radio" && opts?has_content)>
  <select id="${code?html}" name="${code?html}"<#if req> required</#if><#if c.errorMsg?has_content> title="${c.errorMsg?html}"</#if>>
    <option value="">---请选择---</option>
  <#list opts as o>
    <option value="${(o.value!"")?html}"<#if (o.value!"") == v> selected</#if>>${(o.text!"")?html}</option>
  </#list>
  </select>
<#elseif (c.showModel!"") == "radio">
  <#list opts as o>
  <label><input type="radio" name="${code?html}" value="${(o.value!"")?html}"<#if (o.value!"") == v> checked</#if><#if req> required</#if>>${(o.text!"")?html}</label>
  </#list>
<#else>
  <input type="text" id="${code?html}" name="${code?html}" value="${v?html}"<#if req> required</#if><#if c.dataType?has_content> data-type="${c.dataType?html}"</#if><#if c.errorMsg?has_content> title="${c.errorMsg?html}"</#if><#if (c.ajaxUrl)?has_content> data-ajax-url="${c.ajaxUrl?html}"</#if>>
</#if>
</div>
</#list>
