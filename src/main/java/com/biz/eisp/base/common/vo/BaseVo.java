package com.biz.eisp.base.common.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View object parent of the older line: the key and audit fields, plus the user type that the
 * sign-in of a customer user hands back with its customer item id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseVo extends com.biz.eisp.base.pojo.glob.vo.BaseVo {

    /**
     * Fixed so serialized forms stay readable after compatible changes; equals and hashCode
     * include the parent's fields.
     */
    private static final long serialVersionUID = 1L;

    /** 0 enterprise, 1 customer, 2 other, 3 distributor agent */
    private Integer userType;
}
