package com.biz.eisp.grpc.service;

import java.util.List;

/**
 * @Description: TODO(价签识别)
 */
public interface PriceTagIdentifyService {

    /**
     * @description: 识别
     * @param: [appId, modelName, imgPath]
     * @return: java.util.List<java.lang.String>
     */
    List<String> identifyPriceTag(String appId, String modelName, String imgPath);
}
