/*
 * Implements TmTerminalFeign so that its terminal page, id, org-code and detail-by-code lookups
 * all return the inherited doBack result without reading their arguments; @Service makes it a
 * Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.terminal.TmTermCustPostVo;
import com.biz.eisp.terminal.TmTerminalVo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * @Description:终端接口实现
 */
@Service
public class TmTerminalFeignImpl extends BaseAbstract implements TmTerminalFeign {


    @Override
    public AjaxJson<TmTerminalVo> getTerminalPage(Map<String, Object> param) {
        return doBack();
    }

    @Override
    public AjaxJson<TmTerminalVo> getTerminalById(String clientId) {
        return doBack();
    }

    /**
     * An empty or null orgCodes list is not checked and gets the same doBack reply.
     */
    @Override
    public AjaxJson<String> findTerminalsByOrgCodes(List<String> orgCodes) {
        return doBack();
    }

    @Override
    public AjaxJson<TmTermCustPostVo> getTerminalsDetailByCode(String terminalCode) {
        return doBack();
    }
}
