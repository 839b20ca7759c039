/*
 * Reads a production date string from one image. The request has the same shape as the other OCR
 * services but uses a content marker for this field. Only the first OCR string of the first result
 * entry is returned.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.ProduceDateIdentifyService;

import java.util.Collections;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "produceDateIdentifyService")
@Transactional
public class ProduceDateIdentifyServiceImpl extends AiIdentifyAbstractService implements ProduceDateIdentifyService {


    @Override
    public String identifyProduceDate(String appId, String modelName, String imgPath){

        String pushContent = null;
        String receiveContent = null;
        try {
            JSONObject extendArgs = new JSONObject();
            extendArgs.put("project", "百威POC");
            JSONObject others = new JSONObject();
            others.put("content", "生产日期");
            extendArgs.put("others", others);
            pushContent = newRequestBody(appId, Collections.singletonList(imgPath), extendArgs);
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            JSONArray resultArray = jsonObject.getJSONArray("result");
            // Null means nothing was recognized. Both early returns skip the success log row.
            if(resultArray.size() == 0){
                return null;
            }
            JSONArray orrArray = resultArray.getJSONObject(0).getJSONArray("ocr");
            if(orrArray.size() == 0){
                return null;
            }
            addLog(imgPath, modelName, null, pushContent, receiveContent, true, null);
            // Example: result [{ocr: [d1, d2]}, {ocr: [d3]}] yields d1, and the rest is ignored.
            return orrArray.getString(0);
        } catch (Exception e){
            addLog(imgPath, modelName, null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }
}
