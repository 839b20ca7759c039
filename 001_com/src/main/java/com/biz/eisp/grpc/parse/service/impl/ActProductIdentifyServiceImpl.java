/*
 * Runs display recognition on a batch of pictures for one businessId and replaces that business's
 * stored results with the new ones. Each picture goes to the recognition service first, and the
 * results are held in memory. After that, earlier rows are deleted, annotated pictures are redrawn
 * and saved, and detections are counted per class and turned into product rows through the
 * master-data lookup. Any exception in these steps is caught, and the inherited updateStatus call
 * always runs at the end with the outcome and message.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.grpc.parse.mapper.AiProductRedrawPictureMapper;
import com.biz.eisp.grpc.parse.mapper.AiProductResultMapper;
import com.biz.eisp.grpc.parse.model.AiProductRedrawPictureEntity;
import com.biz.eisp.grpc.parse.model.AiProductResultEntity;
import com.biz.eisp.grpc.service.ProductIdentifyService;
import com.biz.eisp.grpc.utils.PictureDealUtil;
import com.biz.eisp.grpc.vo.AiResultVo;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.product.TmProductInfoVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: TODO(陈列识别服务接口实现)
 */
@Service("actProductIdentifyService")
@Transactional
public class ActProductIdentifyServiceImpl extends ActIdentifyAbstractServiceImpl {

    @Autowired
    private ProductIdentifyService productIdentifyService;
    @Autowired
    private AiProductRedrawPictureMapper aiProductRedrawPictureMapper;
    @Autowired
    private AiProductResultMapper aiProductResultMapper;
    @Autowired
    private MdmApiFeign mdmApiFeign;

    @Override
    public void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName) {
        // Stays true unless the try block throws; errorMsg then holds the exception message, which
        // can itself be null.
        boolean success = true;
        String errorMsg = null;
        try {
            List<AiResultVo> list = new ArrayList<>();
            // All recognition calls finish before anything is deleted, so a service failure on any
            // picture throws before the old rows are touched.
            for (TsPictureEntity tsPicture : tsPictures) {
                String imgPath = tsPicture.getImgUrl();
                AiResultVo resultVo = productIdentifyService.displayIdentify(appId, modelName, imgPath);
                list.add(resultVo);
            }

            //删除历史数据
            AiProductRedrawPictureEntity tempResult = new AiProductRedrawPictureEntity();
            tempResult.setBusinessId(businessId);
            // Earlier redrawn pictures and AiProductResult rows for the same businessId are cleared.
            List<AiProductRedrawPictureEntity> tempList = aiProductRedrawPictureMapper.select(tempResult);
            for (AiProductRedrawPictureEntity temp : tempList) {
                aiProductRedrawPictureMapper.delete(temp);
            }
            AiProductResultEntity tempProductResult = new AiProductResultEntity();
            tempProductResult.setBusinessId(businessId);
            List<AiProductResultEntity> tempProductList = aiProductResultMapper.select(tempProductResult);
            for (AiProductResultEntity temp : tempProductList) {
                aiProductResultMapper.delete(temp);
            }

            //保存识别结果和识别图片
            for (AiResultVo resultVo : list) {
                // Each result is redrawn and uploaded by the shared utility, and the returned path
                // is what gets stored, one row per picture in input order.
                String newImgPath = PictureDealUtil.reDrawAndUploadImage(resultVo);
                AiProductRedrawPictureEntity aiProductRedrawPicture = new AiProductRedrawPictureEntity();
                aiProductRedrawPicture.setImgPath(newImgPath);
                aiProductRedrawPicture.setBusinessId(businessId);
                aiProductRedrawPicture.setCreatedTime(new Date());
                aiProductRedrawPictureMapper.insert(aiProductRedrawPicture);
            }

            //汇总商品识别结果
            Map<Integer, Integer> prodCountMap = new HashMap<>();
            for (AiResultVo resultVo : list) {
                List<Integer> detectionClasses = resultVo.getDetectionClasses();
                for (Integer detectionClass : detectionClasses) {
                    if (prodCountMap.containsKey(detectionClass)) {
                        prodCountMap.put(detectionClass,prodCountMap.get(detectionClass)+1);
                    }else{
                        prodCountMap.put(detectionClass, 1);
                    }
                }
            }
            // Each class is resolved to a product by its number as text. A class with no product
            // (null result) is dropped with its count. HashMap order means the rows are written in
            // no fixed class order.
            for (Map.Entry<Integer, Integer> entry : prodCountMap.entrySet()) {
                TmProductInfoVo productInfoVo =  (TmProductInfoVo)ApiResultUtil.objResult(mdmApiFeign.getProductInfoDetailByAiCode(entry.getKey().toString()));
                if(null == productInfoVo){
                    continue;
                }
                AiProductResultEntity aiProductResult = new AiProductResultEntity();
                aiProductResult.setCreatedTime(new Date());
                aiProductResult.setProductCode(productInfoVo.getProductInfoCode());
                aiProductResult.setProductName(productInfoVo.getProductInfoName());
                aiProductResult.setProductType(productInfoVo.getProductInfoType());
                aiProductResult.setAiCode(entry.getKey().toString());
                aiProductResult.setProductCount(entry.getValue());
                aiProductResult.setBusinessId(businessId);
                aiProductResultMapper.insert(aiProductResult);
            }
        }catch (Exception e){
            // The trace is printed and the failure recorded instead of rethrown, so the status
            // update after the try block still runs.
            e.printStackTrace();
            success = false;
            errorMsg = e.getMessage();
        }
        //更新状态
        updateStatus(businessId, success, errorMsg, false);
    }
}
