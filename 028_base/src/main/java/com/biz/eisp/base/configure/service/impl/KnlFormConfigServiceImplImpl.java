/*
 * Manages form configuration rows and mirrors each one in Redis, in a hash named FORM_CONFIG_ plus
 * its functionId, under its fieldCode. Save and update write the database through inherited
 * BaseServiceImpl methods and then write the hash entry. Delete reads the row first so it can
 * still remove the entry. Reads go straight to KnlFormConfigDao.
 */
package com.biz.eisp.base.configure.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.configure.dao.KnlFormConfigDao;
import com.biz.eisp.base.configure.service.KnlFormConfigService;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 表单配置表Service
 */
@Service("knlFormConfigService")
@Transactional(rollbackFor = Exception.class)
public class KnlFormConfigServiceImplImpl extends BaseServiceImpl<KnlFormConfigEntity> implements KnlFormConfigService {
	private static final Logger log = LoggerFactory.getLogger(KnlFormConfigServiceImplImpl.class);

	@Autowired
	private KnlFormConfigDao knlFormConfigDao;
	@Autowired
	private RedisService redisService;

	/**
	 * 列表查询
	 * @param vo
	 * @return
	 */
	@Override
	public List<KnlFormConfigVo> findKnlFormConfigList(KnlFormConfigVo vo){
    	return knlFormConfigDao.findKnlFormConfigList(vo);
	}

	/**
	 * 分页列表查询
	 * @param vo
	 * @param page
	 * @return
	 */
	@Override
	public PageInfo<KnlFormConfigVo> findKnlFormConfigPage(KnlFormConfigVo vo, Page page) {
		// The query is handed over unexecuted as a lambda, so generatePage decides when it runs
		// with the page settings.
		return PageAutoHelperUtil.generatePage(() -> knlFormConfigDao.findKnlFormConfigList(vo), page);
	}

	@Override
	public KnlFormConfigEntity getKnlFormConfigEntity(String id) {
		return knlFormConfigDao.selectByPrimaryKey(id);
	}

	@Override
	@EnableModifyLog(name="新建",serviceclass = KnlFormConfigServiceImplImpl.class)
	public void save(KnlFormConfigVo vo) {
		KnlFormConfigEntity entity = new KnlFormConfigEntity();
		// Inserts only when the vo carries no id, blank included.
		if(StringUtils.isBlank(vo.getId())){
			try {
				// A copy failure is logged and rethrown as BusinessException, so the caller sees a
				// plain message and the transaction rolls back.
				MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			} catch (Exception e) {
				log.error("",e);
				throw new BusinessException("新增失败.");
			}
			insertSelective(entity);
		}
		redisService.hset("FORM_CONFIG_" + entity.getFunctionId() , entity.getFieldCode() , entity);
	}

	@Override
	@EnableModifyLog(name="编辑",serviceclass = KnlFormConfigServiceImplImpl.class)
	public void update(KnlFormConfigVo vo) {
		KnlFormConfigEntity entity = new KnlFormConfigEntity();
		if(StringUtils.isNotBlank(vo.getId())){
			entity = knlFormConfigDao.selectByPrimaryKey(vo.getId());
			// If the field code changed, the old hash field is dropped first; e.g. functionId F1
			// with code a renamed to b deletes FORM_CONFIG_F1/a before FORM_CONFIG_F1/b is written
			// below, leaving no stale entry.
			if(entity != null && !Objects.equals(entity.getFieldCode(),vo.getFieldCode())){
				redisService.hdel("FORM_CONFIG_" + entity.getFunctionId(), entity.getFieldCode());
			}
			// Creator and position fields are copied from the stored row into the vo because
			// copyProperties overwrites every matching property, nulls included, and
			// updateByPrimaryKey writes all columns, so they would otherwise be cleared.
			vo.setCreateBy(entity.getCreateBy());
			vo.setCreateDate(entity.getCreateDate());
			vo.setCreateName(entity.getCreateName());
			vo.setPositionCode(entity.getPositionCode());
			vo.setPositionName(entity.getPositionName());
			BeanUtils.copyProperties(vo, entity);
			updateByPrimaryKey(entity);
		}
		redisService.hset("FORM_CONFIG_" + entity.getFunctionId() , entity.getFieldCode() , entity);
	}

	/**
	 * 按表单标识查询其他id的配置
	 *
	 * @param knlFormConfig
	 * @return
	 */
	@Override
	public List<KnlFormConfigEntity> getKnlFormConfigEntity(
            KnlFormConfigVo knlFormConfig) throws Exception {
		// Finds rows sharing the vo's formTags; when the vo has an id, that row is excluded so an
		// edited record does not match itself.
		Example inexample = new Example(KnlFormConfigEntity.class);
		Example.Criteria criteria = inexample.createCriteria();
		criteria.andEqualTo("formTags",knlFormConfig.getFormTags());
		if (StringUtils.isNotBlank(knlFormConfig.getId())) {
			criteria.andNotEqualTo("id",knlFormConfig.getId());
		}
		return knlFormConfigDao.selectByExample(inexample);
	}

	@Override
	public List<KnlFormConfigEntity> getEnableConfigByFuncid(String funcid) {
		// A blank function id yields a new empty list without querying.
		if(StringUtil.isBlank(funcid)){
			return Lists.newArrayList();
		}
		return knlFormConfigDao.getEnableConfigByFuncid(funcid);

	}

	@Override
	@EnableModifyLog(name="删除",serviceclass = KnlFormConfigServiceImplImpl.class)
	public boolean delete(String id) {
		// The row is read before deleting because its functionId and fieldCode form the Redis key
		// and field, which are gone afterwards.
		KnlFormConfigEntity knlFormConfigEntity = knlFormConfigDao.selectByPrimaryKey(id);
		String functionId = knlFormConfigEntity.getFunctionId();
		String fileCode = knlFormConfigEntity.getFieldCode();
		int i = knlFormConfigDao.deleteByPrimaryKey(id);
		// Zero affected rows returns false and leaves the cache untouched.
		if (i > 0) {
			redisService.hdel("FORM_CONFIG_" + functionId, fileCode);
			return true;
		}
		return false;
	}

}
