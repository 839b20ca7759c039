/*
 * Runs production-date recognition for each picture and keeps one result row per picture, creating
 * it the first time and overwriting it on later runs. The recognized string is split into an
 * eight-character date prefix and a two-character factory suffix. A failure stops the loop and
 * marks the ts_ai_check record as errored, while success marks it as awaiting confirmation.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.grpc.parse.mapper.AiProduceDateResultMapper;
import com.biz.eisp.grpc.parse.model.AiProduceDateResultEntity;
import com.biz.eisp.grpc.service.ProduceDateIdentifyService;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ai生产日期识别服务
 */
@Service("actProduceDateIdentifyService")
@Transactional
public class ActProduceDateIdentifyServiceImpl extends ActIdentifyAbstractServiceImpl {

    @Autowired
    private ProduceDateIdentifyService produceDateIdentifyService;

    @Autowired
    private AiProduceDateResultMapper aiProduceDateResultMapper;

    @Override
    public void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName) {

        boolean success = true;
        String errorMsg = null;
        try {

            for (TsPictureEntity tsPicture : tsPictures) {
                String imgPath = tsPicture.getImgUrl();

                //生产日期识别
                String produceDateStr = produceDateIdentifyService.identifyProduceDate(appId, modelName, imgPath);

                //存储AiProduceDateResultEntity
                boolean insert = false;

                // The probe sets only imgId, so selectOne matches on the picture id, turned into
                // text by string concatenation.
                AiProduceDateResultEntity dateResultEntity = new AiProduceDateResultEntity();
                dateResultEntity.setImgId(tsPicture.getId()+"");
                AiProduceDateResultEntity aiProduceDateResult = aiProduceDateResultMapper.selectOne(dateResultEntity);
                // With no row for this picture yet, a new one with a dashless UUID is built and
                // flagged for insert; otherwise the loaded row is reused and keeps its id.
                if(null == aiProduceDateResult){
                    aiProduceDateResult = new AiProduceDateResultEntity();
                    aiProduceDateResult.setId(UUID.randomUUID().toString().replaceAll("-", ""));
                    aiProduceDateResult.setImgId(tsPicture.getId()+"");
                    insert = true;
                }

                aiProduceDateResult.setCreatedTime(new Date());
                String produceDate = null;
                String factoryNumber = null;

                //末两位为工厂编号，前八位为生产日期
                if (StringUtils.isNotEmpty(produceDateStr)) {
                    if (produceDateStr.length() >= 2) {
                        factoryNumber = produceDateStr.substring(produceDateStr.length() - 2);
                    }
                    if (produceDateStr.length() >= 8) {
                        produceDate = produceDateStr.substring(0, 8);
                    }
                }

                // Both fields are always set, so a rerun that returns an empty or short string
                // clears values stored by an earlier run.
                aiProduceDateResult.setProduceDate(produceDate);
                aiProduceDateResult.setFactoryNumber(factoryNumber);
                if(insert){
                    aiProduceDateResultMapper.insert(aiProduceDateResult);
                }else{
                    // updateByPrimaryKey writes every column, nulls included, unlike the selective
                    // update used for the status.
                    aiProduceDateResultMapper.updateByPrimaryKey(aiProduceDateResult);
                }

            }
        } catch (Exception e) {
            errorMsg = e.getMessage();
            success = false;
        }

        //修改记录状态
        updateStatus(businessId, success, errorMsg, true);
    }
}
