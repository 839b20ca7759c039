/*
 * Asks the vision server to read price tags from one image and collects the OCR strings of all
 * result entries into one list. Extend args carry a fixed project value and a content marker under
 * others, and the app id is sent without a model name. modelName serves only as the log's model
 * type.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.PriceTagIdentifyService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "priceTagIdentifyService")
@Transactional
public class PriceTagIdentifyServiceImpl extends AiIdentifyAbstractService implements PriceTagIdentifyService {

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public List<String> identifyPriceTag(String appId, String modelName, String imgPath){

        String pushContent = null;
        String receiveContent = null;
        try {
            JSONObject extendArgs = new JSONObject();
            extendArgs.put("project", "百威POC");
            JSONObject others = new JSONObject();
            others.put("content", "价签");
            extendArgs.put("others", others);
            pushContent = newRequestBody(appId, Collections.singletonList(imgPath), extendArgs);
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            JSONArray resultArray = jsonObject.getJSONArray("result");
            // An empty result array returns an empty list at once, before the success log row is
            // written.
            if(resultArray.size() == 0){
                return new ArrayList<>();
            }
            addLog(imgPath, modelName, null, pushContent, receiveContent, true, null);
            List<String> priceList = new ArrayList<>();
            // Example: result entries with ocr lists [a, b], [] and [c] give [a, b, c]. An entry
            // with an empty ocr list adds nothing.
            for(int i = 0; i < resultArray.size(); i++){
                JSONArray orrArray = resultArray.getJSONObject(i).getJSONArray("ocr");
                // 可能识别不到价签信息
                if(orrArray.size() > 0){
                    priceList.addAll(JSONObject.parseArray(orrArray.toString(), String.class));
                }
            }
            return priceList;
        } catch (Exception e){
            addLog(imgPath, modelName, null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }


}
