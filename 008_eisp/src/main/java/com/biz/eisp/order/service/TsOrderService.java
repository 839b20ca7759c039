/*
 * Contract for order and competitive-goods operations. findOrderItemList and findCompetitiveList
 * take a Page and return PageInfo for grid views. findOrderList instead takes page and rows as
 * strings and returns its result inside an AjaxJson, as do the order detail and both add methods.
 */
package com.biz.eisp.order.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.order.entity.TsOrderEntity;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;
import com.biz.eisp.order.vo.TsOrderItemVo;
import com.biz.eisp.order.vo.TsOrderVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

public interface TsOrderService  extends BaseService<TsOrderEntity>{
    //查询订单行列表
    PageInfo<TsOrderItemVo> findOrderItemList(TsOrderItemVo vo, Page page);
    //获取订单列表
    AjaxJson<TsOrderEntity> findOrderList(TsOrderVo vo,String page,String rows);

    AjaxJson addOrder(TsOrderVo vo);

    AjaxJson<TsOrderVo> findOrderDetail(TsOrderVo vo);

    PageInfo<TsCompetitiveGoodsVo> findCompetitiveList(TsCompetitiveGoodsVo vo, Page page);

    TsCompetitiveGoodsVo findCompetitiveInfoById(String id);

    AjaxJson addCompetitiveGoods(TsCompetitiveGoodsVo vo);
}
