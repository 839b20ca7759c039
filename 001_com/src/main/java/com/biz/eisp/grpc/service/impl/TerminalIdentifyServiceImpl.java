/*
 * Runs three storefront checks against the vision server. It reads a shop sign into telephone,
 * name and address text by OCR, detects a target class in the image, and finds the main color of
 * the signboard. Each check is built, sent, logged and rethrown the same way. Success rows use the
 * caller's model name or a fixed type, failure rows use the fixed types terminal_info,
 * terminal_logo and terminal_color, and every exception is rethrown after its row is written.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.TerminalIdentifyService;
import com.biz.eisp.grpc.vo.AiTerminalResultVo;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "terminalIdentifyService")
@Transactional
public class TerminalIdentifyServiceImpl extends AiIdentifyAbstractService implements TerminalIdentifyService {

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public AiTerminalResultVo identifyTerminalInfo(String appId, String modelName, String imgUrl){

        // Created before the call, so any field with no matching entry in the reply remains unset
        // on the returned object.
        AiTerminalResultVo result = new AiTerminalResultVo();
        String pushContent = null;
        String receiveContent = null;
        try {
            JSONObject extendArgs = new JSONObject();
            extendArgs.put("project", "百威POC");
            JSONObject others = new JSONObject();
            others.put("content", "门头牌");
            extendArgs.put("others", others);
            // As with the other OCR services, the app id is sent without a model name; modelName
            // only labels the success log row.
            pushContent = newRequestBody(appId, Collections.singletonList(imgUrl), extendArgs);
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            addLog(imgUrl, modelName, null, pushContent, receiveContent, true, null);
            JSONArray ocrArray = jsonObject.getJSONArray("result");
            // Each result entry names a field and lists its OCR strings, which are joined with
            // commas into the matching property. Example: an entry whose field matches the first
            // label, with ocr [t1, t2], sets terminalTel to t1,t2. Entries with any other field
            // are ignored, and a repeated field overwrites the earlier value.
            for(int i = 0; i < ocrArray.size(); i++){
                JSONObject ocrInfo = ocrArray.getJSONObject(i);
                List<String> ocrList = JSONObject.parseArray(ocrInfo.getString("ocr"), String.class);
                String field = ocrInfo.getString("field");
                if("电话".equals(field)){
                    result.setTerminalTel(String.join(",", ocrList));
                } else if("主体文字".equals(field)){
                    result.setTerminalName(String.join(",", ocrList));
                } else if("地址".equals(field)){
                    result.setTerminalAddress(String.join(",", ocrList));
                }
            }
            return result;
        } catch (BusinessException e){
            addLog(imgUrl, "terminal_info", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            addLog(imgUrl, "terminal_info", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public boolean identifyTerminalLogo(String imgUrl){

        String pushContent = null;
        String receiveContent = null;
        try {
            // The app id and model name are fixed here; only the image URL comes from the caller.
            pushContent = newRequestBody("tensorflow", "baiwei_dianzhao", Collections.singletonList(imgUrl));
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            addLog(imgUrl, "terminal_logo", null, pushContent, receiveContent, true, null);
            JSONArray detectionClasses = jsonObject.getJSONObject("result").getJSONArray("detection_classes");
            // detection_result(If 1, that means our target)
            boolean hasLogo = false;
            // Returns true as soon as any detected class value equals 1; an empty list, or a list
            // with only other values, gives false. Example: [3, 1, 2] stops at index 1 and returns
            // true.
            for(int i = 0; i < detectionClasses.size(); i++){
                int detectionClassesIntValue = detectionClasses.getIntValue(i);
                if(detectionClassesIntValue == 1){
                    hasLogo = true;
                    break;
                }
            }
            return hasLogo;
        } catch (BusinessException e){
            addLog(imgUrl, "terminal_logo", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            addLog(imgUrl, "terminal_logo", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public String identifyTerminalColor(String imgUrl){

        String pushContent = null;
        String receiveContent = null;
        try {
            // Only an app id is sent: the two-argument overload adds no model name and no extra
            // args.
            pushContent = newRequestBody("shop_signboard_color", Collections.singletonList(imgUrl));
            JSONObject jsonObject = aiIdentify(pushContent);
            receiveContent = jsonObject.toJSONString();
            if(jsonObject.containsKey("error_msg")){
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            addLog(imgUrl, "terminal_color", null, pushContent, receiveContent, true, null);
            // Only the first result entry and its first main_color item are read, and an empty
            // array at either level returns null. Example: [{main_color: [{color_name: c1},
            // {color_name: c2}]}] returns c1.
            JSONArray array = jsonObject.getJSONArray("result");
            if(array.size() == 0){
                return null;
            }
            JSONArray mainColor = array.getJSONObject(0).getJSONArray("main_color");
            if(mainColor.size() == 0){
                return null;
            }
            return mainColor.getJSONObject(0).getString("color_name");
        } catch (BusinessException e){
            addLog(imgUrl, "terminal_color", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        } catch (Exception e){
            e.printStackTrace();
            addLog(imgUrl, "terminal_color", null, pushContent, receiveContent, false, e.getMessage());
            throw e;
        }

    }

}
