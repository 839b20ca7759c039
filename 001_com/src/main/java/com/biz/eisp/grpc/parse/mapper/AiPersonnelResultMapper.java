package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiPersonnelResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 人员识别结果
 * </p>
 */
public interface AiPersonnelResultMapper extends CommonMapper<AiPersonnelResultEntity> {

}
