/*
 * Shared base for the identify services, supplying the step that records the outcome on the
 * ts_ai_check row once recognition ends. updateStatus fetches the DAO from the Spring context and
 * loads the row by businessId. It then sets SURE when successful with toSure, FINISHED when
 * successful without it, and ERROR with the given message otherwise, writing back only non-null
 * fields.
 */
package com.biz.eisp.grpc.parse.service.impl;

import com.biz.eisp.ai.display.dao.TsAiCheckDao;
import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.grpc.parse.service.ActIdentifyAbstractService;
import com.biz.eisp.params.Constant;
import com.biz.eisp.util.SpringUtil;

/**
 * ai处理抽象类
 */
public abstract class ActIdentifyAbstractServiceImpl implements ActIdentifyAbstractService {

    /**
     * 修改ts_ai_check表的状态
     *
     * @param businessId ts_ai_check表id
     */
    public void updateStatus(String businessId, boolean isSuccess, String errorMsg, boolean toSure) {

        boolean insert = false;
        TsAiCheckDao tsAiCheckDao = SpringUtil.getApplicationContext().getBean(TsAiCheckDao.class);
        TsAiCheckEntity entity = tsAiCheckDao.selectByPrimaryKey(businessId);

        if (isSuccess) {
            if (toSure) {
                entity.setStatus(Constant.IDENTIFY_STATUS.SURE.getStatus());
                entity.setMsg("识别成功,待确认！");
            } else {
                entity.setStatus(Constant.IDENTIFY_STATUS.FINISHED.getStatus());
                entity.setMsg("识别成功！");
            }
        } else {
            entity.setStatus(Constant.IDENTIFY_STATUS.ERROR.getStatus());
            entity.setMsg(errorMsg);
        }
        tsAiCheckDao.updateByPrimaryKeySelective(entity);

    }
}
