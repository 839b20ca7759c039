package com.biz.eisp.pay.policy.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity;
import com.biz.eisp.pay.policy.entity.PayProductPolicyFormulaEntity;
import com.biz.eisp.pay.policy.entity.PayRMergeProdPolicyEntity;
import com.biz.eisp.pay.policy.entity.PayRProdPolicyProdEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 返利计算参数: the request of a policy calculation (policy code, year-month, optionally one customer
 * and the activity it runs for); the service splits it into one unit per customer, formula and
 * product, each carrying the loaded policy rows.
 */
@Data
public class PayPolicyCalculationParamVo implements Serializable {
    /**
     * Each unit covers one customer, one formula and one product. For example, a policy with 3
     * customers, 2 formulas and 4 products yields 3 × 2 × 4 = 24 units, and each unit carries the
     * same request fields.
     */
    private static final long serialVersionUID = 1L;
    /** 政策编码 */
    private String productPolicyCode;
    /** 政策名 */
    private String productPolicyName;
    /** 核算年月 */
    private String calculationYearMonth;
    /** 页面选中的客户; null means the customers of the policy area */
    private TmCustomerVo customerVo;
    /** 活动 */
    private TtActEntity ttActEntity;
    /** 活动明细 */
    private TtActDetailEntity ttActDetailEntity;
    /** 政策头 */
    private PayPolicyHeadEntity policyHeadEntity;
    /** 本单元的公式 */
    private PayProductPolicyFormulaEntity policyFormula;
    /** 本单元的产品 */
    private PayRProdPolicyProdEntity policyProduct;
    /** 合并计分产品 */
    private List<PayRMergeProdPolicyEntity> policyMergeProduct;
}
