/*
 * Holds one product-information record as a plain data carrier, with no logic of its own: codes,
 * names, units, status flags, prices, attachment list, price-lookup keys and fifty free-form text
 * slots. Lombok's @Data supplies the accessors and value methods, and Serializable lets instances
 * be written out whole. Prices use mixed types: unitPrice is text, while costPrice and standPrice
 * are BigDecimal.
 */
package com.biz.eisp.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class TmProductInfoVo implements Serializable {
    // 主键
    private String id;
    
    /** 产品信息编码 **/
    private String productInfoCode;
    
    /** 产品信息名称 **/
    private String productInfoName;
    
    /** 所属公司 **/
    private String saleCompany;
    
    /** 条形码 **/
    private String barCode;
    
    
    /** 产品编码--接口产品编码 **/
    private String productId;
    
    /** 产品编码--本产品编码 **/
    private String productId2;
    
    /** 本产品编码 **/
    private String productCode;
    
    /** 接口产品编码 **/
    private List<String> productCodes;

    /** 物料名称 **/
    private String productName;
    
    /** 基本单位 **/
    private String basicUnit;

    /** 基本单位接口名字 **/
    private String basicUnitTemp;

    /** 销售单位 **/
    private String saleUnit;

    /** 销售单位 **/
    private String saleUnitTemp;

    /** 产品规格 **/
    private String specification;
    
    /** 上架状态 **/
    private String shelfStatus;
    
    /** 删除状态 **/
    private String deleteStatus;
    
    /** 启用状态 **/
    private String enableStatus;

    /** 单价 **/
    private String unitPrice;

    /**
     * 图片
     */
    private List<TbAttachmentVo> tbAttachmentVos;

    /**
     * AI编码
     */
    private String aiCode;

    /**
     * 产品信息类型
     */
    private String productInfoType;

    /**商品成本价，静态金额*/
    private BigDecimal costPrice;
    /**
     * 成本价加价
     */
    private String costPriceGreaterZero;

    /**静态标准价，静态金额*/
    private BigDecimal standPrice;

    /** 产品图片URL**/
    private String productImgUrl;

    private String str1;

    /** 价格类型**/
    private String priceType;

    /** 价格分组**/
    private String priceGroup;

    /** 客户编码**/
    private String custCode;

    /** 有效日期 **/
    private String priceDate;


    /**
     * Kept as free text; nothing in this class parses or checks the conversion, so callers must
     * agree on its format.
     */
    private String unitConversion; //单位转换

    //自定义字段

    private String extChar1;
    /**
     * Each extension slot is an independent String with its own generated accessor, such as
     * getExtChar2 and setExtChar2. Every slot takes part in equals, hashCode and toString.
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
    /**
     * extChar50 is the last slot. Adding a slot means declaring another field, which Lombok then
     * picks up automatically.
     */
    private String extChar50;
}
