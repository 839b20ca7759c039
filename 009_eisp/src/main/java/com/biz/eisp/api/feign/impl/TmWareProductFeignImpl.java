/*
 * Implements TmWareProductFeign as a stateless Spring component in which each of the five methods
 * ignores its input and returns whatever the inherited doBack() produces, so no ware-product
 * record is queried or changed.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmWareProductFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.ware.vo.TmWareProductVo;

import org.springframework.stereotype.Component;

@Component
public class TmWareProductFeignImpl extends BaseAbstract implements TmWareProductFeign {


    @Override
    public AjaxJson<TmWareProductVo> findTmWareProductList(TmWareProductVo tmWareProductVo) {
        return doBack();
    }


    @Override
    public AjaxJson<TmWareProductVo> getTmWareProductEntityById(String id) {
        return doBack();
    }


    @Override
    public AjaxJson saveTmWareProduct(TmWareProductVo tmWareProductVo) {
        // The Vo is neither persisted nor validated; the save outcome comes only from doBack().
        return doBack();
    }


    @Override
    public AjaxJson updateTmWareProduct(TmWareProductVo tmWareProductVo) {
        return doBack();
    }


    @Override
    public AjaxJson deleteTmWareProduct(String id) {
        return doBack();
    }
}
