/*
 * Serializable value object that carries one terminal's dealer, position, salesperson and
 * organisation details as paired code and name strings. It has no logic, so callers fill and read
 * it whole.
 */
package com.biz.eisp.terminal;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding or
 * renaming a field changes equality and the accessor names callers use.
 */
@Data
public class TmTermCustPostVo implements Serializable{

    //职位编号
    private String positionCode;

    //职位名称
    private String positionName;

    //业务员编号
    private String businessCode;

    //终端编号
    private String terminalCode;

    //终端名称
    private String terminalName;

    //姓名
    private String fullName;

    //经销商编码
    private String customerCode;

    //经销商名称
    private String customerName;

    //手机
    private String mobilephone;

    //机构名称
    private String orgName;

    //机构编码
    private String orgCode;

    //营业部组织编码
    private String businessGroup;

    //营业部组织名称
    private String businessGroupName;

    //渠道编码
    private String channelCode;

    //渠道名称
    private String channelName;

    //产品系列编码
    private String productCode;

    //产品系列名称
    private String productName;

    //战区编码
    private String businessAreaCode;

    //战区名称
    private String businessAreaName;

    /**
     * The fourteen bgExtChar fields are free string slots whose meaning this class does not
     * define.
     */
    private String bgExtChar1;
    private String bgExtChar2;
    private String bgExtChar3;
    private String bgExtChar4;
    private String bgExtChar5;
    private String bgExtChar6;
    private String bgExtChar7;
    private String bgExtChar8;
    private String bgExtChar9;
    private String bgExtChar10;
    private String bgExtChar11;
    private String bgExtChar12;
    private String bgExtChar13;
    private String bgExtChar14;

}
