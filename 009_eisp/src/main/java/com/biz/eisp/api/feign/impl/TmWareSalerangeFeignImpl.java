/*
 * Implements TmWareSalerangeFeign as a stateless Spring component; every method, from listing to
 * deletion, discards its argument and returns the inherited doBack() result, so sale-range data
 * never flows through this class.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmWareSalerangeFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;

import org.springframework.stereotype.Component;

@Component
public class TmWareSalerangeFeignImpl extends BaseAbstract implements TmWareSalerangeFeign {


    @Override
    public AjaxJson<TmWareSalerangeVo> findTmWareSalerangeList(TmWareSalerangeVo tmWareSalerangeVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TmWareSalerangeVo> getTmWareSalerangeEntityById(String id) {
        return doBack();
    }


    @Override
    public AjaxJson saveTmWareSalerange(TmWareSalerangeVo tmWareSalerangeVo) {
        // Save and update have the same body, so their results do not differ by operation or by Vo
        // content.
        return doBack();
    }

    @Override
    public AjaxJson updateTmWareSalerange(TmWareSalerangeVo tmWareSalerangeVo) {
        return doBack();
    }


    @Override
    public AjaxJson deleteTmWareSalerange(String id) {
        return doBack();
    }
}
