package com.biz.eisp.mdm.custorg.vo;

/**
 * Customer org of the older line; the same record as com.biz.eisp.custOrg.vo.TmCustomerOrgVo.
 */
public class TmCustomerOrgVo extends com.biz.eisp.custOrg.vo.TmCustomerOrgVo {
}
