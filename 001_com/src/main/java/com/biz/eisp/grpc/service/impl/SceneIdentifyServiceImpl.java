/*
 * Classifies the scene in one image by sending the app id, model name and image path to the vision
 * server. It returns the first entry of the classes array under result, or null when that array is
 * empty.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.SceneIdentifyService;

import java.util.Collections;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description:  SceneIdentify
 *
 */
@Service(value = "sceneIdentifyService")
@Transactional
public class SceneIdentifyServiceImpl extends AiIdentifyAbstractService implements SceneIdentifyService {


    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public String sceneIdentify(String appId, String modelName, String imgPath){

        String pushContent = null;
        String receiveContent = null;

        try {
            pushContent = newRequestBody(appId, modelName, Collections.singletonList(imgPath));
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            // Success rows use the caller's modelName as model type, while both failure branches
            // log the fixed type scene.
            addLog(imgPath, modelName, null, pushContent, receiveContent, true, null);
            // The reply must hold a result object with a classes array; if either is absent, the
            // call ends in the generic catch and is logged as a failure.
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("classes");
            // Example: classes [c1, c2] returns c1, and [] returns null.
            if (jsonArray.size() <= 0) {
                return null;
            }
            return jsonArray.getString(0);
        } catch (BusinessException e){
            addLog(imgPath, "scene", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            addLog(imgPath, "scene", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }
}
