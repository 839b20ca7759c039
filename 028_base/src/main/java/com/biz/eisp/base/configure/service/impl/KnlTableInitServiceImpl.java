/*
 * Loads list-page configuration into Redis. initTableConfigToRedis writes every database row to
 * the shared hash TABLE_CONFIG_ plus functionId, keyed by field. initSync writes a caller's list
 * either to that hash or, when a user name is given, to a per-user hash that restSave deletes.
 */
package com.biz.eisp.base.configure.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.configure.dao.KnlTableConfigDao;
import com.biz.eisp.base.configure.service.KnlTableInitService;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.service.RedisService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("knlTableInitService")
public class KnlTableInitServiceImpl implements KnlTableInitService {


	@Autowired
	private KnlTableConfigDao knlTableConfigDao;
	@Autowired
	private RedisService redisService;
	/**
	 * 初始化-将列表页配置数据放入Redis
	 */
	@Override
	public void initTableConfigToRedis(){
		// Existing fields are overwritten and none are removed, so this only adds or refreshes
		// entries.
		List<KnlTableConfigEntity> entitys = knlTableConfigDao.selectAll();
		if (CollectionUtil.listNotEmptyNotSizeZero(entitys)) {
			entitys.forEach(entity -> redisService.hset("TABLE_CONFIG_" + entity.getFunctionId(), entity.getField(), entity));
		}
	}

	@Override
	public void initSync(List<KnlTableConfigEntity> configVos,String userName){
		if (CollectionUtil.listNotEmptyNotSizeZero(configVos)) {
			// A blank user name selects the shared hash; otherwise user u1 and function F1 write
			// to TABLE_CONFIG_u1_F1.
			if(StringUtils.isBlank(userName)){
				configVos.forEach(entity -> redisService.hset("TABLE_CONFIG_" + entity.getFunctionId() , entity.getField() , entity));
			}else{
				configVos.forEach(entity -> redisService.hset("TABLE_CONFIG_" + userName + "_" + entity.getFunctionId() , entity.getField() , entity));
			}
		}
	}
}
