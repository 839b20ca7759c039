package com.biz.eisp.base.postman.request.dao;

import com.biz.eisp.postman.request.entity.KnlPostRequestEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * KnlPostRequestDao 知识库请求dao
 */
public interface KnlPostRequestDao extends CommonMapper<KnlPostRequestEntity>
{
	
}
