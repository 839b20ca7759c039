/*
 * Recognises store details in each picture and keeps one store-result row per picture id, then
 * rebuilds that picture's list of other stored results with the same store name. For every picture
 * it makes three recognition calls, upserts the result row, deletes the picture's similar rows for
 * this businessId and copies in fresh ones. Unlike the product and scene services above, it ends
 * by calling updateStatus with true as its last argument.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.grpc.parse.mapper.AiTerminalResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiTerminalSimilarMapper;
import com.biz.eisp.grpc.parse.model.AiTerminalResultEntity;
import com.biz.eisp.grpc.parse.model.AiTerminalSimilarEntity;
import com.biz.eisp.grpc.service.TerminalIdentifyService;
import com.biz.eisp.grpc.vo.AiTerminalResultVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: TODO(门店识别服务接口实现)
 */
@Service("actTerminalIdentifyService")
@Transactional
public class ActTerminalIdentifyServiceImpl extends ActIdentifyAbstractServiceImpl {

    @Autowired
    private TerminalIdentifyService terminalIdentifyService;
    @Autowired
    private AiTerminalResultMapper aiTerminalResultMapper;
    @Autowired
    private AiTerminalSimilarMapper aiTerminalSimilarMapper;

    /**
     * Saves store name, phone, address, logo flag and main colour per picture, then refreshes its
     * similar-store rows. A failure sets the status to error with its message.
     */
    @Override
    public void identify(List<TsPictureEntity> tsPictures, String businessId, String appId, String modelName) {
        boolean success = true;
        String errorMsg = null;
        try {
            for (TsPictureEntity tsPicture : tsPictures) {
                String imgPath = tsPicture.getImgUrl();
                // Info, logo and colour are three separate calls on the same image path; if any of
                // them throws, the whole batch ends.
                AiTerminalResultVo aiTerminalResultVo = terminalIdentifyService.identifyTerminalInfo(appId, modelName,
                        imgPath);
                boolean hasLogo = terminalIdentifyService.identifyTerminalLogo(imgPath);
                String mainColor = terminalIdentifyService.identifyTerminalColor(imgPath);
                boolean insert = false;
                AiTerminalResultEntity tempResult = new AiTerminalResultEntity();
                tempResult.setImgId(tsPicture.getId() + "");
                // The upsert is keyed on the picture id as text. A new row gets a 32-character hex
                // id, which is the 36-character UUID string with its four dashes removed.
                AiTerminalResultEntity aiTerminalResult = aiTerminalResultMapper.selectOne(tempResult);
                if(null == aiTerminalResult){
                    aiTerminalResult = new AiTerminalResultEntity();
                    aiTerminalResult.setImgId(tsPicture.getId() + "");
                    String id = UUID.randomUUID().toString().replaceAll("-", "");
                    aiTerminalResult.setId(id);
                    insert = true;
                }
                aiTerminalResult.setBusinessId(businessId);
                aiTerminalResult.setCreatedTime(new Date());
                aiTerminalResult.setImgId(tsPicture.getId() + "");
                aiTerminalResult.setTerminalName(aiTerminalResultVo.getTerminalName());
                aiTerminalResult.setTerminalTel(aiTerminalResultVo.getTerminalTel());
                aiTerminalResult.setTerminalAddress(aiTerminalResultVo.getTerminalAddress());
                // The logo flag is stored as yes/no text rather than as a boolean.
                aiTerminalResult.setHasLogo(hasLogo ? "是" : "否");
                aiTerminalResult.setColorName(mainColor);
                // The result row is written before the same-name query below, so that query finds
                // this row as well.
                if(insert){
                    aiTerminalResultMapper.insert(aiTerminalResult);
                }else {
                    aiTerminalResultMapper.updateByPrimaryKey(aiTerminalResult);
                }

                //删除历史数据
                AiTerminalSimilarEntity tempResult2 = new AiTerminalSimilarEntity();
                tempResult2.setImgId(tsPicture.getId() + "");
                tempResult2.setBusinessId(businessId);
                // Deletion is limited to this picture and businessId, so similar rows made for the
                // same picture under another business stay in place.
                List<AiTerminalSimilarEntity> tempList2 = aiTerminalSimilarMapper.select(tempResult2);
                for (AiTerminalSimilarEntity terminalSimilarEntity : tempList2) {
                    aiTerminalSimilarMapper.delete(terminalSimilarEntity);
                }

                //查询同店铺名称的数据
                if(StringUtils.isNotEmpty(aiTerminalResult.getTerminalName())){
                    AiTerminalResultEntity entity = new AiTerminalResultEntity();
                    entity.setTerminalName(aiTerminalResult.getTerminalName());
                    // The probe entity carries only the terminal name, so the lookup is by name
                    // alone.
                    List<AiTerminalResultEntity> aiTerminalResultList = aiTerminalResultMapper.select(entity);
                    // Each other matching result is copied as a new similar row under this picture
                    // with a fresh id and this businessId, so the delete above clears it on the next run.
                    for (AiTerminalResultEntity similarResult : aiTerminalResultList) {
                        // Skips the row upserted above, matched by id, so a store is not listed as
                        // similar to itself.
                        if (aiTerminalResult.getId().equals(similarResult.getId())) {
                            continue;
                        }
                        AiTerminalSimilarEntity aiTerminalSimilar = new AiTerminalSimilarEntity();
                        // copyProperties copies same-named properties from the match. The four
                        // setters after it replace the values that must belong to this picture and
                        // run.
                        BeanUtils.copyProperties(similarResult, aiTerminalSimilar);
                        aiTerminalSimilar.setBusinessId(businessId);
                        aiTerminalSimilar.setCreatedTime(new Date());
                        aiTerminalSimilar.setImgId(tsPicture.getId() + "");
                        aiTerminalSimilar.setId(UUID.randomUUID().toString().replaceAll("-", ""));
                        aiTerminalSimilarMapper.insert(aiTerminalSimilar);
                    }
                }
            }
        }catch (Exception e){
            // An exception stops the loop at that picture, and its message goes to updateStatus
            // below.
            errorMsg = e.getMessage();
            success = false;
        }
        //更新状态
        updateStatus(businessId, success, errorMsg, true);
    }
}
