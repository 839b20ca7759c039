package com.biz.eisp.surplus.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务单据对应的码表客户岗位 (one row per position of the customer at the time of saving)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_cust_post")
public class TtCustPostEntity extends BaseEntity {

    /**
     * One row per position returned for the customer. The rows of a business code are deleted and
     * rewritten together, all with one createDate string.
     */
    private static final long serialVersionUID = 1L;

    /** 业务编码 */
    private String businessCode;
    /** 客户编码 */
    private String customerCode;
    /** 客户名称 */
    private String customerName;
    /** 岗位编码 */
    private String postCode;
    /** 岗位名称 */
    private String postName;
    /** 岗位人员账号 */
    private String custUser;
    /** 岗位人员姓名 */
    private String fullName;
    /** 手机号码 */
    private String mobilephone;
    /** 组织编码 */
    private String orgCode;
    /** 组织名称 */
    private String orgName;
    /** 业务组 */
    private String businessGroup;
}
