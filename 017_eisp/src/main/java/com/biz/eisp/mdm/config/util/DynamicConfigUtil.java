/*
 * Builds master-data SQL text, datagrid columns, form fields and import field lists from per-table
 * configuration rows. getTmMdmTableConfigList reads those rows from a static cache keyed by
 * lower-cased table name, and asks a Spring bean when the cache has nothing. Each build method
 * hands the rows to a strategy service, creating the default implementation on first use unless a
 * setter has supplied one. The query builders assemble SELECT, FROM, JOIN and WHERE by string
 * concatenation, and appendCustomCondition wraps such a query in an outer select. This class reads
 * two of the static maps and fills none of them.
 */
package com.biz.eisp.mdm.config.util;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.tag.bean.DataGridColumn;
import com.biz.eisp.base.common.tag.params.FormMdmParams;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.importer.DataField;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.config.bean.JoinTableConfig;
import com.biz.eisp.mdm.config.bean.SelectColumnConfig;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicConditionService;
import com.biz.eisp.mdm.config.service.DynamicDataGridColumnService;
import com.biz.eisp.mdm.config.service.DynamicFormFieldService;
import com.biz.eisp.mdm.config.service.DynamicImportDataFieldService;
import com.biz.eisp.mdm.config.service.DynamicJoinTableService;
import com.biz.eisp.mdm.config.service.DynamicSelectColumnService;
import com.biz.eisp.mdm.config.service.DynamicTableNameService;
import com.biz.eisp.mdm.config.service.TmTableConfigService;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicConditionServiceImpl;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicDataGridColumnServiceImpl;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicFormFieldServiceImpl;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicImportDataFieldServiceImpl;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicJoinTableServiceImpl;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicSelectColumnServiceImpl;
import com.biz.eisp.mdm.config.service.impl.DefaultDynamicTableNameServiceImpl;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.util.DateParseException;
import org.apache.commons.httpclient.util.DateUtil;
import org.apache.commons.lang3.StringUtils;

/**
 * Callers are meant to reach it through getInstance, so the strategy fields below are shared by
 * every caller of that one instance.
 */
public class DynamicConfigUtil{

	//排序字段
	public static final String OrderColumn = "columnOrder";
	/**
	 * Passed as the ordering column to the configuration lookup: buildFormColumn uses FormOrder,
	 * while the query and datagrid builders use OrderColumn.
	 */
	public static final String FormOrder = "formOrder";
	
	/*
	 * 单例模式
	 */
	private static DynamicConfigUtil dynamicConfigUtil = null;
	
	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private DynamicConfigUtil(){
		super();
	}
	
	/*
	 * 初始化单例
	 */
	private static synchronized void syncInit(){
		// The check is repeated inside the synchronized method so that two threads passing the
		// unlocked check in getInstance cannot both create an instance.
		if(dynamicConfigUtil == null){
			dynamicConfigUtil = new DynamicConfigUtil();
		}
	}
	
	/*
	 * 获取单例
	 */
	public static DynamicConfigUtil getInstance(){
		// Takes the lock only while no instance exists yet; later calls return the stored one
		// directly.
		if(dynamicConfigUtil == null){
			syncInit();
		}
		return dynamicConfigUtil;
	}
	
	/**
	 * 缓存tableConfig
	 */
	public static Map<String,Map<String, TmMdmTableConfigEntity>> allTableConfigEntity = 
			new HashMap<String, Map<String,TmMdmTableConfigEntity>>();
	
	public static Map<String,Map<String, String>> allTableConfigField = 
			new HashMap<String, Map<String,String>>();
	
	public static Map<String,Map<String, String>> allTableConfigColumn = 
			new HashMap<String, Map<String,String>>();
	
	public static Map<String,Map<String, String>> allTableConfigDictColumn = 
			new HashMap<String, Map<String,String>>();
	
	public static Map<String,TmMdmTableConfigEntity> allTableConfigByField = 
			new HashMap<String,TmMdmTableConfigEntity>();
	
	/**
	 * Read by getTmMdmTableConfigList and isHaveQuery with the lower-cased table name as key.
	 */
	public static Map<String,List<TmMdmTableConfigEntity>> allTableConfig = 
			new HashMap<String,List<TmMdmTableConfigEntity>>();	
	
	/**
	 * Read by buildImportDataFieldList with the table name exactly as passed, not lower-cased.
	 */
	public static Map<String,List<TmMdmTableConfigEntity>> allTableConfigImpColumn = 
			new HashMap<String,List<TmMdmTableConfigEntity>>();
	
	/**
	 * Each strategy field stays null until its setter runs or a build method first needs it. The
	 * default instance created then is kept and reused.
	 */
	private DynamicSelectColumnService dynamicSelectColumnService;
	
	private DynamicConditionService dynamicConditionService;
	
	private DynamicTableNameService dynamicTableNameService;
	
	private DynamicJoinTableService dynamicJoinTableService;
	
	private DynamicDataGridColumnService dynamicDataGridColumnService;
	
	private DynamicFormFieldService dynamicFormFieldService;
	
	private DynamicImportDataFieldService dynamicImportDataFieldService;
	
	/**
	 * 获取表配置项
	 * @param tableName	表名
	 * @param orderColumn	排序字段
	 * @return List<TmMdmTableConfigEntity>
	 */
	public List<TmMdmTableConfigEntity> getTmMdmTableConfigList(String tableName,String orderColumn){
		// tableName must not be null, because it is lower-cased to form the cache key.
		List<TmMdmTableConfigEntity> tableConfigList = allTableConfig.get(tableName.toLowerCase());
		if(CollectionUtil.listEmpty(tableConfigList)){
			// The bean lookup runs when the cache entry is missing or empty. Its result is
			// returned but not stored back into the cache.
			TmTableConfigService tmTableConfigService=(TmTableConfigService)ApplicationContextUtils.getContext().getBean("tmTableConfigServiceImpl");
			tableConfigList = tmTableConfigService.getColumnsByTableName(tableName,orderColumn);
		}		
		// If both the cache and the service come back empty, the caller gets a BusinessException
		// naming the table instead of an empty list.
		if(CollectionUtil.listEmpty(tableConfigList)){
			throw new BusinessException("未找到表："+tableName+"的配置信息");
		}
		return tableConfigList;
	}
	
	/**
	 * 生成基础查询sql
	 * @param tableName 表名
	 * @param businessVo 查询条件
	 * @return
	 */
	public String buildQuerySql(String tableName, Object businessVo) {
		List<TmMdmTableConfigEntity> tableConfigList = getTmMdmTableConfigList(tableName, OrderColumn);
		String sqlMain = "SELECT ";
		String sqlWhere = " WHERE 1=1";
		
		//1.构造查询主体
		if(dynamicSelectColumnService == null){
			dynamicSelectColumnService = new DefaultDynamicSelectColumnServiceImpl();
		}
		List<SelectColumnConfig> selectColumnConfigList = dynamicSelectColumnService.findSelectColumnList(tableConfigList);
		if(CollectionUtil.listNotEmptyNotSizeZero(selectColumnConfigList)){
			for(SelectColumnConfig selectColumn:selectColumnConfigList){
				sqlMain += selectColumn.getAlias()+"."+selectColumn.getColumnName()+" as "+selectColumn.getPropertyName()+",";
			}
			sqlMain = sqlMain.substring(0,sqlMain.length()-1);
		}
		
		if(dynamicTableNameService == null){
			dynamicTableNameService = new DefaultDynamicTableNameServiceImpl();
		}
		// The service may replace the configured name with another table expression. The main
		// table is always aliased t, and the condition fragments refer to that alias.
		tableName = dynamicTableNameService.getTableName(tableName, tableConfigList);
		sqlMain += " FROM "+tableName+" t ";
		
		if(dynamicJoinTableService == null){
			dynamicJoinTableService = new DefaultDynamicJoinTableServiceImpl();
		}
		String joinTableSql = " ";
		List<JoinTableConfig> joinTables = dynamicJoinTableService.findJoinTableList(tableConfigList);
		if(CollectionUtil.listNotEmptyNotSizeZero(joinTables)){
			for(JoinTableConfig joinTable:joinTables){
				String joinTableObj = joinTable.getJoinTable();
				// A join target containing SELECT in any letter case is treated as a subquery and
				// put in parentheses, so "select id from x" becomes "(select id from x)".
				if(joinTableObj.toUpperCase().indexOf("SELECT")!=-1){
					joinTableObj = "("+joinTableObj+")";
				}
				// Parts are joined with no added separator, so the join type must carry its own
				// spaces. For example, type " left join ", table "x", alias "p" and on
				// "p.id=t.pid" give " left join x p on p.id=t.pid ".
				joinTableSql += joinTable.getJoinType()+joinTableObj+" "+joinTable.getAlias();
				joinTableSql += " on "+joinTable.getJoinOn()+" ";	
			}
		}
		sqlMain += joinTableSql;
		
		//2.构建查询条件 
		String id = (String)getPropertyValue(businessVo,"id");
		// The vo needs a String id property, or getPropertyValue throws. When an id is set, the
		// whole WHERE becomes a match on t.id with single quotes doubled, so O'Neil becomes
		// 'O''Neil', and the configured conditions are skipped.
		if(StringUtil.isNotEmpty(id)){
			sqlWhere = " where t.id='"+id.replace("'", "''")+"'";
		}else{
			if(dynamicConditionService == null){
				dynamicConditionService = new DefaultDynamicConditionServiceImpl();
			}
			// The condition service's fragment follows " WHERE 1=1", so it has to start with its
			// own " and".
			sqlWhere += dynamicConditionService.findConditionList(businessVo, tableConfigList);
		}
		
		//3.组合生成sql语句
		return sqlMain+sqlWhere;
	}
	
	/**
	 * 构造树节点查询sql
	 * @param tableName
	 * @param businessVo
	 * @return
	 */
	public String buildTreeGridQuerySql(String tableName,Object businessVo){
		List<TmMdmTableConfigEntity> tableConfigList = getTmMdmTableConfigList(tableName, OrderColumn);
		String sqlMain = "SELECT DISTINCT ";
		String sqlWhere = " WHERE 1=1";
		
		//组织表添加状态过滤条件
		if(Globals.TABLE_ORG.equals(tableName)){
			// Only the organisation table gets this extra fixed status filter.
			sqlWhere += " and t.STATUS = '009' ";
		}
				
		// With no query field filled, the tree loads one level at a time, but only when
		// exportExcel is exactly "false". A set id lists that node's children, and no id lists the
		// root rows. Any other exportExcel value adds no parent filter.
		if(!isHaveQuery(tableName,businessVo)){
			String exportExcel = (String)getPropertyValue(businessVo,"exportExcel");
			String id = (String)getPropertyValue(businessVo,"id");
			if(StringUtil.isNotEmpty(exportExcel) && "false".equals(exportExcel)){
				if(StringUtil.isNotEmpty(id)){
					sqlWhere += " and t.parent_id = '"+id.replace("'", "''")+"'";
				}else{
					sqlWhere += " and t.parent_id is null";
				}
			}	
		}
		
		//1.构造查询主体
		if(dynamicSelectColumnService == null){
			dynamicSelectColumnService = new DefaultDynamicSelectColumnServiceImpl();
		}
		List<SelectColumnConfig> selectColumnConfigList = dynamicSelectColumnService.findSelectColumnList(tableConfigList);
		// The state column comes before the configured columns. During a search every row is
		// 'open'; otherwise is_leaf = 1 gives 'open' and any other value gives 'closed'.
		if(isHaveQuery(tableName,businessVo)){
			sqlMain += "'open' as state,";
		}else{
			sqlMain += "CASE WHEN t.is_leaf = 1 THEN 'open' ELSE 'closed' END as state,";
		}
		
		if(CollectionUtil.listNotEmptyNotSizeZero(selectColumnConfigList)){
			for(SelectColumnConfig selectColumn:selectColumnConfigList){
				sqlMain += selectColumn.getAlias()+"."+selectColumn.getColumnName()+" as "
						+selectColumn.getPropertyName()+",";
			}
			sqlMain = sqlMain.substring(0,sqlMain.length()-1);
		}
		
		if(dynamicTableNameService == null){
			dynamicTableNameService = new DefaultDynamicTableNameServiceImpl();
		}
		tableName = dynamicTableNameService.getTableName(tableName, tableConfigList);
		sqlMain += " FROM "+tableName+" t ";
		
		if(dynamicJoinTableService == null){
			dynamicJoinTableService = new DefaultDynamicJoinTableServiceImpl();
		}
		String joinTableSql = " ";
		List<JoinTableConfig> joinTables = dynamicJoinTableService.findJoinTableList(tableConfigList);
		if(CollectionUtil.listNotEmptyNotSizeZero(joinTables)){
			for(JoinTableConfig joinTable:joinTables){
				String joinTableObj = joinTable.getJoinTable();
				if(joinTableObj.toUpperCase().indexOf("SELECT")!=-1){
					joinTableObj = "("+joinTableObj+")";
				}
				joinTableSql += joinTable.getJoinType()+joinTableObj+" "+joinTable.getAlias();
				joinTableSql += " on "+joinTable.getJoinOn()+" ";	
			}
		}
		sqlMain += joinTableSql;
		
		//2.构建查询条件
		if(dynamicConditionService == null){
			dynamicConditionService = new DefaultDynamicConditionServiceImpl();
		}
		// Here the id is not a shortcut. It only chose the parent filter above, so the configured
		// conditions are always appended.
		sqlWhere += dynamicConditionService.findConditionList(businessVo, tableConfigList);
		
		//3.组合生成sql语句
		return sqlMain+sqlWhere;
	}
	
	/**
	 * 判断是否有查询条件
	 * @param tableName 表名
	 * @param businessVo 查询条件
	 * @return
	 */
	public boolean isHaveQuery(String tableName,Object businessVo){
		// Uses only the static cache, with no fallback, so a table that is not cached yields
		// false. It returns true at the first config row whose queryStatus equals Globals.ONE_ and
		// whose property on the vo is not empty.
		List<TmMdmTableConfigEntity> mdmTableConfigs = allTableConfig.get(tableName.toLowerCase());
		if(CollectionUtil.listNotEmptyNotSizeZero(mdmTableConfigs)){
			for(TmMdmTableConfigEntity tmMdmTableConfigEntity:mdmTableConfigs){
				if(Globals.ONE_.equals(tmMdmTableConfigEntity.getQueryStatus())){
					Object queryField = getPropertyValue(businessVo, tmMdmTableConfigEntity.getFieldProperty());
					if(StringUtil.isNotEmpty(queryField)){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 添加自定义查询条件
	 * @param sql	生成的sql
	 * @param joinSql	联查条件
	 * @param sqlOn	联查on条件
	 * @param sqlWhere	联查where条件
	 * @param orderSql	排序条件
	 * @return
	 */
	public String appendCustomCondition(String sql,String joinSql,
			String sqlOn,String sqlWhere,String orderSql){
		// The built query becomes the derived table t. joinSql is used only when sqlOn is also
		// non-empty, and sqlWhere needs a leading " and". With sql S, joinSql J, sqlOn
		// "t1.id=t.id", sqlWhere " and t.x=1" and an empty orderSql, the result is "select
		// distinct t.*,t1.* from (S) t left join (J) t1 on t1.id=t.id where 1=1 and t.x=1".
		String sqlCondition = "select distinct t.* from ("+sql+") t ";
		if(StringUtil.isNotEmpty(joinSql) && StringUtil.isNotEmpty(sqlOn)){
			sqlCondition = "select distinct t.*,t1.* from ("+sql+") t ";
			sqlCondition += "left join ("+joinSql+") t1 on "+sqlOn;
		}
		if(StringUtil.isNotEmpty(sqlWhere)){
			sqlCondition += " where 1=1"+sqlWhere;
		}
		sqlCondition += orderSql;
		return sqlCondition;
	}
	
	/**
	 * 添加自定义查询条件
	 * @param sql	生成的sql
	 * @param joinSql	联查条件
	 * @param joinType	联查类型
	 * @param sqlOn	联查on条件
	 * @param sqlWhere	联查where条件
	 * @param orderSql	排序条件
	 * @return
	 */
	public String appendCustomCondition(String sql,String joinSql,String joinType,
			String sqlOn,String sqlWhere,String orderSql){
		// Same as the overload above, except the join type can be chosen. An empty joinType
		// becomes "left join ", and a supplied one must end with a space, since "(" follows it
		// directly.
		String sqlCondition = "select distinct t.* from ("+sql+") t ";
		if(StringUtil.isNotEmpty(joinSql) && StringUtil.isNotEmpty(sqlOn)){
			sqlCondition = "select distinct t.*,t1.* from ("+sql+") t ";
			if(StringUtil.isEmpty(joinType)){
				joinType = "left join ";
			}
			sqlCondition += joinType+"("+joinSql+") t1 on "+sqlOn;
		}
		if(StringUtil.isNotEmpty(sqlWhere)){
			sqlCondition += " where 1=1"+sqlWhere;
		}
		sqlCondition += orderSql;
		return sqlCondition;
	}
	
	/**
	 * 获取datagrid配置项
	 * @param tableName
	 * @param treegrid
	 * @return List<DataGridColumn>
	 */
	public List<DataGridColumn> buildDataGridColumn(String tableName,boolean treegrid){
		// The treegrid flag goes unchanged to the datagrid service, which decides what it changes.
		List<TmMdmTableConfigEntity> tableConfigList = getTmMdmTableConfigList(tableName, OrderColumn);
		if(dynamicDataGridColumnService == null){
			dynamicDataGridColumnService = new DefaultDynamicDataGridColumnServiceImpl();
		}
		return dynamicDataGridColumnService.findDataGridColumnList(tableConfigList,treegrid);
	}
	
	/**
	 * 生成form字段
	 * @param tableName	表名
	 * @param businessVo	查询条件
	 * @param opttype	操作类型
	 * @return
	 */
	public List<FormMdmParams> buildFormColumn(String tableName,Object businessVo,Integer opttype){
		// Form fields are ordered by formOrder rather than columnOrder, so form layout and grid
		// column order can differ.
		List<TmMdmTableConfigEntity> tableConfigList = getTmMdmTableConfigList(tableName, FormOrder);
		if(dynamicFormFieldService == null){
			dynamicFormFieldService = new DefaultDynamicFormFieldServiceImpl();
		}
		return dynamicFormFieldService.findFormFieldList(tableConfigList,businessVo,opttype);
	}
	
	public List<DataField> buildImportDataFieldList(String tableName){
		if(dynamicImportDataFieldService == null){
			dynamicImportDataFieldService = new DefaultDynamicImportDataFieldServiceImpl();
		}
		// Unlike the other builders, this reads the import cache directly, with no fallback and no
		// empty check, so the service can receive null.
		List<TmMdmTableConfigEntity> tableConfigList = DynamicConfigUtil.allTableConfigImpColumn.get(tableName);
		return dynamicImportDataFieldService.findImportDataField(tableName,tableConfigList);
	}
	
	/**
	 * 获取对象的某个属性的值
	 * @param paramObj
	 * @param field
	 * @return
	 */
	public Object getPropertyValue(Object paramObj,String field){
		// A blank field name or a null object gives null without introspection. The two-argument
		// PropertyDescriptor needs both a getter and a setter for the field. Any failure,
		// including one thrown by the getter, is rethrown as a BusinessException naming the class
		// and field.
		if(StringUtils.isBlank(field)){
			return null;
		}
		if(paramObj==null){
			return null;
		}
		Class clazz = paramObj.getClass();
		paramObj.getClass().getDeclaredFields(); //获取实体类的所有属性，返回Field数组
		Object property = null;
		try {
			PropertyDescriptor pd = new PropertyDescriptor(field,clazz);
			Method getMethod = pd.getReadMethod();//获得get方法 
			property = getMethod.invoke(paramObj);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(paramObj.getClass().getName()+"未找到属性字段："+field);
		}
		return property;
	}
	
	/**
	 * 设置对象某个属性的值
	 * @param obj
	 * @param field
	 */
	public static void setValueForProperty(Object obj,String field,Object value){
		// The value is converted for each type check that passes, in order. If the property type
		// can hold a String, toString is applied. If it can hold an Integer, the value must be a
		// String for parseInt. If it can hold a Date, the HTTP date formats are tried first, then
		// the yyyy-MM-dd pattern. Any failure, including a null value, becomes a
		// BusinessException.
		Class clazz = obj.getClass();
		obj.getClass().getDeclaredFields(); //获取实体类的所有属性，返回Field数组
		Object property = null;
		try {
			PropertyDescriptor pd = new PropertyDescriptor(field,clazz);
			Class c = pd.getPropertyType();
			Method setMethod = pd.getWriteMethod();
			if(c.isAssignableFrom(String.class)){
				value = value.toString(); 
			}
			if(c.isAssignableFrom(Integer.class)){
				value = Integer.parseInt((String)value); 
			}
			if(c.isAssignableFrom(Date.class)){
				try{
					value = DateUtil.parseDate((String)value); 
				}catch(DateParseException ex){
					value = new SimpleDateFormat("yyyy-MM-dd").parse((String)value);
				}
			}
			setMethod.invoke(obj, value);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(obj.getClass().getName()+"未找到属性字段："+field);
		}
	}

	/**
	 * These setters change the strategy on the shared instance, so every later call from any
	 * caller uses the new service.
	 */
	public void setDynamicSelectColumnService(
			DynamicSelectColumnService dynamicSelectColumnService) {
		this.dynamicSelectColumnService = dynamicSelectColumnService;
	}

	public void setDynamicConditionService(
			DynamicConditionService dynamicConditionService) {
		this.dynamicConditionService = dynamicConditionService;
	}

	public void setDynamicTableNameService(
			DynamicTableNameService dynamicTableNameService) {
		this.dynamicTableNameService = dynamicTableNameService;
	}

	public void setDynamicJoinTableService(
			DynamicJoinTableService dynamicJoinTableService) {
		this.dynamicJoinTableService = dynamicJoinTableService;
	}

	public void setDynamicDataGridColumnService(
			DynamicDataGridColumnService dynamicDataGridColumnService) {
		this.dynamicDataGridColumnService = dynamicDataGridColumnService;
	}

	public void setDynamicFormFieldService(
			DynamicFormFieldService dynamicFormFieldService) {
		this.dynamicFormFieldService = dynamicFormFieldService;
	}
	
	public void setDynamicImportDataFieldService(
			DynamicImportDataFieldService dynamicImportDataFieldService) {
		this.dynamicImportDataFieldService = dynamicImportDataFieldService;
	}
	
}
