/*
 * Four init methods each hand a private loader to load(), which runs it and logs any
 * RuntimeException instead of rethrowing it to the caller. Dictionary rows go through
 * KnlDictInitService, and table config is grouped per table and written by cacheTable into
 * DynamicConfigUtil's static maps. Orgs become one Redis key each plus a version stamp, and the
 * menu is stored as one JSON array. refleshDepart rewrites a single org key and bumps the same
 * stamp.
 */
package com.biz.eisp.mdm.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.redis.util.RedisParamKey;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.dict.dao.KnlDictDataDao;
import com.biz.eisp.base.dict.dao.KnlDictExtendDao;
import com.biz.eisp.base.dict.dao.KnlDictTypeDao;
import com.biz.eisp.base.dict.service.KnlDictInitService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Startup caches of the older line: dictionaries (into Redis, as the kernel keeps them), the
 * column config of the master-data tables (into DynamicConfigUtil's maps), the org structure and
 * the menu (into Redis).
 */
@Service("initListenerService")
@Transactional
public class InitListenerServiceImpl extends BaseServiceImpl implements com.biz.eisp.mdm.system.service.InitListenerService {

	private static final Logger log = LoggerFactory.getLogger(InitListenerServiceImpl.class);

	/** Redis key of the menu (all functions, in tree order) */
	public static final String MDM_GLOBAL_MENU = "mdm_global_menu";

	/**
	 * The aliases turn snake_case columns into the camelCase keys of each org's JSON.
	 * refleshDepart appends a WHERE clause to this string, so it must not end with one.
	 */
	private static final String ORG_SQL = "SELECT id, parent_id parentId, org_code orgCode, org_name orgName,"
			+ " org_type orgType, code_rule codeRule, sub_code subCode, enable_status enableStatus FROM tm_org";

	@Autowired
	private RedisService redisService;

	@Autowired
	private KnlDictInitService knlDictInitService;

	@Autowired
	private KnlDictTypeDao knlDictTypeDao;

	@Autowired
	private KnlDictDataDao knlDictDataDao;

	@Autowired
	private KnlDictExtendDao knlDictExtendDao;

	@Override
	public void initAllTypeGroups() {
		load("initAllTypeGroups", this::initAllTypeGroupsNow);
	}

	private void initAllTypeGroupsNow() {
		// The data rows are read once and handed to both getData and initDictToRedis, so both work
		// from the same snapshot.
		List<KnlDictDataEntity> datas = knlDictDataDao.selectAll();
		knlDictInitService.getData(knlDictTypeDao.selectAll(), datas, knlDictExtendDao.selectAll());
		knlDictInitService.initDictToRedis(datas);
		log.info("dictionaries cached: {} entries", datas.size());
	}

	@Override
	public void initAllTableColumns() {
		load("initAllTableColumns", this::initAllTableColumnsNow);
	}

	private void initAllTableColumnsNow() {
		// Ordering by tableName and then columnOrder means each per-table list, and the import
		// list built from it, comes out in column order.
		List<TmMdmTableConfigEntity> configs = findByHql(
				"from TmMdmTableConfigEntity order by tableName, columnOrder");
		Map<String, List<TmMdmTableConfigEntity>> byTable = new HashMap<>();
		for (TmMdmTableConfigEntity config : configs) {
			// Rows without a table name are skipped, because the toUpperCase call below would
			// throw on null.
			if (StringUtil.isEmpty(config.getTableName())) {
				continue;
			}
			byTable.computeIfAbsent(config.getTableName().toUpperCase(), k -> new ArrayList<>()).add(config);
		}
		for (Map.Entry<String, List<TmMdmTableConfigEntity>> table : byTable.entrySet()) {
			cacheTable(table.getKey(), table.getValue());
		}
		log.info("column config cached for {} tables", byTable.size());
	}

	/** Puts one table's config into the maps of DynamicConfigUtil, under its upper and lower case name. */
	public static void cacheTable(String tableName, List<TmMdmTableConfigEntity> configs) {
		Map<String, TmMdmTableConfigEntity> entityByField = new HashMap<>();
		Map<String, String> descByColumn = new HashMap<>();
		Map<String, String> descByProperty = new HashMap<>();
		Map<String, String> dictByProperty = new HashMap<>();
		List<TmMdmTableConfigEntity> importColumns = new ArrayList<>();
		for (TmMdmTableConfigEntity config : configs) {
			// The key is fieldProperty when set, else field. For example, an empty fieldProperty
			// with field customerCode gives customerCode. A config with neither set stays out of
			// the property maps but can still enter the column and import maps.
			String property = StringUtil.isNotEmpty(config.getFieldProperty()) ? config.getFieldProperty() : config.getField();
			if (property != null) {
				entityByField.put(property, config);
				descByProperty.put(property, config.getFieldDesc());
				// The key is the upper-cased table plus the property, as in
				// TM_CUSTOMER.customerCode. Entries are added per property, and keys of properties
				// that have since disappeared remain from earlier loads.
				DynamicConfigUtil.allTableConfigByField.put(tableName.toUpperCase() + "." + property, config);
				if (StringUtil.isNotEmpty(config.getDictCode())) {
					dictByProperty.put(property, config.getDictCode());
				}
			}
			if (config.getColumnName() != null) {
				// Column names are upper-cased before storing, so lookups must use the upper-case
				// column name.
				descByColumn.put(config.getColumnName().toUpperCase(), config.getFieldDesc());
			}
			// Only importStatus exactly "1" adds the column. A null value or any other value
			// leaves it out.
			if ("1".equals(config.getImportStatus())) {
				importColumns.add(config);
			}
		}
		// The same map objects are stored under both case forms, so TM_X and tm_x return the same
		// instance. A mixed-case name such as Tm_X finds nothing.
		for (String key : new String[] {tableName.toUpperCase(), tableName.toLowerCase()}) {
			DynamicConfigUtil.allTableConfig.put(key, configs);
			DynamicConfigUtil.allTableConfigEntity.put(key, entityByField);
			// allTableConfigField is keyed by upper-cased column name and allTableConfigColumn by
			// property. Both map to fieldDesc.
			DynamicConfigUtil.allTableConfigField.put(key, descByColumn);
			DynamicConfigUtil.allTableConfigColumn.put(key, descByProperty);
			DynamicConfigUtil.allTableConfigDictColumn.put(key, dictByProperty);
			DynamicConfigUtil.allTableConfigImpColumn.put(key, importColumns);
		}
	}

	@Override
	public void initDepart() {
		load("initDepart", this::initDepartNow);
	}

	private void initDepartNow() {
		List<Map<String, Object>> orgs = findForMapList(ORG_SQL);
		for (Map<String, Object> org : orgs) {
			// Each org gets its own key, MDM_ORG_ONE plus its id, holding the row as JSON. Keys of
			// orgs no longer in tm_org are not removed here.
			redisService.set(RedisParamKey.MDM_ORG_ONE + org.get("id"), JSONObject.toJSONString(org));
		}
		// Written last, after every org key, and set to the current time in milliseconds.
		redisService.set(RedisParamKey.MDM_GLOBAL_ORG_VERSION, String.valueOf(System.currentTimeMillis()));
		log.info("org structure cached: {} orgs", orgs.size());
	}

	/** Startup must not fail on a cache: a loader that fails is logged and the cache stays empty. */
	private void load(String name, Runnable loader) {
		try {
			loader.run();
		} catch (RuntimeException e) {
			log.error("{} failed", name, e);
		}
	}

	@Override
	public void refleshDepart(String departId, String departCode, String parentId, int level) {
		// An id, when given, takes precedence over the code. departCode is used only when departId
		// is empty.
		Map<String, Object> org = StringUtil.isNotEmpty(departId)
				? findForMap(ORG_SQL + " WHERE id = ?", departId)
				: findForMap(ORG_SQL + " WHERE org_code = ?", departCode);
		// On a null lookup, the cached key is deleted only if an id was given. A lookup by code
		// alone that finds nothing leaves the cache unchanged.
		if (org == null) {
			if (StringUtil.isNotEmpty(departId)) {
				redisService.del(RedisParamKey.MDM_ORG_ONE + departId);
			}
		} else {
			// level is added to the JSON only on this path. The startup load in initDepartNow
			// writes orgs without it.
			org.put("level", level);
			redisService.set(RedisParamKey.MDM_ORG_ONE + org.get("id"), JSONObject.toJSONString(org));
		}
		// The version is bumped whether the org was found or not, so a deletion also changes the
		// stamp.
		redisService.set(RedisParamKey.MDM_GLOBAL_ORG_VERSION, String.valueOf(System.currentTimeMillis()));
	}

	@Override
	public void initMenu() {
		load("initMenu", this::initMenuNow);
	}

	private void initMenuNow() {
		// Sorting by function_level and then function_order puts every level-1 function before any
		// level-2 one, with each level in function_order.
		List<Map<String, Object>> functions = findForMapList("SELECT id, parent_id parentId, function_name functionName,"
				+ " function_url functionUrl, function_level functionLevel, function_order functionOrder, icon_id iconId"
				+ " FROM tm_function ORDER BY function_level, function_order");
		// The whole menu is one JSON array under a single key and is replaced in full on each
		// load.
		redisService.set(MDM_GLOBAL_MENU, JSONObject.toJSONString(functions));
	}
}
