package com.biz.eisp.disproduct.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 门店商品 (distribution products of a terminal, imported from Excel)
 */
@Table(name = "ts_dis_product")
@Data
@EqualsAndHashCode(callSuper = true)
public class TsDisProductEntity extends BaseTsEntity implements Serializable {

    /**
     * Columns follow field names, so ternimalCode and ternimalName must keep their spelling to
     * match the table.
     */
    private static final long serialVersionUID = 1L;

    //门店编码
    private String ternimalCode;
    //门店名称
    private String ternimalName;
    //商品编码
    private String productCode;
    //商品名称
    private String productName;
}
