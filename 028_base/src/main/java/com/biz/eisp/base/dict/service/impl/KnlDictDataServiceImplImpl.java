/*
 * Serves dictionary data rows, their per-field extension rows, and the Redis hash
 * DICT_DATA_<dictTypeCode>. In that hash the fields are dict codes and the values are data
 * entities with extendMap filled in. getDictDataById reads through the hash and fills it via
 * dealData on a miss. save, update and delete drop the whole hash for the type, so the next read
 * reloads it. save and update receive extension values as a JSON form array of name/value pairs
 * and write one extension row per name. findKnlDictDataList turns one tree level into JSON nodes
 * marked open or closed. loadDictTypeKVByCodes builds plain code-to-value maps per type.
 */
package com.biz.eisp.base.dict.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.tag.params.DictEnum;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.dict.dao.KnlDictDataDao;
import com.biz.eisp.base.dict.dao.KnlDictExtendDao;
import com.biz.eisp.base.dict.service.KnlDictDataService;
import com.biz.eisp.base.utils.SqlInUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.entity.KnlDictExtendsEntitiy;
import com.biz.eisp.dict.vo.KnlDictDataVo;
import com.biz.eisp.dict.vo.KnlDictExtendsVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.util.EnableModifyLog;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlDictDataService")
@Transactional
public class KnlDictDataServiceImplImpl extends BaseServiceImpl<KnlDictDataEntity> implements KnlDictDataService{
    @Autowired
	private KnlDictDataDao knlDictDataDao;

	@Autowired
	private KnlDictExtendDao knlDictExtendDao;

	@Autowired
	private RedisService redisService;
	/**
	 * NAME and VALUE are the keys read from each JSON form entry. The other three are form names
	 * that are skipped rather than stored as extensions.
	 */
	private final static String NAME = "name";
	private final static String VALUE = "value";
	private final static String ID = "id";
	private final static String JSONFORM = "jsonForm";
	private final static String DICTTYPECODE = "dictTypeCode";

	@Override
    public Map<String,Map<String,String>> loadDictTypeKVByCodes(Set<String> dictTypeCodes) {
        Map<String,Map<String,String>> data= Maps.newHashMap();
        // When CollectionUtil reports the set empty, the empty map is returned without any query.
        if(!CollectionUtil.collectionNotEmpty(dictTypeCodes)){
            return data;
        }
        Example param=new Example(KnlDictDataEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andIn("dictTypeCode",dictTypeCodes);
        List<KnlDictDataEntity> list = knlDictDataDao.selectByExample(param);
        // Rows are grouped by type code. A requested type with no rows is missing from the result
        // rather than mapped to an empty map.
        Map<String, List<KnlDictDataEntity>> temp = list.stream().collect(Collectors.groupingBy(KnlDictDataEntity::getDictTypeCode, Collectors.toList()));

        temp.forEach((s,knlDictDataEntities) ->{
            // Collectors.toMap throws IllegalStateException on a repeated dictCode within one type
            // and NullPointerException on a null dictValue. Example: rows (T,A,1), (T,B,2) and
            // (U,A,3) give {T={A=1,B=2}, U={A=3}}.
            Map<String,String> dictTypeKV = knlDictDataEntities.stream().collect(Collectors.toMap(KnlDictDataEntity::getDictCode, KnlDictDataEntity::getDictValue));
            data.put(s,dictTypeKV);
        });
        return data;
    }

	@Override
	public JSONArray findKnlDictDataList(KnlDictDataVo vo) {
		List<KnlDictDataVo> list = new ArrayList<>();
		// An id switches the query to the children of that row: it becomes the parent id filter
		// and the type-code filter is cleared.
		if (StringUtils.isNotBlank(vo.getId())) {
			vo.setParentId(vo.getId());
			vo.setDictTypeCode(null);
		}
		list = knlDictDataDao.findKnlDictDataList(vo);
		JSONArray array = new JSONArray();
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			List<String> ins = new ArrayList<>();
			list.forEach((item) -> ins.add(item.getId()));
			// The row ids go through SqlInUtils, and the mapper receives its nested lists as
			// includs, so all extension rows come back in one call.
			List<List<String>> includs = new SqlInUtils().getSqlList(ins);
			List<KnlDictExtendsVo> extendsVos = knlDictExtendDao.findKnlDictExtendsListByIds(includs);
			if(CollectionUtil.listNotEmptyNotSizeZero(extendsVos)){
				// Nodes are built per group of extension rows, so a data row with no extension
				// rows produces no node.
				Map<String,List<KnlDictExtendsVo>> map = extendsVos.stream().collect(Collectors.groupingBy(KnlDictExtendsVo::getDictDataId));
				map.forEach((k,v)->{
					JSONObject jsonObject = new JSONObject();
					// The node id is the data row id. Each extension field becomes a property,
					// except the field whose code equals DictEnum.tcode's value, which is stored
					// under "text" instead.
					jsonObject.put(ID,k);
					if(CollectionUtil.listNotEmptyNotSizeZero(v)){
						v.stream().forEach((item)->{
							if(item.getFieldCode().equals(DictEnum.tcode.getVal())){
								jsonObject.put("text",item.getExtendValue());
							}else{
								jsonObject.put(item.getFieldCode(),item.getExtendValue());
							}
						});
					}

					KnlDictDataEntity entitiy = new KnlDictDataEntity();
					entitiy.setParentId(k);
					// One count query runs per node. Rows with children are marked "closed". Leaf
					// rows are marked "open" and carry the requested id as parentId.
					int count = knlDictDataDao.selectCount(entitiy);
					if(count>0){
						jsonObject.put("state", "closed");
					}else{
						jsonObject.put("state", "open");
						jsonObject.put("parentId", vo.getId());
					}
					// A missing or blank orderNum defaults to "1", so the sort below has a value
					// for every node.
					if(!jsonObject.containsKey("orderNum")|| StringUtils.isBlank(jsonObject.getString("orderNum"))){
						jsonObject.put("orderNum", "1");
					}

					array.add(jsonObject);
				});
			}
		}
		// Sorts by orderNum read as an integer. Example: nodes with orderNum "3", "10" and none
		// come out as none (1), 3, 10, whereas string order would put "10" before "3".
		array.sort(Comparator.comparing(obj -> ((JSONObject) obj).getInteger("orderNum")));
		return array;
	}

    @Override
    public boolean delete(String id) {
        // The row is read before it is deleted, because eviction needs its type code.
        KnlDictDataEntity entity = knlDictDataDao.selectByPrimaryKey(id);
        int i = knlDictDataDao.deleteByPrimaryKey(id);
        // When no row was deleted, eviction and extension cleanup are skipped and false is
        // returned.
        if (i > 0) {
            redisService.del("DICT_DATA_" + entity.getDictTypeCode());
            // Once the data row is gone, its extension rows are deleted as well.
            Example inexample = new Example(KnlDictExtendsEntitiy.class);
            Example.Criteria criteria = inexample.createCriteria();
            criteria.andEqualTo("dictDataId", id);
            knlDictExtendDao.deleteByExample(inexample);
            return true;
        }
        return false;
    }

    @Override
    public KnlDictDataEntity getDictDataById(String id) {
        // The database row is read first, because the hash key needs its type code and the hash
        // field needs its dict code.
        KnlDictDataEntity entity = knlDictDataDao.selectByPrimaryKey(id);
        KnlDictDataEntity entity_ = (KnlDictDataEntity) redisService.hget("DICT_DATA_" + entity.getDictTypeCode(), entity.getDictCode());
        // On a cache miss the method falls back to dealData, which also writes the result into the
        // hash.
        if (entity_ == null) {
            entity_ = dealData(entity);
        }
        return entity_;
    }

    /**
     * Builds extendMap from the row's extension rows as field code to value, storing null values
     * as "". It then caches the entity under hash DICT_DATA_<type> and field <dictCode>, and
     * returns it.
     */
    private KnlDictDataEntity dealData(KnlDictDataEntity entity) {
        Map<String, Object> extendMap = new HashMap<>();
        Example example = new Example(KnlDictExtendsEntitiy.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("dictDataId", entity.getId());
        List<KnlDictExtendsEntitiy> extendsEntitiys = knlDictExtendDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(extendsEntitiys)) {
            for (KnlDictExtendsEntitiy item : extendsEntitiys) {
                extendMap.put(item.getFieldCode(), item.getExtendValue() == null ? "" : item.getExtendValue());
            }
        }
        entity.setExtendMap(extendMap);
        redisService.hset("DICT_DATA_" + entity.getDictTypeCode(), entity.getDictCode(), entity);
        return entity;
    }

    @Override
    @EnableModifyLog(name = "新建", serviceclass = KnlDictDataServiceImplImpl.class)
    public void save(KnlDictDataVo vo) throws Exception {
        KnlDictDataEntity entity = new KnlDictDataEntity();
        // Only a vo with a blank id is inserted. The extension rows below take entity.getId() as
        // their link to the data row.
        if (StringUtils.isBlank(vo.getId())) {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            knlDictDataDao.insertSelective(entity);
        }
        // jsonForm is parsed as a JSON array of name/value objects. Example:
        // [{"name":"id","value":""},{"name":"color","value":"red"}] yields one extension row,
        // color=red, because id, jsonForm and dictTypeCode are skipped.
        JSONArray array = JSONArray.parseArray(vo.getJsonForm());
        Map<String, Object> extendMap = new HashMap<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            String name = jsonObject.getString(NAME);
            String value = jsonObject.getString(VALUE);
            if (ID.equals(name)|| JSONFORM.equals(name)|| DICTTYPECODE.equals(name)) {
                continue;
            }
            KnlDictExtendsEntitiy extendsEntitity = new KnlDictExtendsEntitiy();
            extendsEntitity.setDictDataId(entity.getId());
            extendsEntitity.setFieldCode(name);
            extendsEntitity.setExtendValue(value);
            extendMap.put(name, value);
            knlDictExtendDao.insertSelective(extendsEntitity);
        }
        // extendMap is set on the local entity only. The cache is cleared rather than updated, so
        // the next getDictDataById rebuilds the entry.
        entity.setExtendMap(extendMap);
        redisService.del("DICT_DATA_" + entity.getDictTypeCode());
    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = KnlDictDataServiceImplImpl.class)
    public void update(KnlDictDataVo vo) throws Exception {
        KnlDictDataEntity entity = new KnlDictDataEntity();
        if (StringUtils.isNotBlank(vo.getId())) {
            // Non-null vo fields are merged onto the stored row before the selective update.
            entity = knlDictDataDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            knlDictDataDao.updateByPrimaryKeySelective(entity);
            // The existing extension rows are deleted before the form is read again, so the
            // extension set is replaced: a name left out of the form ends up removed.
            Example inexample = new Example(KnlDictExtendsEntitiy.class);
            Example.Criteria criteria = inexample.createCriteria();
            criteria.andEqualTo("dictDataId", vo.getId());
            knlDictExtendDao.deleteByExample(inexample);
            // Also removes the Redis key named by the parent id.
            if (StringUtils.isNotBlank(entity.getParentId())) {
                redisService.del(entity.getParentId());
            }
        }
        JSONArray array = JSONArray.parseArray(vo.getJsonForm());
        Map<String, Object> extendMap = new HashMap<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            String name = jsonObject.getString(NAME);
            String value = jsonObject.getString(VALUE);
            // This is the same skip list as in save, written here as literals.
            if ("id".equals(name) || "jsonForm".equals(name) || "dictTypeCode".equals(name)) {
                continue;
            }
            KnlDictExtendsEntitiy extendsEntitity = new KnlDictExtendsEntitiy();
            extendsEntitity.setDictDataId(entity.getId());
            extendsEntitity.setFieldCode(name);
            extendsEntitity.setExtendValue(value);
            extendMap.put(name, value);
            knlDictExtendDao.insertSelective(extendsEntitity);
        }
        entity.setExtendMap(extendMap);
        redisService.del("DICT_DATA_" + entity.getDictTypeCode());
    }
}
