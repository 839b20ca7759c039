/*
 * Classifies the scene of each picture and keeps one scene-result row per picture id, inserting it
 * the first time and overwriting it on later runs.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.grpc.parse.mapper.AiSceneResultMapper;
import com.biz.eisp.grpc.parse.model.AiSceneResultEntity;
import com.biz.eisp.grpc.service.SceneIdentifyService;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: TODO(场景识别)
 */
@Service("actSceneIdentifyService")
@Transactional
public class ActSceneIdentifyServiceImpl extends ActIdentifyAbstractServiceImpl {

    @Autowired
    private SceneIdentifyService sceneIdentifyService;
    @Autowired
    private AiSceneResultMapper aiSceneResultMapper;

    @Override
    public void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName) {
        boolean success = true;
        String errorMsg = null;
        try {
            for (TsPictureEntity tsPicture : tsPictures) {
                String imgPath = tsPicture.getImgUrl();
                // The raw class string is mapped to a known SceneClass. When newInstance returns
                // null, the row's code and name are cleared rather than left over from an earlier
                // run.
                String sceneClassStr = sceneIdentifyService.sceneIdentify(appId, modelName, imgPath);
                Constant.SceneClass sceneClass = Constant.SceneClass.newInstance(sceneClassStr);
                boolean insert = false;
                AiSceneResultEntity tempResult = new AiSceneResultEntity();
                tempResult.setImgId(tsPicture.getId() + "");
                // The upsert key is the picture id as text. An existing row is reused and later
                // written with updateByPrimaryKey; otherwise a fresh entity is inserted.
                AiSceneResultEntity aiSceneResult = aiSceneResultMapper.selectOne(tempResult);
                if(null == aiSceneResult){
                    aiSceneResult = new AiSceneResultEntity();
                    aiSceneResult.setImgId(tsPicture.getId() + "");
                    insert = true;
                }
                aiSceneResult.setCreatedTime(new Date());
                aiSceneResult.setImgId(tsPicture.getId() + "");
                if(null != sceneClass){
                    aiSceneResult.setClasses(sceneClass.getCode());
                    aiSceneResult.setClassesName(sceneClass.getName());
                }else {
                    aiSceneResult.setClasses(null);
                    aiSceneResult.setClassesName(null);
                }
                // businessId is overwritten, so a picture re-run under another business moves its
                // row to that business.
                aiSceneResult.setBusinessId(businessId);
                if(insert){
                    aiSceneResultMapper.insert(aiSceneResult);
                }else {
                    aiSceneResultMapper.updateByPrimaryKey(aiSceneResult);
                }
            }
        }catch (Exception e){
            // An exception stops the loop. Pictures before it keep their saved rows, later ones
            // are not processed, and the message is passed to updateStatus.
            success = false;
            errorMsg = e.getMessage();
        }
        //更新状态
        updateStatus(businessId, success, errorMsg, false);
    }
}
