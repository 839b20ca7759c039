package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiPriceTagResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 价签识别结果集 Mapper 接口
 * </p>
 */
public interface AiPriceTagResultMapper extends CommonMapper<AiPriceTagResultEntity> {

}
