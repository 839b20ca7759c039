/*
 * Holds one terminal record as a flat, serializable bean whose accessors, equals, hashCode and
 * toString are generated by Lombok's @Data from every field declared below. The fields are
 * descriptive attributes, organization and customer links, audit stamps, generic extension slots,
 * and several date pairs and filter-like strings. No field has a default, so every value starts as
 * null until a caller sets it. Only terminalName carries a Swagger description.
 */
package com.biz.eisp.terminal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 终端视图对象
 */
@Data
public class TmTerminalVo implements Serializable {
	
    /**
     * ID
     */
    private String id;
    /**
     * 终端编码
     */
    private String terminalCode;
    /**
     * ERP编码
     */
    private String erpCode;
    /**
     * 终端名称
     */
    @ApiModelProperty(value = "终端名称")
    private String terminalName;
    /**
     * 终端类型
     */
    private String terminalType;
    /**
     * 渠道类型
     */
    private String channelType;
    /**
     * 终端供货合作关系
     */
    private String cooperative;
    /**
     * 省域
     */
    private String province;
    /**
     * 省域编码
     */
    private String provinceCode;
    /**
     * 城市
     */
    private String city;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 区域
     */
    private String area;
    /**
     * 区域编码
     */
    private String areaCode;
    /**
     * 地址
     */
    private String address;
    /**
     * 联系人
     */
    private String linkman;
    /**
     * 联系电话
     */
    private String linkmanPhone;
    /**
     * 启用状态
     */
    private Integer enableStatus;
    /**
     * 客户编码
     */
    private String customerCode;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 所属组织
     */
    private String orgId;
    /**
     * 客户主键
     */
    private String customerId;
    /**
     * 所属组织名称
     */
    private String orgName;
    /**
     * 所属区域
     */
    private String businessAreaId;
    /**
     * 所属区域名称
     */
    private String areaName;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 创建人姓名
     */
    private String createName;
    /**
     * 修改时间
     */
    private Date updateDate;
    /**
     * 修改名字
     */
    private String updateName;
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
    private String extChar11;
    private String extChar12;
    private String extChar13;
    private String extChar14;
    private String extChar15;
    private String extChar16;
    private String extChar17;
    private String extChar18;
    private String extChar19;
    private String extChar20;
    private String extChar21;
    private String extChar22;
    private String extChar23;
    private String extChar24;
    private String extChar25;
    private String extChar26;
    private String extChar27;
    private String extChar28;
    private String extChar29;
    private String extChar30;
    /**
     * Boxed Integer rather than int, so an unset value stays null instead of 0 and can be told
     * apart from an explicit zero.
     */
    private Integer extNumber1;
    private Integer extNumber2;
    private Integer extNumber3;
    private Integer extNumber4;
    private Integer extNumber5;
    /**
     * Plain String fields with no typing or format rules. positionIds is one String, so any list
     * of ids must be encoded into it by the caller.
     */
    private String positionCode;
    private String dockPosition;
    private String dockUserName;
    private String businessGroup;
    private String positionIds;
    private String termCustId;
    private String relationIndex;
    private String searchParam;
    /**
     * Integer like enableStatus, so null means no value was supplied rather than a status of 0.
     */
    private Integer bpmStatus;
    private String excludeId;
    private String flagId;
    /**
     * The underscore stays in the generated accessors, for example getCreateDate_begin and
     * setCreateDate_begin. Any binder or mapper must use these exact names, and no check here
     * keeps begin before end.
     */
    private Date createDate_begin;
    private Date createDate_end;
    private Date updateDate_begin;
    private Date updateDate_end;
    /**
     * 所属业务大区id
     */
    private String businessGroupOrgId;
    /**
     * 所属业务大区
     */
    private String businessGroupOrgName;
    /**
     * 渠道类型
     */
    private String channelCode;
    /**
     * custList is a single String, not a collection, so it carries at most one encoded value.
     */
    private String custList;
    private String productCode;
    private String businessAreaCode;
    /**
     * Thirty String fields named to match the extension slots by index. Each gets its own
     * accessor, and nothing in this class keeps them in sync with the extChar values.
     */
    private String extChar1Name;
    private String extChar2Name;
    private String extChar3Name;
    private String extChar4Name;
    private String extChar5Name;
    private String extChar6Name;
    private String extChar7Name;
    private String extChar8Name;
    private String extChar9Name;
    private String extChar10Name;
    private String extChar11Name;
    private String extChar12Name;
    private String extChar13Name;
    private String extChar14Name;
    private String extChar15Name;
    private String extChar16Name;
    private String extChar17Name;
    private String extChar18Name;
    private String extChar19Name;
    private String extChar20Name;
    private String extChar21Name;
    private String extChar22Name;
    private String extChar23Name;
    private String extChar24Name;
    private String extChar25Name;
    private String extChar26Name;
    private String extChar27Name;
    private String extChar28Name;
    private String extChar29Name;
    private String extChar30Name;
    /**
     * Two further String fields with no annotation; Lombok generates getBgExtChar1s and
     * getBgExtChar2s.
     */
    private String bgExtChar1s;
    private String bgExtChar2s;
}
