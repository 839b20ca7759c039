/*
 * Sets a workflow runtime status on a base business object and on its extension rows. The public
 * method reads the process instance from Activiti history and uses its business key as the
 * business object id. The private method then resolves the status code to a status entity. It
 * writes that status id to the business object row and to every extension row for the same process
 * instance. The two updates run in one transaction, so both tables change together.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjExtendDao;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.dao.TaRuntimeStatusDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaBaseBusinessObjService;

import org.activiti.engine.HistoryService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taBaseBusinessObjService")
@Transactional
public class TaBaseBusinessObjServiceImpl implements TaBaseBusinessObjService {

    @Autowired
    private HistoryService historyService;
    @Autowired
    private TaRuntimeStatusDao taRuntimeStatusDao;
    @Autowired
    private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao;
    @Autowired
    private TaBaseBusinessObjExtendDao taBaseBusinessObjExtendDao;

    /**
     * 根据code编码修改基础业务对象的状态
     * 同步更新相关基础业务配置扩展表的信息
     *
     * @param processInstanceId
     * @param businessObjId
     * @param runtimeStatusCode
     */
    private void updateBaseBusinessObjRuntimeStatus(String processInstanceId, String businessObjId, String runtimeStatusCode) {
        // The business object id is the primary key of the query table, taken from the process
        // business key.
        TaBaseBusinessObjQueryEntity entity = taBaseBusinessObjQueryDao.selectByPrimaryKey(businessObjId);
        // 通过状态编码找到状态实体
        TaRuntimeStatusEntity statusEntity = new TaRuntimeStatusEntity();
        statusEntity.setCode(runtimeStatusCode);
        // selectOne matches on code alone, so each status code is expected to map to at most one
        // status row.
        statusEntity = taRuntimeStatusDao.selectOne(statusEntity);
        // An unknown status code leaves both tables unchanged and raises no error.
        if (statusEntity != null) {
            // 更新基础业务对象状态
            entity.setRuntimeStatusId(statusEntity.getId());
            taBaseBusinessObjQueryDao.updateByPrimaryKeySelective(entity);
            // 更新基础业务对象扩展表中的状态
            TaBaseBusinessObjExtend taBaseBusinessObjExtend = new TaBaseBusinessObjExtend();
            // Only runtimeStatusId is set on this template, and updateByExampleSelective writes
            // only non-null fields, so every extension row of the process instance gets the new
            // status and keeps its other columns.
            taBaseBusinessObjExtend.setRuntimeStatusId(statusEntity.getId());
            Example param = new Example(TaBaseBusinessObjExtend.class);
            Example.Criteria builder = param.createCriteria();
            builder.andEqualTo("processInstanceId", processInstanceId);
            taBaseBusinessObjExtendDao.updateByExampleSelective(taBaseBusinessObjExtend,param);
        }
    }

    /**
     * 根据流程实例id查询业务对象id,然后通过业务对象id更改基础业务对象的状态和扩展表中的状态
     * @param processInstanceId 流程实例id
     * @param runtimeStatusCode
     */
    @Override
    public void updateBaseBusinessObjRuntimeStatusByProcessInstanceId(String processInstanceId, String runtimeStatusCode) {
        // The history query finds both running and finished process instances, so the status can
        // still be set after the process has ended.
        HistoricProcessInstance historicProcessInstance = historyService.createHistoricProcessInstanceQuery().processInstanceId(processInstanceId).singleResult();
        String businessObjId = historicProcessInstance.getBusinessKey();
        updateBaseBusinessObjRuntimeStatus(processInstanceId,businessObjId, runtimeStatusCode);
    }
}
