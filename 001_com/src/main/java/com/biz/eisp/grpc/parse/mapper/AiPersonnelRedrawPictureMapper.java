package com.biz.eisp.grpc.parse.mapper;

import com.biz.eisp.grpc.parse.model.AiPersonnelRedrawPictureEntity;

import tk.mybatis.mapper.common.Mapper;

/**
 * <p>
 * 人员数量画框后的图片 Mapper 接口
 * </p>
 */
public interface AiPersonnelRedrawPictureMapper extends Mapper<AiPersonnelRedrawPictureEntity> {

}
