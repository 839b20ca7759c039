/*
 * Plain string data holder for a post's codes, names, phone number, organization, company,
 * channel, product, area and two extension values, with Lombok generating its accessors.
 */
package com.biz.eisp.surplus.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class TtCustPostVo extends BaseVo implements Serializable{
    private String businessCode;//岗位ID
    private String customerCode;//归属客户ID
    private String customerName;//岗位名称
    private String fullName;//岗位全称
    private String mobilephone;//手机号码
    private String orgName;//机构名称
    private String orgCode;//机构代码
    private String businessGroup;//公司代码
    private String businessGroupName;//公司名称
    private String excludeId;
    private String excludeTerminalId;
    private String custUser;//用户id
    private String channelCode;//线路id
    private String channelName;//线路名称
    private String productCode;//品项id
    private String productName;//品项名称
    private String businessAreaCode;//区域id
    private String businessAreaName;//区域名称
    private String bgExtChar1;//扩展字段1
    private String bgExtChar2;//扩展字段2
}
