/*
 * Implements TmWareInfoFeign as a stateless Spring component in which every method, whether it
 * pages, lists, looks up, saves, updates, deletes, prices or toggles wares, ignores its arguments
 * and returns the result of the inherited doBack(). No method calls another, touches shared state
 * or depends on call order, so the outcome of any call rests entirely on what doBack() yields.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmWareInfoFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoPriceVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TmWareInfoFeignImpl extends BaseAbstract implements TmWareInfoFeign {


    @Override
    public AjaxJson<TmWareInfoEntity> findTmWareInfoPage(Map<String, Object> queryParamsMap) {
        // The query map is not read, so paging or filter keys passed in change nothing.
        return doBack();
    }


    @Override
    public AjaxJson<TmWareInfoVo> findTmWareInfoList(TmWareInfoVo tmWareInfoVo) {
        return doBack();
    }


    @Override
    public AjaxJson<TmWareInfoVo> getTmWareInfoEntityById(String id) {
        return doBack();
    }

    @Override
    public AjaxJson<TmWareInfoVo> getTmWareInfoEntityByIdOrCode(String id, String code) {
        // Neither id nor code is consulted, so no precedence between the two applies here.
        return doBack();
    }

    @Override
    public AjaxJson saveTmWareInfo(TmWareInfoVo tmWareInfoVo) {
        return doBack();
    }

    @Override
    public AjaxJson updateTmWareInfo(TmWareInfoVo tmWareInfoVo) {
        return doBack();
    }


    @Override
    public AjaxJson deleteTmWareInfo(String id) {
        return doBack();
    }


    @Override
    public AjaxJson saveWareProduct(TmWareInfoVo tmWareInfoVo) {
        return doBack();
    }

    @Override
    public AjaxJson<PriceWareReturnVo> getWareStandPriceCommon(PriceParamVo priceParamVo) {
        // The PriceParamVo is never read; the customer and cost price variants below behave the
        // same way.
        return doBack();
    }

    @Override
    public AjaxJson<PriceWareReturnVo> getCustWareStandPriceCommon(PriceParamVo priceParamVo) {
        return doBack();
    }

    @Override
    public AjaxJson<PriceReturnVo> getWareCostPriceCommon(PriceParamVo priceParamVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TmWareInfoVo> findWareInfoStandPriceByPage(Map<String, Object> queryParamsMap) {
        return doBack();
    }


    @Override
    public AjaxJson<TmWareInfoVo> findWareInfoCostPriceByPage(Map<String, Object> queryParamsMap) {
        return doBack();
    }

    @Override
    public AjaxJson<TmWareInfoVo> findWarePriceList(TmWareInfoPriceVo tmWareInfoPriceVo) {
        return doBack();
    }

    /**
     * 物资自己定价(in)
     * @param tmWareInfoPriceVo
     * @return
     */
    @Override
    public AjaxJson<TmWareInfoVo> findWarePriceSelfList(TmWareInfoPriceVo tmWareInfoPriceVo) {
        return doBack();
    }

    @Override
    public AjaxJson startOrStop(TmWareInfoVo tmWareInfoVo) {
        // No enable or disable change is made here; the Vo's contents are ignored.
        return doBack();
    }
}
