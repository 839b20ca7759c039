/*
 * Holds one row of the tt_estimate_extract table, which records expense accrual extraction data:
 * organisation, customer, budget subject, expense category, product, period and amounts. Lombok
 * generates the accessors, and its equals and hashCode also compare the BaseEntity fields. Amounts
 * are BigDecimal, while times and years are kept as strings. The nested enum maps each report-type
 * constant to a code and a display label.
 */
package com.biz.eisp.pay.estimate.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 市场费用-费用管理-费用预留-费用预提数据提取表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_estimate_extract")
public class TtEstimateExtractEntity extends BaseEntity implements Serializable {

    //启用状态
    private String enableStatus;

    //预提报表类型
    private String estimateType;

    //预提单号
    private String estimateCode;

    //年度信息
    private String year;

    //实际资源年度
    private String actYear;

    //实际资源单号
    private String actCode;

    //实际资源明细单号
    private String actDetailCode;

    //资源项目名称
    private String actName;

    //组织机构名称
    private String orgName;

    //组织机构编码
    private String orgCode;

    //客户编码
    private String custCode;

    //客户名称
    private String custName;

    //费用预算科目代码
    private String budgetSubjectsCode;

    //费用预算科目名称
    private String budgetSubjectsName;

    //费用类别编码
    private String categoriesCode;

    //费用类别名称
    private String categoriesName;

    //费用细类编码
    private String fineCode;

    //费用细类名称
    private String fineName;

    //产品品项层级编码
    private String productLevelCode;

    //产品品项层级名称
    private String productLevelName;

    //产品品项代码
    private String productCode;

    //产品品项名称
    private String productName;

    //开始时间
    private String beginTime;

    //结束时间
    private String endTime;

    //预提费用类别
    private String payType;

    //实际金额
    private BigDecimal actAmount;

    //预提金额
    private BigDecimal estimateAmount;

    /**
     * The declaration order gives ordinals 0 to 4, matching the numbering in the comment below, so
     * reordering the constants changes ordinal().
     */
    public enum ESTIMATETYPE {
        //0-费用池预提，1-已申请未核销，2-完全核销未上账，3-部分核销未上账，4-手工预提
        COSTPOOL("CostPool", "费用池预提"),
        APPLYNOEXAMINE("ApplyNoExamine", "已申请未核销"),
        EXAMINENOBOOKS("ExamineNobooks", "完全核销未上账"),
        PARTEXAMINENOBOOKS("PartExamineNobooks", "部分核销未上账"),
        MANUAL("Manual", "手工预提");

        /**
         * code is the identifier string and value is the Chinese label.
         */
        private String code;
        private String value;

        ESTIMATETYPE(String code, String value) {
            this.code = code;
            this.value = value;
        }

        /**
         * A constant built through this constructor would have null code and value.
         */
        ESTIMATETYPE() {
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints code and value rather than the constant name, so use name() or getCode() for
            // lookups, not toString().
            return "TtEstimateExtractEntity.ESTIMATETYPE(code=" + getCode() + ", value=" + getValue() + ")";
        }
    }
}
