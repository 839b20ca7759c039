/*
 * Implements TmFuntionFeign's single permission query, which takes no user id, by returning the
 * inherited doBack result; @Service registers the class as a Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmFuntionFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.function.TmPermissionsVo;

import org.springframework.stereotype.Service;

@Service
public class TmFuntionFeignImpl extends BaseAbstract implements TmFuntionFeign {

    @Override
    public AjaxJson<TmPermissionsVo> getPermissionByUserId() {
        return doBack();
    }

}
