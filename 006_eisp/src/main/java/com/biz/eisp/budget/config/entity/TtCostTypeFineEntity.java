package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.base.common.constant.Globals;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Table(name = "tt_cost_type_fine")
@SuppressWarnings("serial")
@Data
public class TtCostTypeFineEntity extends BaseEntity implements Serializable{

	 private String notes;//备注
	 private String enableStatus;//启用状态
	 private String fineCode;//细类
	 private String fineName;//细类名称
	 private String actMethodCode;//活动方法
	 private String actMethodName;//活动方法名称
	 private String isAudit;//是否审核
	 private BigDecimal extraAuditRatio;//超预算审批比例
	 private BigDecimal auditValidity;//审核有效期
	 
	 private String isPushSfa;//是否推送SFA
	 private String isMultipleAudit;//是否会签
	 private String isControlTer;//是否控制终端费用
	 private String isControlPro;//是否控制产品费用
	 
	 private String aboveAudit;//受上级审批的安排
	 private String tableType;//活动方案表单
	 private String payType;//费用支付类型
	 private String actReleaseNeed;//活动发布需要
	 private String actCollectNeet;//活动采集需要
	 private String auditMaterial;//审批资料
	 private String isEnableAi;//是否启用AI
	 
	 private String extChar1;//关联供应商
	 private String extChar2;//关联活动类型
	 private String extChar3;//系统编码
	 private String extChar4;//系统名称
	 private String extChar5;//备用5
	 private String extChar6;//备用6
	 private String extChar7;//备用7
	 private String extChar8;//扩展字段8
	 private String extChar9;//扩展字段9
	 private String extChar10;//扩展字段10
	 
	 private String discernModel;//识别方式
	 
	 /**
	  * Category and budget subject values are not stored with the fine type, so they must be
	  * filled from other sources before use.
	  */
	 @Transient
	 private String categoriesCode;//品类编码
	 @Transient
	 private String categoriesName;//品类名称
	 @Transient
	 private String budgetSubjectsCode;//预算科目编码
	 @Transient
	 private String budgetSubjectsName;//预算科目名称
	 @Transient
	 private String budgetCodes;//预算申报单号
	 
	 /**
	  * Defaults to Globals.Y on every new instance, including ones built without a setter call, so
	  * callers get multiple choice unless they override it.
	  */
	 @Transient
	 private String multipleChoice = Globals.Y;
	 
}
