/*
 * Implements order and competitive-goods operations over three mappers: order headers, order line
 * items and competitive goods. Orders and their items are linked by orderSn, which addOrder
 * generates and findOrderDetail uses to load the items back. The order list and detail lookups
 * read the logged-in user from UserUtils and return only orders whose createBy equals that user's
 * id. Competitive goods use one save path: a present id means update, an absent id means insert
 * with a generated code.
 */
package com.biz.eisp.order.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.order.dao.TsCompetitiveDao;
import com.biz.eisp.order.dao.TsOrderDao;
import com.biz.eisp.order.dao.TsOrderItemDao;
import com.biz.eisp.order.entity.TsCompetitiveGoodsEntity;
import com.biz.eisp.order.entity.TsOrderEntity;
import com.biz.eisp.order.entity.TsOrderItemEntity;
import com.biz.eisp.order.service.TsOrderService;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;
import com.biz.eisp.order.vo.TsOrderItemVo;
import com.biz.eisp.order.vo.TsOrderVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Describe: 订单service实现类
 */
@Service
@Transactional
public class TsOrderServiceImpl extends BaseServiceImpl<TsOrderEntity> implements TsOrderService {
    @Autowired
    TsOrderDao tsOrderDao;
    @Autowired
    TsOrderItemDao tsOrderItemDao;
    @Autowired
    TsCompetitiveDao tsCompetitiveDao;

    @Override
    public PageInfo<TsOrderItemVo> findOrderItemList(TsOrderItemVo vo, Page page) {
        // The custom mapper query runs inside the supplier given to PageAutoHelperUtil, together
        // with the caller's Page.
        return  PageAutoHelperUtil.generatePage(() -> {
            return tsOrderItemDao.findOrderItemList(vo);
        }, page);
    }

    @Override
    public AjaxJson<TsOrderEntity> findOrderList(TsOrderVo vo,String page,String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        //获取当前登录用户信息
        UserRedis userRedis = UserUtils.getUser();
        // Without a logged-in user there is no id to filter by, so the call returns only an error
        // message.
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Page page1 = new EuPage();
        // Missing paging values fall back to page 1 with 15 rows; for example, an empty page with
        // rows "30" gives page 1 of 30 rows.
        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);
        Example example1 = new Example(TsOrderEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        // The order number must match exactly, while creator and terminal names match as
        // substrings through %...% LIKE patterns; empty filters are skipped.
        if (StringUtil.isNotEmpty(vo.getOrderSn())) {
            criteria1.andEqualTo("orderSn", vo.getOrderSn());
        }
        if (StringUtil.isNotEmpty(vo.getCreateName())) {
            criteria1.andLike("createName", "%" + vo.getCreateName() + "%");
        }
        if (StringUtil.isNotEmpty(vo.getTerminalName())) {
            criteria1.andLike("terminalName", "%" + vo.getTerminalName() + "%");
        }
        // This criterion is always added, so a user only ever sees orders they created.
        criteria1.andEqualTo("createBy", userRedis.getId());
        example1.orderBy("createDate").desc();
        List<TsOrderEntity> entities = tsOrderDao.selectByExample(example1);
        PageInfo<TsOrderEntity> pageInfo = PageAutoHelperUtil.generatePage(() -> {
            return entities;
        }, page1);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    @Override
    public AjaxJson addOrder(TsOrderVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        //判断如果没有订单行项目 不让添加
        if (vo.getItemVos() == null || vo.getItemVos().size() <= 0) {
            ajaxJson.setErrMsg("订单行项目必传");
            return ajaxJson;
        }
        TsOrderEntity tsOrderEntity = new TsOrderEntity();
        // Header fields come from the VO. Status, order date and order number are then set by the
        // server, overriding any values the client sent.
        BeanUtils.copyProperties(vo, tsOrderEntity);
        tsOrderEntity.setEnableStatus(Constant.enableStatus.able.getValue());
        tsOrderEntity.setOrderDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The number comes from the order_code coding rule and is set before the insert, so each
        // item below can be stamped with it.
        String code = CodeRuleUtil.getKnlCodingRulesString("order_code");
        tsOrderEntity.setOrderSn(code);
        tsOrderDao.insertSelective(tsOrderEntity);
        List<TsOrderItemVo> itemVoList = vo.getItemVos();
        // num totals the item quantities and treats a null quantity as 0: items with 3, null and 2
        // give 5.
        Integer num = 0;
        if (CollectionUtil.listNotEmptyNotSizeZero(itemVoList)) {
            for (TsOrderItemVo tsOrderItemVo : itemVoList) {
                TsOrderItemEntity tsOrderItemEntity = new TsOrderItemEntity();
                tsOrderItemVo.setId("");
                BeanUtils.copyProperties(tsOrderItemVo, tsOrderItemEntity);
                tsOrderItemEntity.setOrderSn(tsOrderEntity.getOrderSn());
                // The VO's productInfoCode and productInfoName feed the entity's productCode and
                // productName, since the bean copy only matches equally named properties.
                tsOrderItemEntity.setProductCode(tsOrderItemVo.getProductInfoCode());
                tsOrderItemEntity.setProductName(tsOrderItemVo.getProductInfoName());
                num =num+(tsOrderItemVo.getNum() == null ? 0 : tsOrderItemVo.getNum());
                tsOrderItemDao.insertSelective(tsOrderItemEntity);
            }
        }
        // The total is known only after every item is inserted, so the saved header is updated
        // afterwards with orderNum as a string, for example "5".
        tsOrderEntity.setOrderNum(String.valueOf(num));
        tsOrderDao.updateByPrimaryKeySelective(tsOrderEntity);

        return ajaxJson;
    }

    @Override
    public AjaxJson<TsOrderVo> findOrderDetail(TsOrderVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // The order number is checked first, then the user; if either is missing, the call ends
        // with an error message.
        if (StringUtil.isEmpty(vo.getOrderSn())) {
            ajaxJson.setErrMsg("订单编码必传");
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Example example1 = new Example(TsOrderEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("orderSn", vo.getOrderSn());
        // Because of the createBy filter, another user's order number finds nothing, and the
        // response then carries neither an object nor an error.
        criteria1.andEqualTo("createBy", userRedis.getId());
        List<TsOrderEntity> orderList = tsOrderDao.selectByExample(example1);
        if(CollectionUtil.listNotEmptyNotSizeZero(orderList)){
            TsOrderEntity entity=orderList.get(0);
            TsOrderVo orderVo=new TsOrderVo();
            BeanUtils.copyProperties(entity,orderVo);
            Example example=new Example(TsOrderItemEntity.class);
            Example.Criteria criteria2=example.createCriteria();
            // Items are looked up by order number alone, since ownership was already checked on
            // the header.
            criteria2.andEqualTo("orderSn", vo.getOrderSn());
            List<TsOrderItemEntity> itemEntities = tsOrderItemDao.selectByExample(example);
            List<TsOrderItemVo> list=new ArrayList<>();
            for(TsOrderItemEntity entity1 : itemEntities){
                TsOrderItemVo vo1=new TsOrderItemVo();
                BeanUtils.copyProperties(entity1,vo1);
                // After the copy, the id is set again in string form through concatenation.
                vo1.setId(entity1.getId()+"");
                list.add(vo1);
            }
            orderVo.setItemVos(list);
            ajaxJson.setObj(orderVo);
        }
        return ajaxJson;
    }

    @Override
    public PageInfo<TsCompetitiveGoodsVo> findCompetitiveList(TsCompetitiveGoodsVo vo, Page page) {
        Example example=new Example(TsCompetitiveGoodsEntity.class);
        Example.Criteria criteria=example.createCriteria();
        // goodCode filters by exact match only when given; otherwise all competitive goods are
        // listed.
        if(StringUtil.isNotEmpty(vo.getGoodCode())){
            criteria.andEqualTo("goodCode",vo.getGoodCode());
        }
        List<TsCompetitiveGoodsEntity> list = tsCompetitiveDao.selectByExample(example);
        PageInfo<TsCompetitiveGoodsVo> pageInfo = PageAutoHelperUtil.generatePage(() -> {
            return list;
        }, page);
        return pageInfo;
    }

    @Override
    public TsCompetitiveGoodsVo findCompetitiveInfoById(String id) {
         TsCompetitiveGoodsVo  vo =new TsCompetitiveGoodsVo();

        // An empty id yields a blank VO without touching the database.
        if (StringUtil.isNotEmpty(id)) {
            TsCompetitiveGoodsEntity entity = tsCompetitiveDao.selectByPrimaryKey(id);
            BeanUtils.copyProperties(entity,vo);
            // As in the order detail, the id is set again as a string after the bean copy.
            vo.setId(entity.getId()+"");
        }
        return vo;
    }

    @Override
    public AjaxJson addCompetitiveGoods(TsCompetitiveGoodsVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // With an id, the existing record is loaded and only goodBar, goodName and goodUnit are
        // overwritten, so goodCode and the other stored fields keep their values.
        if (StringUtil.isNotEmpty(vo.getId())) {
           TsCompetitiveGoodsEntity entity= tsCompetitiveDao.selectByPrimaryKey(vo.getId());
           entity.setGoodBar(vo.getGoodBar());
           entity.setGoodName(vo.getGoodName());
           entity.setGoodUnit(vo.getGoodUnit());
           tsCompetitiveDao.updateByPrimaryKeySelective(entity);
        }else{
            //id为空时新增竞品
            TsCompetitiveGoodsEntity entity = new TsCompetitiveGoodsEntity();
            BeanUtils.copyProperties(vo,entity);
            //通过编码规则编码生成竞品code
            String code = CodeRuleUtil.getKnlCodingRulesString("jp_code");
            // A new record always gets its code from the jp_code coding rule, replacing any
            // goodCode copied from the VO.
            entity.setGoodCode(code);
            tsCompetitiveDao.insertSelective(entity);
        }
        return ajaxJson;
    }
}
