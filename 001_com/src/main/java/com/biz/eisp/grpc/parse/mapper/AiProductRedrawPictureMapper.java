package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiProductRedrawPictureEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 识别后绘制的图片 Mapper 接口
 * </p>
 */
@Mapper
public interface AiProductRedrawPictureMapper extends CommonMapper<AiProductRedrawPictureEntity> {

}
