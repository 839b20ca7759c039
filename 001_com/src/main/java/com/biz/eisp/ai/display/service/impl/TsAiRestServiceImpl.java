/*
 * Turns one dictionary entry's configured AI projects into asynchronous recognition jobs for a set
 * of pictures. dealAIRest reads up to three project codes from the entry's extend map and resolves
 * each against the ai_model_project dictionary. It builds one AiAsyncVo for each project whose
 * dictionary entry supplies appId, modelName and serviceName. All jobs share the same picture list
 * and business id, and the collected list goes with the current user key to TsAiRestAsyncService
 * in a single call.
 */
package com.biz.eisp.ai.display.service.impl;

import com.biz.eisp.ai.display.service.TsAiRestAsyncService;
import com.biz.eisp.ai.display.service.TsAiRestService;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.grpc.vo.AiAsyncVo;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.tools.DictUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsAiRestServiceImpl implements TsAiRestService {
    @Autowired
    private TsAiRestAsyncService tsAiRestAsyncService;
    @Override
    public void dealAIRest(KnlDictDataEntity data, List<TsPictureEntity> picList, String id) {
        // Nothing is dispatched when data is null or its extend map is empty; otherwise the async
        // service is called even if no project resolves, and it then receives an empty list.
        if (data != null){
            List<AiAsyncVo> asyncVos = new ArrayList<>();
            Map<String,Object> map = data.getExtendMap();
            if (map != null && map.size() > 0){
                // The three slots are read independently, so a missing or unknown code only drops
                // that slot's job; e.g. with valid project_a and project_c and no project_b, two
                // jobs are built, in a then c order.
                String projectA = OConvertUtils.getString(map.get(Constant.aiProject.project_a.getVal()));
                String  projectB= OConvertUtils.getString(map.get(Constant.aiProject.project_b.getVal()));
                String projectC= OConvertUtils.getString(map.get(Constant.aiProject.project_c.getVal()));
                // The project code is the key into the ai_model_project dictionary, whose extend
                // map holds the model's connection settings.
                KnlDictDataEntity model_a = DictUtil.getDicData(Constant.aiProject.ai_model_project.getVal(),projectA);
                if (model_a != null && model_a.getExtendMap() != null){
                    Map<String,Object> extMap = model_a.getExtendMap();
                    Object appId = extMap.get("appId");
                    Object modelName = extMap.get("modelName");
                    Object serviceName = extMap.get("serviceName");
                    // All three settings must be present; an entry missing any of them is skipped
                    // without error and the other slots still proceed.
                    if (appId != null && modelName != null && serviceName != null){
                        AiAsyncVo vo = new AiAsyncVo();
                        vo.setAppId(appId.toString());
                        vo.setModelName(modelName.toString());
                        // The same list instance is set on every job, so each model is given the
                        // same pictures.
                        vo.setPicList(picList);
                        vo.setServiceKey(String.valueOf(serviceName));
                        // The caller's id is carried as the business id of every job built in this
                        // call.
                        vo.setBusinessId(id);
                        asyncVos.add(vo);
                    }
                }
                // Same resolution as the first slot; codes are not compared, so if projectA and
                // projectB name the same code, two identical jobs are sent.
                KnlDictDataEntity model_b = DictUtil.getDicData(Constant.aiProject.ai_model_project.getVal(),projectB);
                if (model_b != null && model_b.getExtendMap() != null){
                    Map<String,Object> extMap = model_b.getExtendMap();
                    Object appId = extMap.get("appId");
                    Object modelName = extMap.get("modelName");
                    Object serviceName = extMap.get("serviceName");
                    if (appId != null && modelName != null && serviceName != null){
                        AiAsyncVo vo = new AiAsyncVo();
                        vo.setAppId(appId.toString());
                        vo.setModelName(modelName.toString());
                        vo.setPicList(picList);
                        vo.setServiceKey(String.valueOf(serviceName));
                        vo.setBusinessId(id);
                        asyncVos.add(vo);
                    }
                }
                KnlDictDataEntity model_c = DictUtil.getDicData(Constant.aiProject.ai_model_project.getVal(),projectC);
                if (model_c != null && model_c.getExtendMap() != null){
                    Map<String,Object> extMap = model_c.getExtendMap();
                    Object appId = extMap.get("appId");
                    Object modelName = extMap.get("modelName");
                    Object serviceName = extMap.get("serviceName");
                    if (appId != null && modelName != null && serviceName != null){
                        AiAsyncVo vo = new AiAsyncVo();
                        vo.setAppId(appId.toString());
                        vo.setModelName(modelName.toString());
                        vo.setPicList(picList);
                        vo.setServiceKey(String.valueOf(serviceName));
                        vo.setBusinessId(id);
                        asyncVos.add(vo);
                    }
                }
                // The user key is read here, after all jobs are built, and passed to the async
                // service together with them.
                String token = AppcenterUtil.getUserKey();
                tsAiRestAsyncService.dealAIRest(asyncVos,token);
            }
        }
    }


}
