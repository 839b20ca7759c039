/*
 * Declares communication operations within a running process. It saves a message with its
 * instance, task, business object, task name and process key, confirms one by id, and reads one
 * content entity by id. Both saves report through a ValidForm.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.service.BaseService;

public interface TaCommunicateService extends BaseService {
    /**
     * 保存沟通
     */
    ValidForm saveCommunicate(String processInstanceId, String taskId,
                              String businessObjId, String content, String taskName, String processKey);


    /**
     * 保存沟通确认
     */
    ValidForm saveSureCommunicate(String communicateId, String sureContent);

    /** One communication content row by its id. */
    com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity getCommunicateContentById(String id);
}
