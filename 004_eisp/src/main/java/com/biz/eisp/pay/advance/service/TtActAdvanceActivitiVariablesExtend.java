/*
 * Hook contract that builds extra workflow variables, as a name-to-value map, from an advance
 * header entity.
 */
package com.biz.eisp.pay.advance.service;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;

import java.util.Map;

public interface TtActAdvanceActivitiVariablesExtend {
    /**
     * 附加流程变量设置接口
     * @param entity
     */
    Map<String, Object> createActivitiVariablesExtend(TtActAdvanceEntity entity);
}
