/*
 * Implements BusareaFeign with two stubs that ignore their id, code and areaLevel arguments and
 * return the AjaxJson built by the inherited doBack; @Component makes the class a Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.BusareaFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.busarea.TmBusinessAreaVo;

import org.springframework.stereotype.Component;

/**
 * @ClassName: BusareaFeignImpl
 * @Description: 业务地区的接口服务
 */
@Component
public class BusareaFeignImpl extends BaseAbstract implements BusareaFeign {

    @Override
    public AjaxJson<TmBusinessAreaVo> getOrgList(String id, String code, String areaLevel) {
        return doBack();
    }

    @Override
    public AjaxJson<TmBusinessAreaVo> getBusareaList(String id, String code, String areaLevel) {
        return doBack();
    }
}
