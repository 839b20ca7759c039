/*
 * Looks up a process target-content record by its business id, using a tk.mybatis Example with a
 * single equality criterion on the businessId property and returning the first match or null. The
 * class is a transactional Spring service, so the lookup runs inside a transaction.
 */
package com.biz.eisp.act.activiti.service.impl;

import com.biz.eisp.act.activiti.dao.ActActivitiTargetContentDao;
import com.biz.eisp.act.activiti.service.ActActivitiTargetContentService;
import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;
import com.biz.eisp.base.common.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class ActActivitiTargetContentServiceImpl implements ActActivitiTargetContentService {

    @Autowired
    private ActActivitiTargetContentDao actActivitiTargetContentDao;


    @Override
    public ActivitiTargetContentEntity getEntityByBusinessId(String businessId) {
        Example example = new Example(ActivitiTargetContentEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("businessId",businessId);
        List<ActivitiTargetContentEntity> entities = actActivitiTargetContentDao.selectByExample(example);
        // If several rows share the business id, the first one the DAO returns is kept. If the
        // list fails the non-empty check, the caller gets null and must null-check.
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)){
            return entities.get(0);
        }
        return null;
    }
}
