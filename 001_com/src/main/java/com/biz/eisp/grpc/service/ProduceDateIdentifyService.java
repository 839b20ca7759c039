/*
 * Contract for reading a product's date from one image as text.
 */
package com.biz.eisp.grpc.service;

/**
 * @Description: TODO(产品日期识别)
 */
public interface ProduceDateIdentifyService {
    String identifyProduceDate(String appId, String modelName, String imgPath);
}
