package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiTerminalResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 店招识别信息 Mapper 接口
 * </p>
 */
public interface AiTerminalResultMapper extends CommonMapper<AiTerminalResultEntity> {

}
