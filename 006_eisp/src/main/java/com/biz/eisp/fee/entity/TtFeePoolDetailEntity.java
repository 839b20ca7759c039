/*
 * Maps one row of the tt_fee_pool_detail table: a fee pool entry with its total and usable
 * amounts, plus the source document, activity, product, customer and accounting classification it
 * came from. Lombok's @Data generates accessors for these fields.
 */
package com.biz.eisp.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Table(name = "tt_fee_pool_detail")
public class TtFeePoolDetailEntity extends BaseEntity implements Serializable {

	   private String notes;//备注
	   private String enableStatus;//是否有效
	   private String poolCode;//fee pool code
	   private BigDecimal feeUsableAmount;//可用金额
	   private BigDecimal feeAmount;//费用池明细总金额
	   private String poolDetailCode;//费用池明细code
	   private String feePoolType;//费用池明细类型
	   private String moneyUnits;//金额单位
	   private String companyCode;
	   private String companyName;
	   private String custCode;
	   private String custName;
	   private String fromCode;//源单据code
	   private String fromTable;//源单据来源
	   private String  payType;//付款类型
	   private String actDetailCode;//活动明细code
	   private String actName;//活动明细名称
	   private String productLevel;//产品品项 系类code
	   private String productLevelName;//产品品项 系列名称
	   private String productName;//产品名称
	   private String productCode;//产品code
	   private String  actType;
	   private String auditDetailCode;//市场活动审批明细

	   private String subjectCode;//活动预算科目code
	   private String subjectName;//活动预算科目name
	   private String voucherCode;//凭证code
	   private String fineCode;//细分项code
	   private String fineName;//细分项Name
	   private String categoriesCode;//核算类别Code
	   private String categoriesName;//核算类别Name


	   @Transient
	   private BigDecimal updateAmount;//调整额度，不持久化

	   private String ymonth;

	   private String payTypeCode;
	   private String sendType;
	   /**
	    * The five extChar fields are plain strings with no meaning fixed by this class.
	    */
	   private String extChar1;
	   private String extChar2;
	   private String extChar3;
	   private String extChar4;
	   private String extChar5;

}
