/*
 * Sends one image URL with the given app id and model name to the vision server and maps the
 * result member of the reply onto an AiResultVo tagged with that URL. Every outcome writes a log
 * row: success before the mapping, failure with the exception message, after which the exception
 * is rethrown.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.PersonnelIdentifyService;
import com.biz.eisp.grpc.vo.AiResultVo;

import java.util.Collections;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description:  Personnel identify service
 */
@Service(value = "personnelIdentifyService")
@Transactional
public class PersonnelIdentifyServiceImpl extends AiIdentifyAbstractService implements PersonnelIdentifyService {


    @Override
    public AiResultVo identifyPersonnel(String appId, String modelName, String imgUrl){

        // Both are declared outside try so the failure log records whatever was built or received
        // before the error; they stay null if the failure came first.
        String pushContent = null;
        String receiveContent = null;
        try {
            pushContent = newRequestBody(appId, modelName, Collections.singletonList(imgUrl));
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            // Success is logged as soon as the reply has no error_msg, before the result member is
            // mapped.
            addLog(imgUrl, modelName, null, pushContent, receiveContent, true, null);
            AiResultVo result = jsonObject.getObject("result", AiResultVo.class);
            result.setDetectionObject(imgUrl);
            return result;
        } catch (BusinessException e){
            addLog(imgUrl, modelName, null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            addLog(imgUrl, modelName, null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }

}
