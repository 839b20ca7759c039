/*
 * Service contract for web service call logs, adding one combined insert-or-update save operation.
 */
package com.biz.eisp.commom.service;

import com.biz.eisp.service.BaseService;
import com.biz.eisp.webservce.entity.WebserviceLogEntity;

public interface WebserviceLogService extends BaseService<WebserviceLogEntity> {
    void updateSaveLog(WebserviceLogEntity entity);
}
