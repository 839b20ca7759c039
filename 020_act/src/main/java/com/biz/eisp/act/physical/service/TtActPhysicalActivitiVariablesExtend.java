/*
 * Declares a hook that supplies extra workflow variables as a name-to-value map, built from an
 * activity entity and its quota data.
 */
package com.biz.eisp.act.physical.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * <p>
 * 工作流变量扩展接口
 * </p>
 */
public interface TtActPhysicalActivitiVariablesExtend {

    Map<String, Object> createActivitiVariablesExtend(TtActEntity ttActEntity, ActivitiQuotaVo quotaVo);

}
