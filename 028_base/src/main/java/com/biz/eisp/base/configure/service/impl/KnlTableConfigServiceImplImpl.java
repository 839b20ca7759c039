/*
 * Manages list-page configuration rows and mirrors each in Redis, in a hash named TABLE_CONFIG_
 * plus functionId, under its field. Save and update build the entity through getEntity, write it
 * with inherited BaseServiceImpl methods, then write the hash entry. Delete reads the row first so
 * the entry can still be removed. restSave clears one user's rows and the per-user hash filled by
 * KnlTableInitServiceImpl.initSync.
 */
package com.biz.eisp.base.configure.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.configure.dao.KnlTableConfigDao;
import com.biz.eisp.base.configure.service.KnlTableConfigService;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 列表页配置表Service
 */
@Service("knlTableConfigService")
@Transactional
public class KnlTableConfigServiceImplImpl extends BaseServiceImpl<KnlTableConfigEntity> implements KnlTableConfigService {

	@Autowired
	private KnlTableConfigDao knlTableConfigDao;
	@Autowired
	private RedisService redisService;

	/**
	 * 列表查询
	 * @param vo
	 * @return
	 */
	@Override
	public List<KnlTableConfigVo> findKnlTableConfigList(KnlTableConfigVo vo){
    	return knlTableConfigDao.findKnlTableConfigList(vo);
	}

	/**
	 * 分页列表查询
	 * @param vo
	 * @param page
	 * @return
	 */
	@Override
	public PageInfo<KnlTableConfigVo> findKnlTableConfigPage(KnlTableConfigVo vo, Page page) {
		return PageAutoHelperUtil.generatePage(() -> knlTableConfigDao.findKnlTableConfigList(vo), page);
	}

	@Override
	public KnlTableConfigEntity getKnlTableConfigEntity(String id) {
		return knlTableConfigDao.selectByPrimaryKey(id);
	}

	@Override
	@EnableModifyLog(name="新建",serviceclass = KnlTableConfigServiceImplImpl.class)
	public void save(KnlTableConfigVo vo) throws Exception {
		KnlTableConfigEntity entity = new KnlTableConfigEntity();
		// Only a vo without an id goes through getEntity and the insert.
		if(StringUtils.isBlank(vo.getId())){
			entity = getEntity(entity,vo);
			insertSelective(entity);
		}
		redisService.hset("TABLE_CONFIG_" + entity.getFunctionId() , entity.getField() , entity);
	}

	@Override
	@EnableModifyLog(name="编辑",serviceclass = KnlTableConfigServiceImplImpl.class)
	public void update(KnlTableConfigVo vo) throws Exception {
		KnlTableConfigEntity entity = new KnlTableConfigEntity();
		if(StringUtils.isNotBlank(vo.getId())){
			entity = knlTableConfigDao.selectByPrimaryKey(vo.getId());
			// A changed field name removes the old hash field first; e.g. under functionId F1,
			// renaming amount to total deletes TABLE_CONFIG_F1/amount before total is written.
			if(entity != null && !Objects.equals(entity.getField(),vo.getField())){
				redisService.hdel("TABLE_CONFIG_" + entity.getFunctionId(), entity.getField());
			}
			// The selective update writes only non-null properties, so a null left by getEntity
			// does not clear a column.
			entity = getEntity(entity,vo);
			updateByPrimaryKeySelective(entity);
		}
		redisService.hset("TABLE_CONFIG_" + entity.getFunctionId() , entity.getField() , entity);
	}

	/**
	 * Copies a fixed set of fields from the vo onto the given entity and returns that same
	 * instance; properties outside this list keep their current values, which lets update preserve
	 * the loaded row's other columns.
	 */
	private KnlTableConfigEntity getEntity(KnlTableConfigEntity entity , KnlTableConfigVo vo){
		entity.setIsSearch(vo.getIsSearch());
		// showOrder is the one property converted rather than passed through, via Integer.valueOf.
		entity.setShowOrder(Integer.valueOf(vo.getShowOrder()));
		entity.setIsHide(vo.getIsHide());
		entity.setField(vo.getField());
		entity.setFunctionId(vo.getFunctionId());
		entity.setId(vo.getId());
		entity.setDictionary(vo.getDictionary());
		entity.setIsExcel(vo.getIsExcel());
		entity.setShowWidth(vo.getShowWidth());
		entity.setStatus(vo.getStatus());
		entity.setTableTags(vo.getTableTags());
		entity.setTitle(vo.getTitle());
		entity.setQueryMode(vo.getQueryMode());
		entity.setFormType(vo.getFormType());
		entity.setFormatter(vo.getFormatter());
		return entity;
	}

	/**
	 * 查询除指定id外的配置
	 *
	 * @param knlTableConfig
	 * @return
	 */
	@Override
	public List<KnlTableConfigEntity> getKnlTableConfigEntity(
            KnlTableConfigVo knlTableConfig) throws Exception {
		Example inexample = new Example(KnlTableConfigEntity.class);
		Example.Criteria criteria = inexample.createCriteria();
		// Without an id no condition is added, so every row is returned; with one, only that row
		// is excluded.
		if (StringUtils.isNotBlank(knlTableConfig.getId())) {
			criteria.andNotEqualTo("id",knlTableConfig.getId());
		}
		return knlTableConfigDao.selectByExample(inexample);
	}

	@Override
	public List<KnlTableConfigEntity> getEnableConfigByFuncid(String funcid) {
		// A blank function id returns a new empty list without querying.
		if(StringUtil.isBlank(funcid)){
			return Lists.newArrayList();
		}
		Example inexample = new Example(KnlTableConfigEntity.class);
		Example.Criteria criteria = inexample.createCriteria();
		criteria.andEqualTo("functionId",funcid);
		// Only rows whose isHide equals the YesNoEnum ZERO value are kept, ordered by showOrder
		// ascending.
		criteria.andEqualTo("isHide",ConstantEnum.YesNoEnum.ZERO.getValue());
		inexample.orderBy("showOrder").asc();
		return knlTableConfigDao.selectByExample(inexample);
	}

	@Override
	@EnableModifyLog(name="删除",serviceclass = KnlTableConfigServiceImplImpl.class)
	public boolean delete(String id) {
		// Read before deleting, since functionId and field name the Redis hash and field.
		KnlTableConfigEntity tableEntity = knlTableConfigDao.selectByPrimaryKey(id);
		int i = knlTableConfigDao.deleteByPrimaryKey(id);
		if (i > 0) {
			redisService.hdel("TABLE_CONFIG_" + tableEntity.getFunctionId(), tableEntity.getField());
			return true;
		}
		return false;
	}

    @Override
    public void restSave(String functionId,String userName) {
		// Deletes this user's rows for the function, matched on both functionId and userName, then
		// removes the whole per-user hash; e.g. user u1 and function F1 drops key
		// TABLE_CONFIG_u1_F1. Other users' rows and the TABLE_CONFIG_F1 hash are untouched.
		Example example = new Example(KnlTableConfigEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("functionId", functionId);
		criteria.andEqualTo("userName", userName);
		knlTableConfigDao.deleteByExample(example);
		redisService.del("TABLE_CONFIG_" + userName + "_" +functionId);
    }

}
