package com.biz.eisp.grpc.parse.service;

import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.List;

/**
 * ai识别
 */
public interface ActIdentifyAbstractService {

    /**
     * 识别方法
     * 注意：无论识别成功或失败都要修改ts_ai_check表的状态
     *
     * @param tsPictures      待识别的图片
     * @param businessId      ts_ai_check表id
     * @param appId           应用id
     * @param modelName       模型名称
     */
    void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName);

}
