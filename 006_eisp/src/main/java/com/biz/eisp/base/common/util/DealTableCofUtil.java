package com.biz.eisp.base.common.util;

import com.biz.eisp.api.feign.KnlDictFeign;
import com.biz.eisp.base.common.tag.bean.DataGridColumn;
import com.biz.eisp.base.common.tag.bean.FormColumn;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.kernel.KnlTableConfigFeign;
import com.biz.eisp.service.RedisService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class DealTableCofUtil {

	/**
	 * Filled on first use by getKnlTableConfigFeign; stays null when the Spring context has no
	 * bean of this type.
	 */
	private static KnlTableConfigFeign knlTableConfigFeign;
	
	/**
	 * Shared client read by getDataList and getIsSearchConf; set only by getRedisService, never
	 * from a method argument.
	 */
	private static RedisService redisService;
	
	/**
	 * Must run before getIsSearchConf, which reads the static field directly; getDataList calls it
	 * first for that reason.
	 */
	private static void getRedisService () {
		if(redisService == null) {
			redisService = RedisUtils.getRedisService();
		}
	}
	
	/**
	 * Checking the bean names first means a context without this client leaves the field null
	 * instead of making getBean throw; once the field is set, the lookup is skipped.
	 */
	public static void getKnlDictFeign() {
		if (knlDictFeign == null) {
			String[] beanTypes = SpringApplicationContextUtil.getApplicationContext().getBeanNamesForType(KnlDictFeign.class);
			if(beanTypes.length > 0) {
				knlDictFeign = SpringApplicationContextUtil.getApplicationContext().getBean(KnlDictFeign.class);
			}
		}
	}
	
	/**
	 * Same lazy lookup as getKnlDictFeign, for the client that serves both table and form
	 * configuration.
	 */
	public static void getKnlTableConfigFeign() {
		if (knlTableConfigFeign == null) {
			String[] beanTypes = SpringApplicationContextUtil.getApplicationContext().getBeanNamesForType(KnlTableConfigFeign.class);
			if(beanTypes.length > 0) {
				knlTableConfigFeign = SpringApplicationContextUtil.getApplicationContext().getBean(KnlTableConfigFeign.class);
			}
		}
	}

	/**
	 * 
	 * @Discription:按照数据库配置处理表头
	 * @param: @param columnList
	 * @param: @param tagConf
	 * @param: @param redisService
	 * @return: void
	 */
	public static void toDoCofTable(List<DataGridColumn> columnList,String tagConf,RedisService redisService){
		
		// A blank tagConf leaves columnList untouched.
		if(StringUtils.isNotBlank(tagConf)){
			// Hash of field name to KnlTableConfigEntity for the function as a whole, not per
			// user.
			Map<Object, Object> cachedConfMap = redisService.hmget("TABLE_CONFIG_"+tagConf);
			Map<Object, Object> confMap = cachedConfMap == null ? new HashMap<Object, Object>() : cachedConfMap;
			
			if(confMap==null || confMap.size()==0){
				// On a cache miss the service is asked for the initial config (isInit true), and
				// the rows are keyed by field just like the cached hash.
				getKnlTableConfigFeign();
				KnlTableConfigVo vo = new KnlTableConfigVo();
				vo.setFunctionId(tagConf);
				vo.setIsInit(true);
				// Nothing fetched here is written back to Redis.
				List<KnlTableConfigEntity> configs = ApiResultUtil.listResult(knlTableConfigFeign.getTableConfigByParam(vo), true);
				if(CollectionUtil.listNotEmptyNotSizeZero(configs)) {
					for(KnlTableConfigEntity item : configs) {
						confMap.put(item.getField(), item);
					}
				}
			}
			
			// Nothing is rebuilt or reordered when there are no columns or no config.
			if(CollectionUtil.listNotEmptyNotSizeZero(columnList) && confMap != null && confMap.size()>0) {
				// Index of the tag's own columns by field, so a configured field reuses the
				// existing column object and keeps whatever the config does not overwrite.
				Map<String, DataGridColumn> dataGridColumnMap = new HashMap<String, DataGridColumn>(columnList.size());
				columnList.forEach(item -> {
					dataGridColumnMap.put(item.getField(), item);
				});
				List<DataGridColumn> result = new ArrayList<DataGridColumn>();
				// First pass: every configured field with a non-blank name becomes a column,
				// either the tag's own or a new one, with the config applied on top.
				confMap.values().forEach(item -> {
					KnlTableConfigEntity entity = (KnlTableConfigEntity) item;
					if(entity != null){
						String field = entity.getField();
						if(StringUtil.isNotEmpty(field) && StringUtil.isNotEmpty(field.trim())) {
							String title = entity.getTitle();
							Integer showOrder = entity.getShowOrder();
							String search = entity.getIsSearch();
							String width = entity.getShowWidth();
							String hide = entity.getIsHide();
							
							DataGridColumn column = null;
							if(dataGridColumnMap.containsKey(field)) {
								column = dataGridColumnMap.get(field);
							}else {
								column = new DataGridColumn();
							}
							// A missing width becomes 120; a non-numeric stored width makes
							// Integer.valueOf throw NumberFormatException.
							if(StringUtil.isEmpty(width)){
				        		width="120";
				        	}
				        	column.setField(field);
				        	column.setWidth(Integer.valueOf(width));
				        	// Hidden and query are true only when the stored text equals
				        	// YesNoEnum.ONE's value; null or any other text gives false.
				        	column.setHidden(ConstantEnum.YesNoEnum.ONE.getValue().equals(hide));
				        	column.setQuery(ConstantEnum.YesNoEnum.ONE.getValue().equals(search));
				        	if(StringUtil.isEmpty(title)){
				        		title = field;
				        	}
				        	column.setTitle(title);
				        	// Unordered fields get 999, so they sort after any field with an order
				        	// below 999.
				        	if(showOrder == null) {
				        		showOrder = 999;
				        	}
				        	column.setColumnOrder(showOrder);
				        	// Dictionary is always overwritten, even with null, whereas queryMode
				        	// and formatter keep the column's own value when the config is blank.
				        	column.setDictionary(entity.getDictionary());
				        	if(StringUtil.isNotBlank(entity.getQueryMode())){
				    			column.setQueryMode(entity.getQueryMode());
				        	}
				        	if(StringUtil.isNotBlank(entity.getFormatter())){
				        		column.setFormatter(entity.getFormatter());
				        	}
				        	result.add(column);
						}
					}
				});
				// Second pass: columns with no config entry keep their own settings, get the same
				// defaults for missing width, title and order, and are added after the configured
				// ones.
				columnList.forEach(item -> {
					if(!confMap.containsKey(item.getField())){
						//新增过的字段会走这里，用于作为本次新增的表头排序展示
						String title = item.getTitle();
						Integer showOrder = item.getColumnOrder();
						Boolean search = item.isQuery();
						Integer width = item.getWidth();
						Boolean hide = item.isHidden();
						if(StringUtil.isEmpty(width)){
			        		width=120;
			        	}
						item.setWidth(width);
						item.setHidden(hide  == null ? false : hide);
						item.setQuery(search == null ? false : search);
			        	if(StringUtil.isEmpty(title)){
			        		title = item.getField();
			        	}
			        	item.setTitle(title);
			        	if(showOrder == null) {
			        		showOrder = 999;
			        	}
			        	item.setColumnOrder(showOrder);
			        	result.add(item);
					}
				});
				// The caller's list is replaced in place, in ascending columnOrder, and the stable
				// sort keeps pass order for ties. Example: config a(2), b(no order); tag columns
				// b, c(1). The passes give a(2), b(999), c(1), which sorts to c, a, b.
				columnList.clear();
				Collections.sort(result, Comparator.comparing(DataGridColumn::getColumnOrder));
				columnList.addAll(result);
			}
		}

	}
	public final static String DICTDATACONFIG = "dictDataConfig";
	private static KnlDictFeign knlDictFeign;
		
	/**
	 * 
	 * @Discription:设置扩展的表头 从字段字典库里面在加载扩展表头
	 * @param: @param columns
	 * @param: @param extendTableName
	 * @param: @param redisService
	 * @param: @param tagConf
	 * @param: @param checkbox
	 * @return: void
	 */
	public static void setExtendColumn(List<DataGridColumn> columns,String extendTableName,RedisService redisService,String tagConf,boolean checkbox){
		// Only the dictDataConfig extension is handled; any other name leaves columns unchanged.
		if(StringUtils.isNotBlank(extendTableName) && DICTDATACONFIG.equals(extendTableName)){
			// Field attribute definitions for tagConf, keyed by fieldCode.
			Map<Object, Object> confMap = redisService.hmget("DICT_CONF_"+tagConf);
			if(confMap==null || confMap.size()==0){
				getKnlDictFeign();
				// When the service also returns nothing, confMap stays null or empty, so no column
				// is changed or added below.
				List<KnlDictAttributeConfEntity> dalist = ApiResultUtil.listResult(knlDictFeign.getDictAttribute(tagConf), true);
				if(CollectionUtil.listNotEmptyNotSizeZero(dalist)){
					confMap = new HashMap<Object, Object>();
					Map<Object,Object> finalConfMap1 = confMap;
					dalist.forEach((item) -> {
						finalConfMap1.put(item.getFieldCode(), item);
					});
				}
			}
			if(CollectionUtil.listNotEmptyNotSizeZero(columns)){
				Map<Object, Object> finalConfMap = confMap;
				columns.stream().forEach(item -> {
					if(finalConfMap != null) {
						// A matching column takes name, order and dictionary type from its
						// attribute. The entry is then removed, so the loop below only sees
						// attributes that have no column yet.
						if(finalConfMap.containsKey(item.getField())){
							KnlDictAttributeConfEntity entity = (KnlDictAttributeConfEntity) finalConfMap.get(item.getField());
							item.setTitle(entity.getFieldName());
				        	item.setColumnOrder(entity.getShowOrder());
				        	if(StringUtils.isNotBlank(entity.getDataDictType())){
				        		item.setDictionary(entity.getDataDictType());
				        	}
				        	finalConfMap.remove(item.getField());
						}
					}
		        });
			}
			// confMap is null when both the cache and the service return nothing.
			if(confMap != null && confMap.size()>0){
				// Each remaining attribute becomes a new column, with field and tree field set to
				// its code. It is appended at the end in map iteration order, and the list is not
				// re-sorted.
				confMap.forEach((k, v) -> {
					KnlDictAttributeConfEntity entity = (KnlDictAttributeConfEntity) v;
					DataGridColumn tmp = new DataGridColumn();
					tmp.setColumnOrder(entity.getShowOrder());
					tmp.setTitle(entity.getFieldName());
					tmp.setField(entity.getFieldCode());
					tmp.setTreefield(entity.getFieldCode());
					if(StringUtils.isNotBlank(entity.getDataDictType())){
		        		tmp.setDictionary(entity.getDataDictType());
		        	}
					columns.add(tmp);
				});
			}
		}
	}
	
	/**
	 * 
	 * @Discription:表单配置
	 * @param: @param columns
	 * @param: @param redisService
	 * @param: @param tagConf
	 * @return: void
	 */
	public static void createColumn(List<FormColumn> columns,RedisService redisService,String tagConf){
		Map<Object, Object> confMap = null;
		// On a read failure the hash is deleted, so a later call rebuilds it, and this call falls
		// back to the service.
		try {
			confMap = redisService.hmget("FORM_CONFIG_"+tagConf);
		} catch (Exception e) {
			redisService.del(new String[] {"FORM_CONFIG_"+tagConf});
			e.printStackTrace();
		}
		if(confMap==null || confMap.isEmpty()){
			confMap = doCreateConfMap(confMap, tagConf);
		}
		
		// Non-null, effectively final reference for the lambdas below.
		Map<Object, Object> doconfMap = confMap == null ? new HashMap<>() : confMap;
		Map<String, FormColumn> mapOld =  new HashMap<>();
		columns.forEach(item -> {
			mapOld.put(item.getField(), item);
		});
		// Fields the form already declares are dropped from the config map, so only configured
		// fields missing from the form get appended. Example: form has name, config has name and
		// age, so only age is added.
		mapOld.forEach((k,v) -> {
			if(doconfMap.containsKey(k)){
				doconfMap.remove(k);
			}
		});
		if(!doconfMap.isEmpty()){
			// New fields are appended in map iteration order; their order is not set here.
			doconfMap.forEach((k,v) -> {
				FormColumn formColumn = createFormColumn((KnlFormConfigEntity)v);
				columns.add(formColumn);
			});
		}
	}
	/**
	 * 
	 * @Discription:创建表单字段
	 * @param: @param entity
	 * @return: FormColumn
	 */
	private static FormColumn createFormColumn(KnlFormConfigEntity entity) {
		FormColumn formColumn = new FormColumn();
		formColumn.setField(entity.getFieldCode());
		// The label is the field code, not a display name; setFormExtendColumn replaces it with
		// fieldName when run on the same list.
		formColumn.setLabelName(entity.getFieldCode());
		if(StringUtil.equals("1", entity.getRequired())){
			formColumn.setRequired(true);
		}else{
			formColumn.setRequired(false);
		}
		// showModel 1 means visible, 2 means visible and read-only, and 3 means hidden; any other
		// value leaves FormColumn's defaults.
		if(StringUtil.equals("1", entity.getShowModel())){
			formColumn.setHidden(false);
		}else if(StringUtil.equals("2", entity.getShowModel())){
			formColumn.setHidden(false);
			formColumn.setReadOnly(true);
		}else if(StringUtil.equals("3", entity.getShowModel())){
			formColumn.setHidden(true);
		}
		return formColumn;
	}

	/**
	 * Returns the given map unchanged when it already has entries. Otherwise it fills the map from
	 * the form config service, creating one if it is null. It returns null when given null and the
	 * service returns no rows.
	 */
	private static Map<Object, Object> doCreateConfMap(Map<Object, Object> confMap , String tagConf) {
		if(confMap==null || confMap.isEmpty()){
			getKnlTableConfigFeign();
			KnlFormConfigVo vo = new KnlFormConfigVo();
			vo.setFunctionId(tagConf);
			List<KnlFormConfigEntity> configs = ApiResultUtil.listResult(knlTableConfigFeign.getFormConfigByParam(vo), true);
			if(CollectionUtil.listNotEmptyNotSizeZero(configs)) {
				if(confMap == null) {
					confMap = new HashMap<>();
				}
				for(KnlFormConfigEntity entity : configs) {
					confMap.put(entity.getFieldCode(), entity);
				}
			}
		}
		return confMap;
	}

	/**
	 * 
	 * @Discription:表单配置
	 * @param: @param columns
	 * @param: @param redisService
	 * @param: @param tagConf
	 * @return: void
	 */
	public static void setFormExtendColumn(List<FormColumn> columns,RedisService redisService,String tagConf){
		// Unlike createColumn, a failure reading this hash is not caught here.
		Map<Object, Object> confMapAll = redisService.hmget("FORM_CONFIG_"+tagConf);
		if(confMapAll == null || confMapAll.isEmpty()){
			confMapAll = doCreateConfMap(confMapAll, tagConf);
		}
		// Effectively final copy of the reference for the lambda.
		Map<Object, Object> confMap = confMapAll;
		if(CollectionUtil.listNotEmptyNotSizeZero(columns) && confMap != null && confMap.size()>0){
			columns.stream().forEach(item -> {
				if(confMap != null && confMap.containsKey(item.getField())){
					KnlFormConfigEntity entity = (KnlFormConfigEntity) confMap.get(item.getField());	
					item.setLabelName(entity.getFieldName());
					// showOrder is stored as text; blank becomes 0, and non-numeric text makes
					// Integer.valueOf throw NumberFormatException.
					item.setColumnOrder((StringUtils.isNotBlank(entity.getShowOrder()) ?  Integer.valueOf(entity.getShowOrder()) :0));
					if(StringUtil.equals("1", entity.getRequired())){
				    	item.setRequired(true);
				    }else{
				    	item.setRequired(false);
				    }
					// Any showModel other than 1 or 2, null included, hides the field here,
					// whereas createFormColumn leaves the default.
					if(StringUtil.equals("1", entity.getShowModel())){
				    	item.setHidden(false);
				    }else if(StringUtil.equals("2", entity.getShowModel())){
				    	item.setHidden(false);
				    	item.setReadOnly(true);
				    }else{
				    	item.setHidden(true);
				    }
					if(StringUtil.isNotEmpty(entity.getDictionary())){
						item.setTypeGroupCode(entity.getDictionary());
					}
					if(StringUtil.isNotEmpty(entity.getDateFormat())){
						item.setDateFormat(entity.getDateFormat());
					}
					if(StringUtil.isNotEmpty(entity.getStyle())){
						item.setStyle(entity.getStyle());
					}
					String optionType = entity.getOptionType();
					// optionType is copied only when StringUtil.hasNumeric accepts formTags, or
					// when the type is select or rich_text.
					if(
						StringUtil.hasNumeric(entity.getFormTags()) ||
						FormEnum.select.name().equals(optionType) || FormEnum.rich_text.name().equals(optionType)
					) {
						item.setOptionType(optionType);
					}
					// Textarea and rich text fields take their row and column counts from the
					// entity.
					if(FormEnum.textarea.name().equals(optionType) || FormEnum.rich_text.name().equals(optionType)) {
						//自定的3
						String rows = "3";
						//自定义的5
						String cols = "5";
						if(StringUtil.isNotEmpty(rows)) {
							rows = entity.getTextAreaRows();
						}
						if(StringUtil.isNotEmpty(cols)) {
							cols = entity.getTextAreaCols();
						}
						item.setRows(rows);
						item.setCols(cols);
					}
					// The config default only fills a blank default, so a value set on the tag
					// wins.
					if(StringUtil.isBlank(item.getDefaultVal()) && StringUtil.isNotBlank(entity.getDefaultVal())) {
						item.setDefaultVal(entity.getDefaultVal());
					}
					item.setDataType(entity.getDataType());
					String placeholder = "";
					if(StringUtil.isNotEmpty(entity.getPlaceholder())) {
						placeholder = entity.getPlaceholder();
						// The pattern removes every whitespace character, so "Enter your name"
						// becomes "Enteryourname".
						placeholder = placeholder.replaceAll("\\s*", "");
					}
					item.setPlaceholder(placeholder);
				} else {
					//未设置的置于最前，但这里会比较耗费性能，建议表单配置的字段确定好后一定要维护至表单配置中。
					item.setColumnOrder(0);
				}
			});
			// Stable ascending sort: unconfigured columns, which are set to 0, come first in their
			// original order, followed by configured ones by showOrder.
			Collections.sort(columns, Comparator.comparing(FormColumn::getColumnOrder));
		}
	}

	/**
	 * dymic power 根据数据库配置个人操作显示排序有关的字段
	 * @param: @param columnList
	 * @param: @param tagConf
	 * @return: List<DataGridColumn>
	 */
	public static List<DataGridColumn> getPersonSettin(List<DataGridColumn> columnList, String tagConf) {
		List<KnlTableConfigEntity> indatas = new ArrayList<>();
		List<KnlTableConfigEntity> nodatas = new ArrayList<>();
		// With feignFlag false, only the per-user cache is read and the service is never called.
		getDataList(indatas, nodatas, tagConf, false);
		List<DataGridColumn> result = new ArrayList<DataGridColumn>();
		if(CollectionUtil.listNotEmptyNotSizeZero(indatas)){
			// Collectors.toMap throws IllegalStateException if two visible entries share a field.
			Map<String, KnlTableConfigEntity> map = indatas.stream().collect(Collectors.toMap(KnlTableConfigEntity::getField, knlTableConfigEntity->knlTableConfigEntity));
			// Keeps only columns the user's config lists as visible. The new list holds the same
			// column objects, so the setters below also change the caller's items.
			result = columnList.stream().filter(dl -> map.containsKey(dl.getField())).collect(Collectors.toList());
			result.stream().forEach(item -> {
				KnlTableConfigEntity entity = map.get(item.getField());
				if(entity.getShowOrder()!=null){
					item.setColumnOrder(entity.getShowOrder());
				}
				// Query is on only for isSearch "1"; any other value turns it off.
				if(StringUtil.equals("1", entity.getIsSearch())){
					item.setQuery(true);
				}else{
					item.setQuery(false);
				}
				// indatas holds only entries whose isHide is "0", so this always resolves to not
				// hidden.
				if(StringUtil.isNotEmpty(entity.getIsHide())) {
					item.setHidden(Integer.valueOf(entity.getIsHide())==1);
				}
				// This overwrites the null-guarded value above. A null showOrder then sorts
				// last.
				item.setColumnOrder(entity.getShowOrder());
			});
			Collections.sort(result, Comparator.comparing(DataGridColumn::getColumnOrder, Comparator.nullsLast(Comparator.naturalOrder())));
			
			return result;
		}
		// Without per-user settings the input list is returned unchanged.
		return columnList;
	}
	
	/**
	 * dymic power 根据缓存获取显示字段
	 */
	public static void getDataList(List<KnlTableConfigEntity> indatas,List<KnlTableConfigEntity> nodatas,String functionId, Boolean feignFlag) {
		getRedisService();
		Map<Object, Object> map = null;
			// The hash is keyed by both the current user's name and the function id.
			String userName = UserUtils.getUser().getUsername();
			map = redisService.hmget("TABLE_CONFIG_"+userName+"_"+functionId);
			if(map != null && map.size() > 0){
				for (Entry<Object, Object> entry : map.entrySet()) {
					KnlTableConfigEntity entity = (KnlTableConfigEntity) entry.getValue();
					// isHide "0" marks a visible column, which goes to indatas; any other value,
					// blank included, goes to nodatas. Both kinds get isSearchConf from the
					// function-wide config.
					if(StringUtils.isNotBlank(entity.getIsHide())&&"0".equals(entity.getIsHide())){
						String isSeachConf = getIsSearchConf(entity,functionId);
						entity.setIsSearchConf(isSeachConf);
						indatas.add(entity);
					}else{
						String isSeachConf = getIsSearchConf(entity,functionId);
						entity.setIsSearchConf(isSeachConf);
						nodatas.add(entity);
					}	
				}
			} else {
				// The service is consulted only when feignFlag is true, and its rows are not
				// written back to Redis.
				if(feignFlag && (map == null || map.isEmpty()) ) {
					getKnlTableConfigFeign();
					KnlTableConfigVo tableConfigVo = new KnlTableConfigVo();
					tableConfigVo.setFunctionId(functionId);
					tableConfigVo.setUserName(userName);
					List<KnlTableConfigEntity> list = ApiResultUtil.listResult(knlTableConfigFeign.getTableConfigByParam(tableConfigVo));
					if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
						list.forEach(item -> {
							if(StringUtils.isNotBlank(item.getIsHide())&&"0".equals(item.getIsHide())){
								String isSeachConf = getIsSearchConf(item,functionId);
								item.setIsSearchConf(isSeachConf);
								indatas.add(item);
					        }else{
					        	String isSeachConf = getIsSearchConf(item,functionId);
								item.setIsSearchConf(isSeachConf);
								nodatas.add(item);
					        }	
						});
					}
				}
			}
		if(CollectionUtil.listNotEmptyNotSizeZero(indatas)){
			// Entities with a null showOrder sort last.
			Collections.sort(indatas,Comparator.comparing(KnlTableConfigEntity::getShowOrder, Comparator.nullsLast(Comparator.naturalOrder())));
		}
		// Hidden entries are sorted the same way, with null showOrder last.
		if(CollectionUtil.listNotEmptyNotSizeZero(nodatas)){
			Collections.sort(nodatas,Comparator.comparing(KnlTableConfigEntity::getShowOrder, Comparator.nullsLast(Comparator.naturalOrder())));
		}
	}

	/**
	 * 从公共数据表的查询条件是否确定了查询字段
	 * @param entity
	 * @param: @param functionId
	 * @return: String
	 */
	private static String getIsSearchConf(KnlTableConfigEntity entity, String functionId) {
		// Reads the static redisService, so getRedisService must already have run; it uses the
		// function-wide hash, not the per-user one.
		Map<Object, Object> confMap = redisService.hmget("TABLE_CONFIG_"+functionId);
		String isSearchConf = null;
		if(confMap!=null&&!confMap.isEmpty()){
			for(Entry<Object, Object> entry:confMap.entrySet()){
				if(entity.getField().equals(entry.getKey())){
					KnlTableConfigEntity knlTableConfigEntity = (KnlTableConfigEntity) entry.getValue();
					isSearchConf = knlTableConfigEntity.getIsSearch();
				}
			}
		}else{
			// On a cache miss every call fetches the whole initial config again, once for each
			// entity getDataList processes.
			getKnlTableConfigFeign();
			KnlTableConfigVo vo = new KnlTableConfigVo();
			vo.setFunctionId(functionId);
			vo.setIsInit(true);
			List<KnlTableConfigEntity> configs = ApiResultUtil.listResult(knlTableConfigFeign.getTableConfigByParam(vo));
			if(CollectionUtil.listNotEmptyNotSizeZero(configs)) {
				for(KnlTableConfigEntity knlTableConfigEntity : configs) {
					// The loop does not stop at a match, so when several rows share the field, the
					// last one's isSearch wins.
					if(entity.getField().equals(knlTableConfigEntity.getField())) {
						isSearchConf = knlTableConfigEntity.getIsSearch();
					}
				}
			}
		}
		// Null when the field is not configured for the function.
		return isSearchConf;
	}

}
