/*
 * Spring service that answers the history-task lookup by building a tk.mybatis Example over
 * ActHiTaskinstEntity and running it through ActHiTaskinstDao, so all filtering happens in the
 * generated SQL rather than in Java.
 */
package com.biz.eisp.activiti.actrole.service.impl;

import com.biz.eisp.activiti.actrole.service.TmActRoleService;
import com.biz.eisp.activiti.entity.activiti.ActHiTaskinstEntity;
import com.biz.eisp.activiti.runtime.dao.ActHiTaskinstDao;
import com.biz.eisp.position.TmPositionVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class TmActRoleServiceImpl implements TmActRoleService {

    @Autowired
    private ActHiTaskinstDao actHiTaskinstDao;
    @Override
    public List<ActHiTaskinstEntity> getActHiTaskinstByProcessInstanceIdAndTaskDefinitionKey(String processInstanceId, String taskDefinitionKey) {
        Example example=new Example(ActHiTaskinstEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // andEqualTo takes entity property names, not column names; every condition added to one
        // Criteria is combined with AND.
        criteria.andEqualTo("taskDefKey", taskDefinitionKey);
        criteria.andEqualTo("procInstId",processInstanceId);
        // Raw SQL fragment: IFNULL turns a NULL ASSIGNEE_ into an empty string, so this single
        // comparison drops both unassigned (NULL) and blank-assignee rows.
        criteria.andCondition(" IFNULL(ASSIGNEE_,'')<>'' ");
        return actHiTaskinstDao.selectByExample(example);
    }

    @Override
    public List<TmPositionVo> findCurrAndSubOrgPositionList(String actRoleCode, String currOrgId) {
        return null;
    }
}
