package com.biz.eisp.act.activiti.dao;

import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 流程配置Dao
 */
public interface ActActivitiTargetContentDao extends CommonMapper<ActivitiTargetContentEntity>{
}
