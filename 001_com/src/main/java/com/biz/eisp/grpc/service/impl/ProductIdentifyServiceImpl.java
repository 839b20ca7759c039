/*
 * Makes two display calls to the vision server: detection on one image URL with a caller-chosen
 * app id and model, and de-duplication of an already detected list under a fixed app id. Both
 * build the body, send it, fail on an error_msg key, log the attempt in its own transaction and
 * rethrow any exception after logging it.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.ProductIdentifyService;
import com.biz.eisp.grpc.vo.AiResultVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "productIdentifyService")
@Transactional
public class ProductIdentifyServiceImpl extends AiIdentifyAbstractService implements ProductIdentifyService {

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public AiResultVo displayIdentify(String appId, String modelName, String imgUrl){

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
            // Copies the image URL onto the result, so the returned object carries the image it
            // was detected on.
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


    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public List<AiResultVo> displayDuplicateIdentify(List<AiResultVo> list){

        String pushContent = null;
        String receiveContent = null;
        try {
            JSONObject extendArgs = new JSONObject();
            // The whole detection list goes into extend args. The file list is empty because no
            // image is sent in this call.
            extendArgs.put("display_dects", list);
            // display_remove_duplicate serves as the app id here and as the log model type below;
            // no image path is logged for this call.
            pushContent = newRequestBody("display_remove_duplicate", new ArrayList<>(), extendArgs);
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            addLog(null, "display_remove_duplicate", null, pushContent, receiveContent, true, null);
            // The result member is read as a string and parsed into a new list of AiResultVo, so
            // the returned list is a different object from the input list.
            return JSONObject.parseArray(jsonObject.getString("result"), AiResultVo.class);
        } catch (BusinessException e){
            addLog(null, "display_remove_duplicate", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            addLog(null, "display_remove_duplicate", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }
}
