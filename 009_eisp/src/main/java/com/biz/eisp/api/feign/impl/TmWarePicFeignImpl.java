/*
 * Implements TmWarePicFeign as a stateless Spring component whose list, lookup, save, update and
 * delete methods each ignore their arguments and return the inherited doBack() result, so no
 * picture data is read or written here.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmWarePicFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.ware.vo.TmWarePicVo;

import org.springframework.stereotype.Component;

@Component
public class TmWarePicFeignImpl extends BaseAbstract implements TmWarePicFeign {


    @Override
    public AjaxJson<TmWarePicVo> findTmWarePicList(TmWarePicVo tmWarePicVo) {
        return doBack();
    }


    @Override
    public AjaxJson<TmWarePicVo> getTmWarePicEntityById(String id) {
        return doBack();
    }


    @Override
    public AjaxJson saveTmWarePic(TmWarePicVo tmWarePicVo) {
        return doBack();
    }


    @Override
    public AjaxJson updateTmWarePic(TmWarePicVo tmWarePicVo) {
        return doBack();
    }


    @Override
    public AjaxJson deleteTmWarePic(String id) {
        // A null or unknown id behaves like any other, since it is never read.
        return doBack();
    }
}
