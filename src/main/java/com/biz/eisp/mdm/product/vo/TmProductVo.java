package com.biz.eisp.mdm.product.vo;

/**
 * Product level of the older line; the same record as com.biz.eisp.product.TmProductVo.
 */
public class TmProductVo extends com.biz.eisp.product.TmProductVo {
}
