/*
 * Bulk-loads form configuration into Redis with the FORM_CONFIG_ plus functionId hash and
 * fieldCode field scheme that KnlFormConfigServiceImplImpl maintains. One method reads every row
 * from the database; the other writes a list supplied by the caller.
 */
package com.biz.eisp.base.configure.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.configure.dao.KnlFormConfigDao;
import com.biz.eisp.base.configure.service.KnlFormInitService;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.service.RedisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("knlFormInitService")
public class KnlFormInitServiceImpl implements KnlFormInitService {
	@Autowired
	private KnlFormConfigDao knlFormConfigDao;
	@Autowired
	private RedisService redisService;


	/**
	 * 初始化-将表单配置数据放入Redis
	 */
	@Override
	public void initFormConfigToRedis(){
		// Existing hash fields are overwritten and nothing is deleted, so this adds or refreshes
		// entries only.
		List<KnlFormConfigEntity> entitys = knlFormConfigDao.selectAll();
		if (CollectionUtil.listNotEmptyNotSizeZero(entitys)) {
			// Uses the same functionId key as the save, update, delete and initSync paths.
			entitys.forEach(entity -> redisService.hset("FORM_CONFIG_" + entity.getFunctionId(), entity.getFieldCode(), entity));
		}
	}

	@Override
	public void initSync(List<KnlFormConfigEntity> configVos){
		// The list goes to Redis as given, with no database read.
		if (CollectionUtil.listNotEmptyNotSizeZero(configVos)) {
			configVos.forEach(entity -> redisService.hset("FORM_CONFIG_" + entity.getFunctionId(), entity.getFieldCode(), entity));
		}
	}
}
