/*
 * Implements CustomerFeign by answering each of its customer queries with the AjaxJson from the
 * inherited doBack, whatever query map, id, code or org-code list is passed in. @Component
 * registers it as a Spring bean so it can be injected wherever a CustomerFeign is needed.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 渠道客户资料信息接口
 */
@Component
public class CustomerFeignImpl extends BaseAbstract implements CustomerFeign {

    /**
     * Paging keys in param are not read, so no page slicing or filtering happens here.
     */
    @Override
    public AjaxJson<TmCustomerResultVo> getCustomerByPosPage(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmCustomerVo> getCustomerByIdOrCode(String id, String customerCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmCustomerVo> getCustomerPage(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmCustPostVo> getCustomerDetailByCode(String customerCode) {
        return doBack();
    }

    /**
     * A null or empty orgCodes list gets the same doBack result as a full one.
     */
    @Override
    public AjaxJson<TmCustomerEntity> getCustListByOrgCodes(List<String> orgCodes) {
        return doBack();
    }

    @Override
    public AjaxJson<TmCustomerVo> findCustomerByOrgCodes(List<String> orgCodes) {
        return doBack();
    }

    @Override
    public AjaxJson<TmCustomerEntity> getCustomerComSelectPage(CustomerFindVo customerFindVo) {
        return doBack();
    }
}
