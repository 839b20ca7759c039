package com.biz.eisp.mdm.org.vo;

/**
 * Org of the older line; the same record as com.biz.eisp.org.TmOrgVo.
 */
public class TmOrgVo extends com.biz.eisp.org.TmOrgVo {
}
