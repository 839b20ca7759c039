package com.biz.eisp.act.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 费用活动分组: the details of one activity that share one group amount, posted as a JSON body.
 */
@Data
public class TtActDetailGroupVo implements Serializable {

    /**
     * This is the Java serialization id only. The posted JSON body is read without it, so JSON
     * field names are what callers depend on.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 活动编码; when given, every detail must belong to it
     */
    private String actCode;

    /**
     * 活动明细编码 of the details put into the group
     */
    private List<String> actDetailCodes;

    /**
     * 分组金额; when empty, the sum of the details' amounts
     */
    private BigDecimal groupAmount;
}
