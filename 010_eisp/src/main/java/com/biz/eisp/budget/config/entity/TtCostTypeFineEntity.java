package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;

/**
 * 费用类型细表
 */
@Data
@Table(name = "tt_cost_type_fine")
public class TtCostTypeFineEntity extends BaseEntity implements Serializable {
    /**
     * 备注
     */
    private String notes;
    /**
     * 是否启用
     */
    private String enableStatus;
    /**
     * 费用细类编码
     */
    private String fineCode;
    /**
     * 费用细类名称
     */
    private String fineName;
    /**
     * 费用大类编码
     */
    private String categoriesCode;
    /**
     * 费用大类名称
     */
    private String categoriesName;
    /**
     * 费用大类状态
     */
    private String categoriesStatus;
    /**
     * 预算主体名称
     */
    private String budgetSubjectsName;
    /**
     * 预算主体编码
     */
    private String budgetSubjectsCode;
    /**
     * 活动方式编码
     */
    private String actMethodCode;
    /**
     * 活动方式名称
     */
    private String actMethodName;
    /**
     * 是否需要审核
     */
    private String isAudit;
    /**
     * 审批流额外的时间比例
     */
    private BigDecimal extraAuditRatio;
    /**
     * 申请单有效期
     */
    private BigDecimal auditValidity;
    /**
     * 是否下发sfa
     */
    private String isPushSfa;
    /**
     * 是否多次审查
     */
    private String isMultipleAudit;
    /**
     * 是否审核 客户上限
     */
    private String isControlTer;

    /**
     * 是否最小管理量
     */
    private String isControlPro;
    /**
     * 最小管理量之上要不要审批
     */
    private String aboveAudit;

    /**
     * 表类型
     */
    private String tableType;

    /**
     * 付款方式
     */
    private String payType;
    /**
     * 活动物料发货要求
     */
    private String actReleaseNeed;
    /**
     * 活动回收要求
     */
    private String actCollectNeet;
    /**
     * 审核材料
     */
    private String auditMaterial;
    /**
     * 是否启用AI识别
     */
    private String isEnableAi;
    /**
     * 预留字段
     */
    private String extChar1;
    /**
     * 预留字段
     */
    private String extChar2;
    /**
     * 预留字段
     */
    private String extChar3;

    /**
     * 预留字段
     */
    private String extChar4;

    /**
     *预留字段
     */
    private String extChar5;

    /**
     * 识别模型
     */
    private String discernModel;

    /** Whether the fine select page allows several rows (Y/N); not a column. */
    @javax.persistence.Transient
    private String multipleChoice = com.biz.eisp.base.common.constant.Globals.Y;

}
