package com.biz.eisp.mdm.customer.vo;

/**
 * Customer of the older line; the same record as com.biz.eisp.customer.TmCustomerVo.
 */
public class TmCustomerVo extends com.biz.eisp.customer.TmCustomerVo {
}
