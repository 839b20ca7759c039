/*
 * Records which positions are linked to a business document's customer and terminal, copying each
 * position from the customer and terminal services into its own table. saveCustTermPost is the
 * only public method. It takes one timestamp and passes it first to the customer step and then to
 * the terminal step. Each step deletes the document's old rows before it fetches and inserts the
 * new ones. Because the transaction is set at class level, the deletes and inserts of one call
 * commit or roll back together.
 */
package com.biz.eisp.surplus.Service.impl;

import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.surplus.dao.TtCustPostDao;
import com.biz.eisp.surplus.dao.TtTermCustPostDao;
import com.biz.eisp.surplus.entity.TtCustPostEntity;
import com.biz.eisp.surplus.entity.TtTermCustPostEntity;
import com.biz.eisp.terminal.TmTermCustPostVo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 码表客户/终端对应岗位: keeps, per business code, the positions that the customer and the
 * terminal belong to at the time the document is saved. A repeated save replaces the rows.
 */
@Service("ttCustPostService")
@Transactional
public class TtCustPostServiceImpl implements TtCustPostService {

    /**
     * createDate is stored as text in this pattern, with a four-digit year and a 24-hour clock,
     * not as a date value.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Autowired
    private TtCustPostDao ttCustPostDao;

    @Autowired
    private TtTermCustPostDao ttTermCustPostDao;

    /**
     * Its getCustomerDetailByCode response carries the customer's position rows in objList.
     */
    @Autowired
    private CustomerFeign customerFeign;

    @Autowired
    private TmTerminalFeign tmTerminalFeign;

    @Override
    public void saveCustTermPost(String businessCode, String customerCode, String terminalCode) {
        // Rows are keyed by the business code, so without one nothing is deleted or written.
        if (StringUtils.isBlank(businessCode)) {
            return;
        }
        // Read once, so that the customer and terminal rows saved by one call carry the same
        // createDate.
        String now = LocalDateTime.now().format(DATE_FORMAT);
        // A blank customer or terminal code skips only that side, and that side's existing rows
        // for the business code stay as they are.
        if (StringUtils.isNotBlank(customerCode)) {
            saveCustPost(businessCode, customerCode, now);
        }
        if (StringUtils.isNotBlank(terminalCode)) {
            saveTermPost(businessCode, terminalCode, now);
        }
    }

    /** Replaces the customer position rows of the business code with the customer's current positions. */
    private void saveCustPost(String businessCode, String customerCode, String now) {
        // The delete key holds only businessCode, so every customer position row of this document
        // is removed, whatever customer it was saved for.
        TtCustPostEntity key = new TtCustPostEntity();
        key.setBusinessCode(businessCode);
        ttCustPostDao.delete(key);
        AjaxJson<TmCustPostVo> json = customerFeign.getCustomerDetailByCode(customerCode);
        // The check comes after the delete, so a null, failed or list-less response leaves the
        // document with no customer position rows.
        if (json == null || !json.isSuccess() || json.getObjList() == null) {
            return;
        }
        // Each returned position becomes one row. For example, a customer with two positions gives
        // two rows that share businessCode, customerCode and createDate.
        for (TmCustPostVo vo : json.getObjList()) {
            TtCustPostEntity entity = new TtCustPostEntity();
            entity.setBusinessCode(businessCode);
            entity.setCustomerCode(customerCode);
            entity.setCustomerName(vo.getCustomerName());
            entity.setPostCode(vo.getPositionCode());
            entity.setPostName(vo.getPositionName());
            entity.setCustUser(vo.getUserName());
            entity.setFullName(vo.getFullName());
            entity.setMobilephone(vo.getMobilephone());
            entity.setOrgCode(vo.getOrgCode());
            entity.setOrgName(vo.getOrgName());
            entity.setBusinessGroup(vo.getBusinessGroup());
            entity.setCreateDate(now);
            // insertSelective writes only non-null properties, so a field the response leaves null
            // gets the column's default.
            ttCustPostDao.insertSelective(entity);
        }
    }

    /** Replaces the terminal position rows of the business code with the terminal's current positions. */
    private void saveTermPost(String businessCode, String terminalCode, String now) {
        // Unlike the customer side, this key also holds terminalCode, so rows this document saved
        // for a different terminal are kept.
        TtTermCustPostEntity key = new TtTermCustPostEntity();
        key.setBusinessCode(businessCode);
        key.setTerminalCode(terminalCode);
        ttTermCustPostDao.delete(key);
        AjaxJson<TmTermCustPostVo> json = tmTerminalFeign.getTerminalsDetailByCode(terminalCode);
        // As on the customer side, a null, failed or list-less response leaves no terminal rows
        // for this document and terminal.
        if (json == null || !json.isSuccess() || json.getObjList() == null) {
            return;
        }
        // The customer code and name come from each returned row rather than from a parameter, so
        // the rows of one terminal can name different customers.
        for (TmTermCustPostVo vo : json.getObjList()) {
            TtTermCustPostEntity entity = new TtTermCustPostEntity();
            entity.setBusinessCode(businessCode);
            entity.setTerminalCode(terminalCode);
            entity.setTerminalName(vo.getTerminalName());
            entity.setCustomerCode(vo.getCustomerCode());
            entity.setCustomerName(vo.getCustomerName());
            entity.setPostCode(vo.getPositionCode());
            entity.setPostName(vo.getPositionName());
            entity.setCustUser(vo.getBusinessCode());
            entity.setFullName(vo.getFullName());
            entity.setMobilephone(vo.getMobilephone());
            entity.setOrgCode(vo.getOrgCode());
            entity.setOrgName(vo.getOrgName());
            entity.setBusinessGroup(vo.getBusinessGroup());
            entity.setBusinessGroupName(vo.getBusinessGroupName());
            entity.setChannelCode(vo.getChannelCode());
            entity.setChannelName(vo.getChannelName());
            entity.setProductCode(vo.getProductCode());
            entity.setProductName(vo.getProductName());
            entity.setBusinessAreaCode(vo.getBusinessAreaCode());
            entity.setBusinessAreaName(vo.getBusinessAreaName());
            entity.setCreateDate(now);
            ttTermCustPostDao.insertSelective(entity);
        }
    }
}
