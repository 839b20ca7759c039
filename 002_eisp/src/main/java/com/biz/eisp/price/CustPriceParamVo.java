/*
 * Carries the inputs of a price lookup across several customers: the customer entities, a ware
 * code, and a price date held as text. Its explicit accessors stand beside Lombok @Data, which
 * still supplies equals, hashCode and toString over the three fields.
 */
package com.biz.eisp.price;

import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;

import java.util.List;

import lombok.Data;

/**
 * 查询客户对应渠道价格封装信息类
 */
@Data
public class CustPriceParamVo {

    private List<TmCustomerEntity> custList;
    private String wareCode;
    private String priceDate;

    public List<TmCustomerEntity> getCustList() {
        return custList;
    }

    public String getWareCode() {
        return wareCode;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public void setCustList(List<TmCustomerEntity> custList) {
        this.custList = custList;
    }

    public void setWareCode(String wareCode) {
        this.wareCode = wareCode;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

}
