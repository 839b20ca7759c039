package com.biz.eisp.fee.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 费用池公共调用: a change of a fee pool detail asked by another module; copied by name onto a
 * TtFeePoolDetailEntity before the amount is applied.
 */
@Data
public class UseFeePoolVo implements Serializable {
    /**
     * Fixed, so a serialized request stays readable while the field names and types are kept.
     */
    private static final long serialVersionUID = 1L;
    // 费用池明细id
    private String id;
    // 费用池明细code
    private String poolDetailCode;
    // 费用池code
    private String poolCode;
    // 操作类型(FeePoolTypeEnum)
    private String feePoolType;
    // 操作金额
    private BigDecimal updateAmount;
    /**
     * Customer and company travel with the change. Since the fields are copied by name, they must
     * keep the entity's field names.
     */
    private String custCode;
    private String custName;
    private String companyCode;
    private String companyName;
    // 源单据code
    private String fromCode;
    // 源单据来源
    private String fromTable;
    // 备注
    private String notes;
}
