/*
 * Declares two runtime-status updates on base business objects, one keyed by a business object id
 * and one by a process instance id.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.base.core.service.BaseService;

public interface TaBaseBusinessObjService extends BaseService {
    void updateBaseBusinessObjRuntimeStatus(String businessObjOfJavaId, String status);
    void updateBaseBusinessObjRuntimeStatusByProcessInstanceId(String processInstanceId, String status);
}
