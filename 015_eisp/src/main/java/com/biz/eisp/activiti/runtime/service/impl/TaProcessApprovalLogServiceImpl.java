/*
 * Saves process approval log rows and lists them for one process instance, optionally narrowed by
 * type.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaProcessApprovalLogDao;
import com.biz.eisp.activiti.runtime.entity.TaProcessApprovalLogEntity;
import com.biz.eisp.activiti.runtime.service.TaProcessApprovalLogService;
import com.biz.eisp.base.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.entity.Example.Criteria;

@Service
@Transactional
public class TaProcessApprovalLogServiceImpl implements TaProcessApprovalLogService {

    @Autowired
    private TaProcessApprovalLogDao taProcessApprovalLogDao;

    @Override
    public void saveLog(TaProcessApprovalLogEntity taProcessApprovalLogEntity) {
        // insertSelective writes only the non-null properties, so unset columns take their
        // database defaults.
        taProcessApprovalLogDao.insertSelective(taProcessApprovalLogEntity);
    }

    @Override
    public List<TaProcessApprovalLogEntity> getLogList(String processInstId, String type) {
        // A blank instance id returns an empty list without querying, so a select with no instance
        // filter never runs.
        if(StringUtil.isBlank(processInstId)){
            return new ArrayList<>();
        }
        Example example=new Example(TaProcessApprovalLogEntity.class);
        Criteria criteria = example.createCriteria();
        criteria.andEqualTo("processInstId",processInstId);
        // Type is an optional second filter; when blank, every log of the instance is returned.
        if(StringUtil.isNotBlank(type)) {
            criteria.andEqualTo("type", type);
        }
        return taProcessApprovalLogDao.selectByExample(example);
    }
}
