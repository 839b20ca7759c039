package com.biz.eisp.grpc.mapper;

import com.biz.eisp.grpc.model.AiIdentifyLogEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 识别处理日志 Mapper 接口
 * </p>
 */
public interface AiIdentifyLogMapper extends CommonMapper<AiIdentifyLogEntity> {

}
