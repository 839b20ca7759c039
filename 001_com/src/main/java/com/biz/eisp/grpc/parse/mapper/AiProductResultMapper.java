package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiProductResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 产品识别结果 Mapper 接口
 * </p>
 */
public interface AiProductResultMapper extends CommonMapper<AiProductResultEntity> {

}
