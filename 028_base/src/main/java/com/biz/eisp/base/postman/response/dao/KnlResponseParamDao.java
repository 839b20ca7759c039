/*
 * Mapper for the main response-parameter table that adds one custom list query to the inherited
 * CommonMapper operations.
 */
package com.biz.eisp.base.postman.response.dao;

import com.biz.eisp.postman.response.entity.KnlResponseParamEntity;
import com.biz.eisp.postman.response.vo.KnlResponseParamVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 
 * ClassName: KnlResponseParamDao 
 * @Description: 请求返回表主表
 */
public interface KnlResponseParamDao extends CommonMapper<KnlResponseParamEntity>{
    
	List<KnlResponseParamVo> getKnlResponseParamList(@Param("vo") KnlResponseParamVo vo);
}
