package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiSceneResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 场景识别结果 Mapper 接口
 * </p>
 */
public interface AiSceneResultMapper extends CommonMapper<AiSceneResultEntity> {

}
