/*
 * Feign client to crm-mdm for TmActRoleVo roles looked up by position, id, user or free
 * conditions. Map arguments go as JSON bodies of POSTs and plain ids as GET query parameters, and
 * RoleActivitiFeignImpl answers failed calls when fallbacks are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.RoleActivitiFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.role.TmActRoleVo;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 岗位角色关系。角色岗位关系微服务接口
 */
@FeignClient(name = "crm-mdm", qualifier = "roleActivitiFeign", fallback = RoleActivitiFeignImpl.class)
public interface RoleActivitiFeign {

    /**
     * The Map keys are sent as the JSON body's field names.
     */
    @PostMapping("/mdmApi/roleActivitiApiController/findRoleByPositionId")
    AjaxJson<TmActRoleVo> findRoleByPositionId(@RequestBody Map<String, Object> params);

    /**
     * id is the only query parameter.
     */
    @GetMapping("/mdmApi/roleActivitiApiController/getTmActRoleById")
    AjaxJson<TmActRoleVo> getTmActRoleById(@RequestParam("id") String id);


    /**
     * Same Map-body form as findRoleByPositionId, on its own path.
     */
    @PostMapping("/mdmApi/roleActivitiApiController/findRoleByCondition")
    AjaxJson<TmActRoleVo> findRoleByCondition(@RequestBody Map<String,Object> params);


    /**
     * userId is declared without required = false.
     */
    @GetMapping("/mdmApi/roleActivitiApiController/getTmActRoleByUserId")
    AjaxJson<TmActRoleVo> getTmActRoleByUserId(@RequestParam("userId") String userId);
}
