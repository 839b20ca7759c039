package com.biz.eisp.grpc.service;

import com.biz.eisp.grpc.vo.AiResultVo;

import java.util.List;

/**
 * @Description: TODO(陈列识别服务接口)
 */
public interface ProductIdentifyService {
    /**
     * @description: 识别
     * @param: [appId, modelName, imgPath]
     */
    AiResultVo displayIdentify(String appId, String modelName, String imgPath);

    /**
     * Takes display results for several pictures and returns them as a processed list.
     */
    List<AiResultVo> displayDuplicateIdentify(List<AiResultVo> resultVos);
}
