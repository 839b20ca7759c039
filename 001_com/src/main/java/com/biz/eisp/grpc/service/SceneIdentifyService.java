/*
 * Contract that classifies the scene of one image and returns it as a string.
 */
package com.biz.eisp.grpc.service;

/**
 * @Description: TODO(场景识别)
 */
public interface SceneIdentifyService {
    String sceneIdentify(String appId, String modelName, String imgPath);
}
