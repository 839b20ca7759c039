/*
 * Runs people-count recognition over a list of pictures for one ts_ai_check record, under the bean
 * name listed in ActIdentifyInterface. For each picture it calls the recognition service, draws
 * and uploads an annotated copy, and stores that copy's path. It then stores a result row whose
 * count is the number of detections. Any exception stops the loop and marks the record failed;
 * otherwise it is marked finished with no confirmation step.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.grpc.parse.mapper.AiPersonnelRedrawPictureMapper;
import com.biz.eisp.grpc.parse.mapper.AiPersonnelResultMapper;
import com.biz.eisp.grpc.parse.model.AiPersonnelRedrawPictureEntity;
import com.biz.eisp.grpc.parse.model.AiPersonnelResultEntity;
import com.biz.eisp.grpc.service.PersonnelIdentifyService;
import com.biz.eisp.grpc.utils.PictureDealUtil;
import com.biz.eisp.grpc.vo.AiResultVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ai人员识别服务
 *
 */
@Service("actPersonnelIdentifyService")
@Transactional
public class ActPersonnelIdentifyServiceImpl extends ActIdentifyAbstractServiceImpl {

    @Autowired
    private PersonnelIdentifyService personnelIdentifyService;

    @Autowired
    private AiPersonnelResultMapper aiPersonnelResultMapper;

    @Autowired
    private AiPersonnelRedrawPictureMapper aiPersonnelRedrawPictureMapper;

    @Override
    public void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName) {

        boolean success = true;
        String errorMsg = null;
        try {

            // Because the exception is caught inside the method, the class-level transaction is
            // not rolled back by it, so rows inserted for earlier pictures remain.
            for (TsPictureEntity tsPicture : tsPictures) {
                String imgPath = tsPicture.getImgUrl();

                //人员识别
                AiResultVo resultVo = personnelIdentifyService.identifyPersonnel(appId, modelName, imgPath);

                //存储画框后的图片
                String newImgPath = PictureDealUtil.drawAndUploadPersonnel(resultVo);

                //存储AiPersonnelRedrawPictureEntity
                AiPersonnelRedrawPictureEntity personnelRedrawPicture = new AiPersonnelRedrawPictureEntity();
                personnelRedrawPicture.setImgPath(newImgPath);
                personnelRedrawPicture.setBusinessId(businessId);
                personnelRedrawPicture.setCreatedTime(new Date());
                // The redraw row is inserted before the result row so that its id can be copied
                // into the result as the image reference.
                aiPersonnelRedrawPictureMapper.insert(personnelRedrawPicture);
                //存储AiPersonnelResultEntity
                AiPersonnelResultEntity aiPersonnelResultEntity = new AiPersonnelResultEntity();
                // The result points at the drawn copy's row, not at the original picture.
                aiPersonnelResultEntity.setImgId(personnelRedrawPicture.getId());//图片id
                aiPersonnelResultEntity.setCreatedTime(new Date());
                // Each detection counts as one person, e.g. three detection classes returned give
                // a count of 3.
                aiPersonnelResultEntity.setPersonnelNum(resultVo.getDetectionClasses().size());//人数
                aiPersonnelResultMapper.insert(aiPersonnelResultEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            // The exception message becomes the record's error message and may be null.
            errorMsg = e.getMessage();
        }

        //修改记录状态
        updateStatus(businessId, success, errorMsg, false);
    }

}
