/*
 * Base class shared by the identify services: it builds the JSON request body for the vision
 * server, sends it through the gRPC client and records each attempt in the log table. Beans are
 * fetched from the Spring context on each call, so subclasses follow the order newRequestBody,
 * then aiIdentify, then addLog.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.grpc.service.AiIdentifyLogService;
import com.biz.eisp.grpc.vo.AiDoCvBodyVo;
import com.biz.eisp.grpc.vo.AiDoCvInputFileVo;
import com.biz.eisp.grpc.vo.AiDoCvVo;
import com.biz.eisp.util.SpringUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AiIdentifyAbstractService {

    /**
     * Returns either the server reply or an error object with an error_msg key; it does not throw
     * for transport or parse failures.
     */
    public JSONObject aiIdentify(String requestBody){
        AIGrpcClientService bean = SpringUtil.getApplicationContext().getBean(AIGrpcClientService.class);
        return bean.sendMessage(requestBody);
    }

    public String newRequestBody(String appId, List<String> fileNames){
        return newRequestBody(appId, fileNames, null);
    }


    public String newRequestBody(String appId, List<String> fileNames, JSONObject extendArgs){
        return newRequestBody(appId, null, fileNames, extendArgs);
    }


    public String newRequestBody(String appId, String modelName, List<String> fileNames){
        return newRequestBody(appId, modelName, fileNames, null);
    }


    /**
     * Every overload ends here. A missing extendArgs becomes an empty object, and a non-empty
     * modelName is put into it as model_name, so a caller's own extendArgs map is modified in
     * place. Example: appId a, model m, files [x] and no extras give a body with input file names
     * [x] and extend args holding only model_name m.
     */
    public String newRequestBody(String appId, String modelName, List<String> fileNames, JSONObject extendArgs){
        if(null == extendArgs){
            extendArgs = new JSONObject();
        }
        if(StringUtils.isNotEmpty(modelName)){
            extendArgs.put("model_name", modelName);
        }
        AiDoCvVo aiDoCvVo = new AiDoCvVo();
        aiDoCvVo.setAppId(appId);
        AiDoCvBodyVo body = new AiDoCvBodyVo();
        AiDoCvInputFileVo inputFile = new AiDoCvInputFileVo();
        inputFile.setFileNames(fileNames);
        body.setInputFile(inputFile);
        body.setExtendArgs(extendArgs);
        aiDoCvVo.setBody(body);
        return JSONObject.toJSONString(aiDoCvVo);
    }

    public void addLog(String imgPath, String modelType, String businessKy, String pushContent, String receiveContent, boolean isSuccess, String exception){
        // The log service is fetched from the context, so its REQUIRES_NEW transaction applies to
        // this call.
        AiIdentifyLogService logService = SpringUtil.getApplicationContext().getBean(AiIdentifyLogService.class);
        logService.saveLog(imgPath, modelType, businessKy, pushContent, receiveContent, isSuccess, exception);
    }

}
