/*
 * Bundles the filters for a multi-criteria product price query: price type, product codes, price
 * group, customer, date, paging values and a price dimension. Lombok @Data generates its
 * accessors, equals, hashCode and toString. Only the no-argument constructor fills defaults, type1
 * and the current date as a string from DateUtils.dateNow2Str. The five-argument constructor takes
 * each of its values from the caller, and the three-argument one leaves priceType and priceDate
 * null.
 */
package com.biz.eisp.price;

import com.biz.eisp.base.common.util.DateUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 多条件查询产品价格封装信息类
 */
@Data
public class PriceParamVo implements Serializable {
    private String priceType;// 价格类型
    private List<String> productCodes;// 产品编码
    private String priceGroup;// 价格组
    private String custCode;// 客户编码
    private String priceDate;// 价格日期
    /**
     * Boxed, so page and rows stay null until set; none of the constructors sets them, and the
     * same holds for priceDimension.
     */
    private Integer page; // 页码
    private Integer rows;// 每页条数
    private String priceDimension;// 价格维度


    public PriceParamVo() {
        // 默认价格类型为type1，价格日期默认为当前日期
        this.priceType = "type1";
        this.priceDate = DateUtils.dateNow2Str();
    }

    /**
     * 按价格类型、产品、价格组、客户和日期构造查询条件
     */
    public PriceParamVo(String priceType, List<String> productCodes, String priceGroup, String custCode,
            String priceDate) {
        super();
        this.priceType = priceType;
        this.productCodes = productCodes;
        this.priceGroup = priceGroup;
        this.custCode = custCode;
        this.priceDate = priceDate;
    }

    /**
     * 按产品、价格组和客户构造查询条件
     * 
     * @param productCodes
     * @param priceGroup
     * @param custCode
     */
    public PriceParamVo(List<String> productCodes, String priceGroup, String custCode) {
        // Calls Object's constructor rather than this(), so the type1 and current-date defaults
        // are not applied here.
        super();
        this.productCodes = productCodes;
        this.priceGroup = priceGroup;
        this.custCode = custCode;
    }

}
