/*
 * Contract for recording one recognition call: its inputs, result text, outcome and error message.
 */
package com.biz.eisp.grpc.service;

/**
 * @Description: TODO(记录AI识别日志)
 */
public interface AiIdentifyLogService {
    void saveLog(String businessId, String appId, String modelName, String imgPath, String result, boolean success,
                 String errorMsg);
}
