/*
 * Runs price-tag recognition over each picture of one ts_ai_check record and saves every
 * recognized price as its own row. Rows get a fresh UUID without dashes as id and carry businessId
 * in both the image and business columns. A failure at any picture stops the loop and records the
 * error. On success the record is left waiting for confirmation, since updateStatus is called with
 * toSure true.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.grpc.parse.mapper.AiPriceTagResultMapper;
import com.biz.eisp.grpc.parse.model.AiPriceTagResultEntity;
import com.biz.eisp.grpc.service.PriceTagIdentifyService;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ai价签识别服务
 *
 */
@Service("actPriceTagIdentifyService")
@Transactional
public class ActPriceTagIdentifyServiceImpl extends ActIdentifyAbstractServiceImpl {

    @Autowired
    private PriceTagIdentifyService priceTagIdentifyService;

    @Autowired
    private AiPriceTagResultMapper aiPriceTagResultMapper;

    @Override
    public void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName) {

        boolean success = true;
        String errorMsg = null;
        try {

            for (TsPictureEntity tsPicture : tsPictures) {
                String imgPath = tsPicture.getImgUrl();

                //价签识别
                List<String> priceList = priceTagIdentifyService.identifyPriceTag(appId, modelName, imgPath);

                //存储AiPriceTagResultEntity
                for (String price : priceList) {
                    AiPriceTagResultEntity aiPriceTagResult = new AiPriceTagResultEntity();
                    // The random UUID with its dashes removed gives a 32-character hex id.
                    aiPriceTagResult.setId(UUID.randomUUID().toString().replaceAll("-", ""));
                    aiPriceTagResult.setImgId(businessId);
                    aiPriceTagResult.setBusinessId(businessId);
                    aiPriceTagResult.setCreatedTime(new Date());
                    aiPriceTagResult.setPrice(price);
                    aiPriceTagResultMapper.insert(aiPriceTagResult);
                }

            }
        } catch (Exception e) {
            // Caught here, so the transaction is not rolled back by it and rows inserted for
            // earlier pictures remain.
            errorMsg = e.getMessage();
            success = false;
        }

        //修改记录状态
        updateStatus(businessId, success, errorMsg, true);
    }
}
