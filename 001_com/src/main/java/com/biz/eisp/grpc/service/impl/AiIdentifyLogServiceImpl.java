/*
 * Persists one row per identify attempt, stamping the current time and storing the success flag as
 * the string 1 or 0.
 */
package com.biz.eisp.grpc.service.impl;

import com.biz.eisp.grpc.mapper.AiIdentifyLogMapper;
import com.biz.eisp.grpc.model.AiIdentifyLogEntity;
import com.biz.eisp.grpc.service.AiIdentifyLogService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AiIdentifyLogServiceImpl implements AiIdentifyLogService {

    @Autowired
    private AiIdentifyLogMapper aiIdentifyLogMapper;

    /**
     * REQUIRES_NEW suspends any caller transaction and commits this insert on its own, so the log
     * row survives when the caller's work rolls back after a failed identify call.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void saveLog(String imgPath, String modelType, String businessKey, String pushContent, String receiveContent, boolean isSuccess, String exception){
        AiIdentifyLogEntity log = new AiIdentifyLogEntity();
        log.setCreatedTime(new Date());
        log.setImgPath(imgPath);
        log.setBusinessKey(businessKey);
        log.setModelType(modelType);
        log.setPushContent(pushContent);
        log.setReceiveContent(receiveContent);
        log.setIsSuccess(isSuccess ? "1" : "0");
        log.setException(exception);
        aiIdentifyLogMapper.insert(log);
    }
}
