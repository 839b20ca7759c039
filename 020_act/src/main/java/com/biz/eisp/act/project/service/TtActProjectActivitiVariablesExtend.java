/*
 * Extension hook that builds extra process variables, keyed by name, from an activity and its
 * budget Vo.
 */
package com.biz.eisp.act.project.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * Description：活动项目activiti流程变量扩展接口<br>
 */
public interface TtActProjectActivitiVariablesExtend {

    Map<String, Object> createActivitiVariablesExtend(TtActEntity actEntity, ActivitiQuotaVo quotaVo);
}
