package com.biz.eisp.surplus.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务单据对应的码表终端岗位 (one row per position of the terminal at the time of saving)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_term_cust_post")
public class TtTermCustPostEntity extends BaseEntity {

    /**
     * Deleted by businessCode plus terminalCode, so one business code can hold rows of several
     * terminals. customerCode comes from each relation row, so rows of one terminal may name
     * different customers.
     */
    private static final long serialVersionUID = 1L;

    /** 业务编码 */
    private String businessCode;
    /** 终端编码 */
    private String terminalCode;
    /** 终端名称 */
    private String terminalName;
    /** 客户编码 */
    private String customerCode;
    /** 客户名称 */
    private String customerName;
    /** 岗位编码 */
    private String postCode;
    /** 岗位名称 */
    private String postName;
    /** 业务员编号 */
    private String custUser;
    /** 姓名 */
    private String fullName;
    /** 手机号码 */
    private String mobilephone;
    /** 组织编码 */
    private String orgCode;
    /** 组织名称 */
    private String orgName;
    /** 营业部组织编码 */
    private String businessGroup;
    /** 营业部组织名称 */
    private String businessGroupName;
    /** 渠道编码 */
    private String channelCode;
    /** 渠道名称 */
    private String channelName;
    /** 产品系列编码 */
    private String productCode;
    /** 产品系列名称 */
    private String productName;
    /** 战区编码 */
    private String businessAreaCode;
    /** 战区名称 */
    private String businessAreaName;
}
