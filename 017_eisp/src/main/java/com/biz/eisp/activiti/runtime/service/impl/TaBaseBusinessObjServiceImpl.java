/*
 * Sets a business object's runtime status, either by its id or through the business key kept on an
 * Activiti process instance in history. The process-instance variant resolves the business object
 * id and then hands it to the id variant, so both share one lookup-and-update path inside the
 * class-wide transaction.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaBaseBusinessObjService;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;

import org.activiti.engine.HistoryService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taBaseBusinessObjService")
@Transactional
public class TaBaseBusinessObjServiceImpl extends BaseServiceImpl implements TaBaseBusinessObjService{

    @Autowired
    private HistoryService historyService;
    @Override
    public void updateBaseBusinessObjRuntimeStatus(String businessObjId, String runtimeStatusCode) {
        // The id must name an existing business object; the status entity is found by its code
        // column (for example code doing) and attached before the update.
        TaBaseBusinessObjQueryEntity entity = get(TaBaseBusinessObjQueryEntity.class,businessObjId);
        TaRuntimeStatusEntity statusEntity = findUniqueByProperty(TaRuntimeStatusEntity.class, "code",runtimeStatusCode);
        entity.setTaRuntimeStatusEntity(statusEntity);
        updateEntity(entity);
    }

    @Override
    public void updateBaseBusinessObjRuntimeStatusByProcessInstanceId(String processInstanceId, String runtimeStatusCode) {
        // History is queried rather than runtime, so an instance that has already ended still
        // resolves to its business key.
        HistoricProcessInstance historicProcessInstance = historyService.createHistoricProcessInstanceQuery().processInstanceId(processInstanceId).singleResult();
        String businessObjId = historicProcessInstance.getBusinessKey();
        updateBaseBusinessObjRuntimeStatus(businessObjId, runtimeStatusCode);
    }
}
