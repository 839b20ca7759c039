/*
 * Serves real sales data records as one Spring bean that implements both the act and the pay
 * TtRealSalesDataService interfaces. Searches build a tk.mybatis Example from whichever filters
 * are filled and run it through TtRealSalesDataDao. Save and update write the entity through the
 * inherited base methods and then pass its orderSn and the customer and terminal codes to
 * TtCustPostService, all inside one transaction.
 */
package com.biz.eisp.act.saledata.service.impl;

import com.biz.eisp.act.saledata.dao.TtRealSalesDataDao;
import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.service.TtRealSalesDataService;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttRealSalesDataService")
@Transactional
public class TtRealSalesDataServiceImpl extends BaseServiceImpl<TtRealSalesDataEntity> implements TtRealSalesDataService,
        com.biz.eisp.pay.saledata.service.TtRealSalesDataService {

    /**
     * Runs the selects, the delete and the key lookups; inserts and updates go through the
     * inherited base methods instead.
     */
    @Autowired
    private TtRealSalesDataDao ttRealSalesDataDao;
    @Autowired
    private TtCustPostService ttCustPostService;


    @Override
    public PageInfo<TtRealSalesDataVo> findTtRealSalesDataPage(TtRealSalesDataVo entity, Page page) {


        // Each filled VO field adds one ANDed condition and an empty field adds none, so an empty
        // VO pages through every row. Status, order number, year, month, quantity, price and
        // amount must match exactly, while codes, names and extChar1 to extChar5 match as
        // substrings.
        Example example = new Example(TtRealSalesDataEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(entity.getEnableStatus())) {
            criteria.andEqualTo("enableStatus", entity.getEnableStatus());
        }
        if (StringUtil.isNotEmpty(entity.getOrderSn())) {
            criteria.andEqualTo("orderSn", entity.getOrderSn());
        }
        if (StringUtil.isNotEmpty(entity.getRsYear())) {
            criteria.andEqualTo("rsYear", entity.getRsYear());
        }
        if (StringUtil.isNotEmpty(entity.getRsMonth())) {
            criteria.andEqualTo("rsMonth", entity.getRsMonth());
        }
        if (StringUtil.isNotEmpty(entity.getCustomerCode())) {
            // Wrapped in % on both sides, so "A01" becomes "%A01%" and also matches "XA012".
            criteria.andLike("customerCode", "%" + entity.getCustomerCode() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getCustomerName())) {
            criteria.andLike("customerName", "%" + entity.getCustomerName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getTerminalCode())) {
            criteria.andLike("terminalCode", "%" + entity.getTerminalCode() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getTerminalName())) {
            criteria.andLike("terminalName", "%" + entity.getTerminalName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getProductCode())) {
            criteria.andLike("productCode", "%" + entity.getProductCode() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getProductName())) {
            criteria.andLike("productName", "%" + entity.getProductName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getNum())) {
            criteria.andEqualTo("num", entity.getNum());
        }
        if (StringUtil.isNotEmpty(entity.getPrice())) {
            criteria.andEqualTo("price", entity.getPrice());
        }
        if (StringUtil.isNotEmpty(entity.getTotalAmount())) {
            criteria.andEqualTo("totalAmount", entity.getTotalAmount());
        }
        if (StringUtil.isNotEmpty(entity.getExtChar1())) {
            criteria.andLike("extChar1", "%" + entity.getExtChar1() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar2())) {
            criteria.andLike("extChar2", "%" + entity.getExtChar2() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar3())) {
            criteria.andLike("extChar3", "%" + entity.getExtChar3() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar4())) {
            criteria.andLike("extChar4", "%" + entity.getExtChar4() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar5())) {
            criteria.andLike("extChar5", "%" + entity.getExtChar5() + "%");
        }
        // The select is passed as a lambda, so the paging helper decides when it runs rather than
        // it running here.
        return PageAutoHelperUtil.generatePage(() -> ttRealSalesDataDao.selectByExample(example), page);

    }

    @Override
    @EnableModifyLog(name = "删除", serviceclass = TtRealSalesDataServiceImpl.class)
    public boolean delete(String keyId) {
        // True when a row had this key, false when none matched.
        int i = ttRealSalesDataDao.deleteByPrimaryKey(keyId);
        if(i>0){
            return true;
        }
        return false;

    }

    @Override
    public List<TtRealSalesDataVo> getTtRealSalesDataVoList(TtRealSalesDataVo vo) {

        // Filtering for this list lives in the DAO query, which takes the whole VO as its
        // parameter.
        List<TtRealSalesDataVo> list = ttRealSalesDataDao.getTtRealSalesDataVoList(vo);
        return list;
    }

    @Override
    public TtRealSalesDataEntity getTtRealSalesDataEntity(String vo) {
        return ttRealSalesDataDao.selectByPrimaryKey(vo);
    }

    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtRealSalesDataServiceImpl.class)
    public void save(TtRealSalesDataVo ttRealSalesDataVo) throws Exception {

        TtRealSalesDataEntity e = new TtRealSalesDataEntity();
        // Only a VO without an id is inserted; a VO with an id writes nothing here, as that case
        // is handled by update.
        if(StringUtils.isBlank(ttRealSalesDataVo.getId())){
            MyBeanUtils.copyBeanNotNull2Bean(ttRealSalesDataVo, e);
            // Set after the copy, so a new record starts in the NEW status whatever status the VO
            // carried.
            e.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            this.insertSelective(e);
            // 增加客户岗位信息，我的客户表
            if(StringUtil.isNotEmpty(ttRealSalesDataVo.getCustomerCode()) || StringUtil.isNotEmpty(ttRealSalesDataVo.getTerminalCode())){
                // Runs when at least one of the two codes is filled, using the orderSn read from
                // the entity just inserted.
                ttCustPostService.saveCustTermPost(e.getOrderSn(),ttRealSalesDataVo.getCustomerCode(),ttRealSalesDataVo.getTerminalCode());
            }

        }

    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtRealSalesDataServiceImpl.class)
    public void update(TtRealSalesDataVo ttRealSalesDataVo) throws Exception {

        TtRealSalesDataEntity e = null;
        // A blank id makes update do nothing. The stored row is loaded first so the VO's values
        // are laid over it, and unlike save, enableStatus is not reset.
        if(StringUtils.isNotBlank(ttRealSalesDataVo.getId())){
            e = ttRealSalesDataDao.selectByPrimaryKey(ttRealSalesDataVo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(ttRealSalesDataVo, e);

            this.updateByPrimaryKeySelective(e);
            // 增加客户岗位信息，我的客户表
            if(StringUtil.isNotEmpty(ttRealSalesDataVo.getCustomerCode()) || StringUtil.isNotEmpty(ttRealSalesDataVo.getTerminalCode())){
                ttCustPostService.saveCustTermPost(e.getOrderSn(),ttRealSalesDataVo.getCustomerCode(),ttRealSalesDataVo.getTerminalCode());
            }
        }

    }

    @Override
    public List<TtRealSalesDataEntity> getSalesDataListByDateOrCustOrTer(String beginDate, String endDate, List<String> customerCode, List<String> terCodes) {
        Example example = new Example(TtRealSalesDataEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // 日期
        if(StringUtils.isNotBlank(beginDate)){
            // Both bounds are inclusive and each is optional; a blank beginDate with endDate set
            // returns every row up to that date.
            criteria.andGreaterThanOrEqualTo("orderDate",beginDate);
        }
        if(StringUtils.isNotBlank(endDate)){
            criteria.andLessThanOrEqualTo("orderDate",endDate);
        }
        // 客户编码或终端编码
        if(CollectionUtil.listNotEmptyNotSizeZero(customerCode)){
            // With both lists filled the conditions are ANDed, so a row must match a customer code
            // and a terminal code; customerCode [C1] with empty terCodes filters by customer only,
            // and all arguments empty returns every row.
            criteria.andIn("customerCode",customerCode);
        }
        if(CollectionUtil.listNotEmptyNotSizeZero(terCodes)){
            criteria.andIn("terminalCode",terCodes);
        }
        List<TtRealSalesDataEntity> salesDataEntities = ttRealSalesDataDao.selectByExample(example);

        return salesDataEntities;

    }
}
