/*
 * Store recognition contract: details need app and model ids, while the logo check and main-colour
 * reading take only the image path.
 */
package com.biz.eisp.grpc.service;

import com.biz.eisp.grpc.vo.AiTerminalResultVo;

/**
 * @Description: TODO(门店识别服务接口)
 */
public interface TerminalIdentifyService {
    /**
     * @description: 门店识别
     * @param: [appId, modelName, imgPath]
     */
    AiTerminalResultVo identifyTerminalInfo(String appId, String modelName, String imgPath);

    boolean identifyTerminalLogo(String imgPath);

    String identifyTerminalColor(String imgPath);
}
