package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiProduceDateResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 生产日期识别结果
 * </p>
 */
public interface AiProduceDateResultMapper extends CommonMapper<AiProduceDateResultEntity> {

}
