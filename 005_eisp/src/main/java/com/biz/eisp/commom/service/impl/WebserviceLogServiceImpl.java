/*
 * Persists web service log entities, inserting when the id is blank and updating by primary key
 * otherwise. Persistence errors are logged together with the entity as JSON and are not rethrown,
 * so a failed save does not interrupt the caller.
 */
package com.biz.eisp.commom.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.commom.dao.WebserviceLogDao;
import com.biz.eisp.commom.service.WebserviceLogService;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.webservce.entity.WebserviceLogEntity;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WebserviceLogServiceImpl extends BaseServiceImpl<WebserviceLogEntity>
        implements WebserviceLogService {
    private static final Logger log = LoggerFactory.getLogger(WebserviceLogServiceImpl.class);

    @Autowired
    private WebserviceLogDao webserviceLogDao;

    @Override
    public void updateSaveLog(WebserviceLogEntity entity) {
        try {
            // A blank id means the row was never stored, so only the first save of an entity takes
            // the insert branch.
            if(StringUtils.isBlank(entity.getId())){
                insertSelective(entity);
            }else {
                updateByPrimaryKey(entity);
            }
        } catch (Exception e) {
            log.error("更新WebserviceLogEntity错误>>>>>>entity={}",JSONObject.toJSONString(entity),e);
        }
    }
}
