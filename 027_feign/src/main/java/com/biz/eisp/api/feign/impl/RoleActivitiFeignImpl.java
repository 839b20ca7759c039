/*
 * Implements RoleActivitiFeign with four process-role lookups, by position map, id, condition map
 * or user id, each returning the inherited doBack result untouched by its argument; @Component
 * registers it as a Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.role.TmActRoleVo;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * @ClassName: RoleActivitiFeignImpl
 * @Description: 流程角色 接口服务实现类
 */
@Component
public class RoleActivitiFeignImpl extends BaseAbstract implements RoleActivitiFeign {


    /**
     * Keys in param are not inspected, so an empty or null map gets the same reply.
     */
    @Override
    public AjaxJson<TmActRoleVo> findRoleByPositionId(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmActRoleVo> getTmActRoleById(String id) {
        return doBack();
    }

    @Override
    public AjaxJson<TmActRoleVo> findRoleByCondition(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmActRoleVo> getTmActRoleByUserId(String userId) {
        return doBack();
    }

}
