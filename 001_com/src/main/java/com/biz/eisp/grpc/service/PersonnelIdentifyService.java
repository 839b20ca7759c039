package com.biz.eisp.grpc.service;

import com.biz.eisp.grpc.vo.AiResultVo;

/**
 * @Description: TODO(人员识别服务接口)
 */
public interface PersonnelIdentifyService {
    /**
     * @description: 人员识别
     * @param: [appId, modelName, imgPath]
     */
    AiResultVo identifyPersonnel(String appId, String modelName, String imgPath);
}
