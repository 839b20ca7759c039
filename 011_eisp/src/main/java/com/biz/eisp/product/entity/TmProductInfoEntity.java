/*
 * Persistent product-info record mapped to the tm_product_info table, carrying audit fields,
 * product identity, units, status flags, pricing and fifty generic extension columns. Lombok @Data
 * generates the accessors, and @EqualsAndHashCode(callSuper = true) makes equality and hashing
 * include the fields inherited from BaseIdEntity as well as the ones declared here.
 */
package com.biz.eisp.product.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;
import com.biz.eisp.product.TbAttachmentVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 产品信息
 *
 */
@Data
@Table(name = "tm_product_info")
@EqualsAndHashCode(callSuper = true)
public class TmProductInfoEntity extends BaseIdEntity implements Serializable{
    private String createBy;            //创建人ID
    private String createName;          //创建人名称
    private Date createDate;            //创建时间
    private String updateBy;            //最新操作人ID
    private String updateName;          //最新操作人
    private Date updateDate;            //最新操作时间
    private String productInfoCode;     //产品信息编码
    private String productInfoName;     //产品信息名称
    private String saleCompany;         //销售企业
    private String barCode;             //条形码
    private String productCode;         //物料号
    private String productName;         //物料名称
    private String basicUnit;           //基本单位
    private String saleUnit;            //销售单位
    private String specification;       //规格
    private String shelfStatus;         //上架状态
    private String deleteStatus;        //删除状态
    /**
     * Holds several attachments at once; the single-attachment field below is a separate field,
     * and neither is filled from the other anywhere in this class.
     */
    private List<TbAttachmentVo> tbAttachmentVos;  //附件
    @Transient
    private TbAttachmentVo tbAttachmentVo;
    private String aiCode;      //ai编码
    private String productInfoType; //产品信息大类
    /**
     * BigDecimal keeps the cost exact, avoiding the rounding drift that double arithmetic would
     * introduce in prices.
     */
    private BigDecimal costPrice;   //成本价格
    /**
     * Transient like the standard price below, so neither is stored or loaded by the table
     * mapping.
     */
    @Transient
    private String productImgUrl;  //暂用
    @Transient
    private BigDecimal standPrice;  //暂用
    private String enableStatus;    //启用状态

    /*--产品扩展属性start--*/
    private String extChar1;
    /**
     * extChar1 through extChar50 are untyped string slots whose meaning is not fixed by this
     * class; each maps to a column of the same name unless configured otherwise.
     */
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
    private String extChar31;
    private String extChar32;
    private String extChar33;
    private String extChar34;
    private String extChar35;
    private String extChar36;
    private String extChar37;
    private String extChar38;
    private String extChar39;
    private String extChar40;
    private String extChar41;
    private String extChar42;
    private String extChar43;
    private String extChar44;
    private String extChar45;
    private String extChar46;
    private String extChar47;
    private String extChar48;
    private String extChar49;
    private String extChar50;
    /*--产品扩展属性end--*/
    private String unitConversion;  //单位换算
}
