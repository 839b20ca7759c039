/*
 * Lists Redis cache entries for viewing and deletes them by key. getKnlCacheViewVoList gathers
 * keys that match either the caller's key prefix or the declared field names of RedisGlobalUtils
 * other than CODE_RULE_INIT. It drops keys that contain any key of
 * RedisGlobalUtils.getListExcludeKey.stringMap, and turns string and hash entries into
 * KnlCacheViewVo rows whose id and key are the Redis key. The methods reach Redis through a static
 * RedisService that getRedisService fills lazily from RedisUtils.
 */
package com.biz.eisp.base.cache.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.base.cache.service.KnlCacheViewService;
import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.RedisGlobalUtils;
import com.biz.eisp.cache.vo.KnlCacheViewVo;
import com.biz.eisp.service.RedisService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.DataType;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("knlCacheViewService")
@Transactional
public class KnlCacheViewServiceImpl implements KnlCacheViewService {
 
	//获取缓存
	@Autowired
	private static RedisService redisService;
	
	/**
	 * Sets the shared static field only on a call that finds it null; each method below calls this
	 * before its first Redis use.
	 */
	private static void getRedisService() {
		if(redisService==null) {
			redisService = RedisUtils.getRedisService();
		}
	}
	
	@Override
	public List<KnlCacheViewVo> getKnlCacheViewVoList(KnlCacheViewVo vo) {
    	// The global prefixes are read before the caller key is checked, so they are built even
    	// when a caller key is given.
    	List<String> codeRuleKeys = getRedisGlobalUtils();
		getRedisService();
		Set<String> keysSet = new HashSet<String>();
		List<KnlCacheViewVo> knlCacheViewVos = new ArrayList<KnlCacheViewVo>();
		// A caller key is used as a prefix pattern, so key "ABC" becomes keys("ABC*"); otherwise
		// each global prefix is scanned and the results merge into a set, so a key matched by two
		// prefixes appears once.
		if(null != vo.getKey()) {
			Set<String> keys = redisService.keys(vo.getKey()+"*");
			keysSet.addAll(keys);
		} else {
			for(String str : codeRuleKeys) {
				Set<String> keys = redisService.keys(str+"*");
				keysSet.addAll(keys);
			}
		}
		//降序排序
		if(keysSet.size() > 0) {
			keysSet.stream().sorted(Comparator.reverseOrder());
			Map<String,String> excludeKeyMap = new HashMap<String,String>();
			// A key is skipped when it contains any of this map's keys as a substring; the map's
			// values play no part.
			excludeKeyMap = RedisGlobalUtils.getListExcludeKey.stringMap;
		    for (String key : keysSet) {
				//排除数据
			   boolean excludeKeyFalg = true;
				for(Map.Entry<String, String> excludeKey :  excludeKeyMap.entrySet()) {
					String ek = excludeKey.getKey();
					if(key.indexOf(ek) > -1) {
						excludeKeyFalg = false;
						break;
					}
				}
				if(excludeKeyFalg) {
					KnlCacheViewVo knlCacheViewVo = new KnlCacheViewVo();
					// Only string and hash types produce rows; keys of any other Redis type are
					// passed over without a row.
					DataType dataType = redisService.type(key);
					//如果是string类型数据
					if(dataType.code().equals("string")) {
						Object obj = null;
						obj = redisService.get(key);
						// A null value leaves the string key out of the result.
						if(obj != null) {
							knlCacheViewVo.setId(key);
							knlCacheViewVo.setKey(key);
							knlCacheViewVo.setValue(obj.toString());
							knlCacheViewVos.add(knlCacheViewVo);
						}
	            	}
	            	if(dataType.code().equals("hash")) {
	            		JSONArray jsonArray = null;
	            		List<String> list = null;
	     				// An exception while reading the hash is printed and treated like an empty
	     				// hash, so the row is still added, with no value.
	     				try {
	     					list = redisService.hvals(key);
	     				} catch (Exception e) {
	     					e.printStackTrace();
	     				}
	    	        	if(list != null && list.size()>0) {
	    	        		// Hash values are turned into JSON array text, so a hash holding
	    	        		// values a and b yields the value ["a","b"].
	    	        		jsonArray = JSONArray.parseArray(JSON.toJSONString(list));
	    	        	}
	            		knlCacheViewVo.setId(key);
	            		knlCacheViewVo.setKey(key);
	            		if(jsonArray != null) {
	            			knlCacheViewVo.setValue( jsonArray.toJSONString());
	            		}
	            		knlCacheViewVos.add(knlCacheViewVo);
	            	}
	            	//最多只查询100条key
	            	if(knlCacheViewVos.size() >= 100) {
	            		// Returns as soon as 100 rows are collected; the keys come from a HashSet,
	            		// so which 100 is not defined by the code.
	            		return knlCacheViewVos;
	            	}
				}
	        }
		}
		return knlCacheViewVos;
	}

	/**
	 * Reflection makes every declared field name of RedisGlobalUtils a prefix, whatever its type
	 * or modifiers; only the name CODE_RULE_INIT is removed.
	 */
	private List<String> getRedisGlobalUtils() {
		List<String> strings = new ArrayList<String>();
		Field[] fields = RedisGlobalUtils.class.getDeclaredFields();
		for (Field field : fields) {
		  strings.add(field.getName());
		}
		//移除初始化的标识
		for (Iterator iterator = strings.iterator(); iterator.hasNext();) {
			if (iterator.next().equals("CODE_RULE_INIT")) 
				iterator.remove();
			}
		return strings;
	}

	@Override
	public KnlCacheViewVo getKnlCacheViewVo(String id) {
		getRedisService();
		KnlCacheViewVo knlCacheViewVo = new KnlCacheViewVo();
		// The id is a full Redis key as returned by the list method; a key of any type other than
		// string or hash gives back a vo with no fields set.
		DataType dataType = redisService.type(id);
		//如果是string类型数据
		if(dataType.code().equals("string")) {
			// String keys starting with CODE_RULE_INIT_ are not read, and the returned vo stays
			// unset.
			if(!id.startsWith("CODE_RULE_INIT_")) {
				Object obj = redisService.get(id);
				knlCacheViewVo.setId(id);
				knlCacheViewVo.setKey(id);
				knlCacheViewVo.setValue(obj.toString());
			}
		}
		//如果是hash集合类型数据
		if(dataType.code().equals("hash")) {
			JSONArray jsonArray = null;
			List<String> list = null;
			// Unlike the list method, an exception from hvals here is not caught and reaches the
			// caller.
			list = redisService.hvals(id);
        	if(list != null && list.size()>0) {
        		jsonArray = JSONArray.parseArray(JSON.toJSONString(list));
        	}
			knlCacheViewVo.setId(id);
			knlCacheViewVo.setKey(id);
			if(jsonArray != null) {
				knlCacheViewVo.setValue(jsonArray.toJSONString());
			}
		}
		return knlCacheViewVo;
	}

	@Override
	public void deleteKnlCacheViewVo(String ids) {
		// ids is a comma-separated key list, so "a,b" deletes a and then b with one del call each;
		// empty input does nothing.
		if(StringUtil.isNotEmpty(ids)) {
			getRedisService();
			for(String s : ids.split(",")) {
				redisService.del(new String[]{s});
			}
		}
	}
	
}
