/*
 * Implements TmWareTextFeign as a stateless Spring component whose five methods each return the
 * inherited doBack() result without reading the TmWareTextVo or id they receive.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmWareTextFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.ware.vo.TmWareTextVo;

import org.springframework.stereotype.Component;

@Component
public class TmWareTextFeignImpl extends BaseAbstract implements TmWareTextFeign {


    @Override
    public AjaxJson<TmWareTextVo> findTmWareTextList(TmWareTextVo tmWareTextVo) {
        return doBack();
    }


    @Override
    public AjaxJson<TmWareTextVo> getTmWareTextEntityById(String id) {
        return doBack();
    }


    @Override
    public AjaxJson saveTmWareText(TmWareTextVo tmWareTextVo) {
        return doBack();
    }


    @Override
    public AjaxJson updateTmWareText(TmWareTextVo tmWareTextVo) {
        return doBack();
    }


    /**
     * Nothing is removed here; the id is ignored, so repeated calls give results that depend only
     * on doBack().
     */
    @Override
    public AjaxJson deleteTmWareText(String id) {
        return doBack();
    }
}
