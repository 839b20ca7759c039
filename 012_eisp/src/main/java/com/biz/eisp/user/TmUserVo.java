/*
 * Plain data holder for one user record with position, organization, role and paging fields;
 * Lombok's @Data supplies the accessors, equals, hashCode and toString, so the class carries no
 * logic of its own.
 */
package com.biz.eisp.user;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class TmUserVo implements Serializable {
    private String id;
    private String username;
    private String fullname;
    private String sex;

    private String email;
    private String mobilephone;

    private String headstring;

    private String enableStatus;

    private String userType;
    private String isSystem;
    private String extChar1;

    private String extChar2;
    private String extChar3;
    private String extChar4;
    private String extChar5;
    private String extChar6;
    private String extChar7;
    private String extChar8;
    private String extChar9;
    private String extChar10;
    /**
     * Numeric extension slots use BigDecimal, unlike the text slots extChar1 to extChar10.
     */
    private BigDecimal extNumber1;
    private BigDecimal extNumber2;
    private BigDecimal extNumber3;
    /**
     * 起始时间
     */
    private String beginDate;
    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 用户岗位信息
     */
    private String posId;
    private String posCode;
    private String posName;

    /**
     * 用户所属组织和角色
     */
    private String orgId;
    private String orgCode;
    private String orgName;
    /**
     * All role codes sit together in one string rather than a collection.
     */
    private String roleCodes;

    /** User id, kept apart when id is joined with posId in lists */
    private String userId;
    /** Paging passed from the app */
    private String page;
    /**
     * Both paging values are strings, so any numeric use needs parsing first.
     */
    private String pageSize;
}
