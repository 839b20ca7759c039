/*
 * Mapper for ActTargetConfigEntity rows, taking every operation from CommonMapper.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface ActTargetConfigDao extends CommonMapper<ActTargetConfigEntity>{
}
