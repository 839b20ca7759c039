<#-- Data grid of DataGridTag: an easyui datagrid loading params.actionUrl, with the tool bar of its nested DataGridToolBarTag. -->
<#assign gridName = (params.name)!"dataGrid">
<table id="${gridName?html}" class="easyui-datagrid"<#if params.title??> title="${params.title?html}"</#if><#if params.width??> style="width:${params.width?html};<#if params.height??>height:${params.height?html};</#if>"</#if>
       data-options="url:'${(params.actionUrl!"")?js_string?html}',idField:'${params.idField?js_string?html}',fit:${params.fit},fitColumns:${params.fitColumns},pagination:${params.pagination},pageSize:${params.pageSize},singleSelect:${params.singleSelect},checkOnSelect:${params.checkbox},<#if params.sortName??>sortName:'${params.sortName?js_string?html}',sortOrder:'${params.sortOrder?js_string?html}',</#if><#if params.onLoadSuccess??>onLoadSuccess:${params.onLoadSuccess?html},</#if><#if params.onClick??>onClickRow:${params.onClick?html},</#if><#if params.onDblClick??>onDblClickRow:${params.onDblClick?html},</#if>toolbar:'#${gridName?js_string?html}_toolbar'">
</table>
<div id="${gridName?html}_toolbar">
<#list toolBarList as bar>
  <#if bar.onclick?? && bar.onclick?has_content>
    <#assign click = bar.onclick>
  <#elseif bar.funname?? && bar.funname?has_content>
    <#assign click = bar.funname + "('" + (bar.title!"")?js_string + "','" + (bar.url!"")?js_string + "','" + gridName?js_string + "'," + (bar.width?has_content)?then("'" + bar.width?js_string + "'", "null") + "," + (bar.height?has_content)?then("'" + bar.height?js_string + "'", "null") + "," + (bar.paramsObj?has_content)?then(bar.paramsObj, "null") + ")">
  <#else>
    <#assign click = "">
  </#if>
  <a href="javascript:void(0)" class="easyui-linkbutton"<#if bar.id??> id="${bar.id?html}"</#if> data-options="plain:true<#if bar.icon?? && bar.icon?has_content>,iconCls:'${bar.icon?js_string?html}'</#if>"<#if bar.operationCode??> data-operation-code="${bar.operationCode?html}"</#if><#if bar.exp?? && bar.exp?has_content> data-exp="${bar.exp?html}"</#if><#if bar.excelName??> data-excel-name="${bar.excelName?html}"</#if><#if bar.excelSheetName??> data-excel-sheet-name="${bar.excelSheetName?html}"</#if><#if click?has_content> onclick="${click?html}"</#if>>${(bar.title!"")?html}</a>
</#list>
</div>
