package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiTerminalSimilarEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * <p>
 * 相似分数数据集 Mapper 接口
 * </p>
 */
public interface AiTerminalSimilarMapper extends CommonMapper<AiTerminalSimilarEntity> {

}
