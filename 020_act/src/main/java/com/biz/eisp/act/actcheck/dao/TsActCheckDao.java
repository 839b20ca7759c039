package com.biz.eisp.act.actcheck.dao;

import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 活动检测dao
 */
public interface TsActCheckDao extends CommonMapper<TsActCheckEntity> {
	
}
