/*
 * Persisted row of tt_withholding that combines activity, organisation, customer, budget subject,
 * category and product identifiers with the activity, withholding and final amounts. The nested
 * enums hold code and label pairs; TYPE can also be resolved from its string code, while
 * MANUALFLAG and CALPROCESSDETAIL only expose their constants.
 */
package com.biz.eisp.pay.withholding.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Table(name = "tt_withholding")
@ToString
@Getter
@Setter
public class TtWithholding extends BaseEntity {


	@Column(name = "type")
	private String type;//预提类型
	@Column(name = "code")
	private String code;//编码
	@Column(name = "withholding_date")
	private String withholdingDate;//预提日期
	@Column(name = "act_date")
	private String actDate;//活动日期
	@Column(name = "act_code")
	private String actCode;//活动编码
	@Column(name = "act_name")
	private String actName;//活动名称
	@Column(name = "act_detail_code")
	private String actDetailCode;//活动明细编码
	@Column(name = "org_name")
	private String orgName;//组织名称
	@Column(name = "org_code")
	private String orgCode;//组织编码
	@Column(name = "cust_code")
	private String custCode;//客户编码
	@Column(name = "cust_name")
	private String custName;//客户名称
	@Column(name = "budget_subjects_code")
	private String budgetSubjectsCode;//预算属性
	@Column(name = "budget_subjects_name")
	private String budgetSubjectsName;//预算属性名称
	@Column(name = "categories_code")
	private String categoriesCode;//品类编码
	@Column(name = "categories_name")
	private String categoriesName;//品类名称
	@Column(name = "fine_code")
	private String fineCode;//细分编码
	@Column(name = "fine_name")
	private String fineName;//细分名称
	@Column(name = "product_level_code")
	private String productLevelCode;//产品层级code
	@Column(name = "product_level_name")
	private String productLevelName;//产品层级名称
	@Column(name = "product_code")
	private String productCode;//产品编码
	@Column(name = "product_name")
	private String productName;//品名
	@Column(name = "begin_time")
	private String beginTime;//预提有效时间(开始)
	@Column(name = "end_time")
	private String endTime;//预提有效时间(结束)
	@Column(name = "pool_detail_code")
	private String poolDetailCode;//费用池明细编码
	@Column(name = "audit_detail_code")
	private String auditDetailCode;//核销明细编码
	@Column(name = "pay_type")
	private String payType;//付款类型
	@Column(name = "act_amount")
	private BigDecimal actAmount;//活动金额
	@Column(name = "amount")
	private BigDecimal amount;//预提金额
	@Column(name = "final_amount")
	private BigDecimal finalAmount;//最终预提金额
	@Column(name = "manual_flag")
	private Integer manualFlag;//是否是手工编辑
	@Column(name = "cal_process_detail")
	private String calProcessDetail;//计算过程明细
	@Column(name = "status")
	private String status;//预提状态
	
	@AllArgsConstructor
	@NoArgsConstructor
	@ToString
	@Getter
	public enum TYPE {
		
		COSTPOOL("CostPool","费用池预提"),
		APPLYNOEXAMINE("ApplyNoExamine","已申请未核销"),
		EXAMINENOBOOKS("ExamineNobooks","完全核销未上账"),
		PARTEXAMINENOBOOKS("PartExamineNobooks","部分核销未上账"),
		MANUAL("Manual","手工预提");
		
		/**
		 * The code is the key matched by getValueByCode; the value is the Chinese display label.
		 */
		private String code;
		private String value;
		
		/**
		 * Scans all five constants and compares each code with equals, so matching is exact and
		 * case-sensitive; for example "CostPool" gives COSTPOOL, but "costpool", an unknown code
		 * or null gives null.
		 */
		public static TYPE getValueByCode(String code){
			
			for (TYPE e : TYPE.values()) {
				if(e.getCode().equals(code))
					return e;
			}
			
			return null;
		}
	}
	
	@AllArgsConstructor
	@NoArgsConstructor
	@ToString
	@Getter
	public enum MANUALFLAG {
		
		/**
		 * The mapping is inverted: code 0 means manually edited and 1 means not, so a manualFlag
		 * check must compare against these codes rather than treat 1 as true.
		 */
		YES(0,"是"),//是手工编辑
		NO(1,"否");//否
		private Integer code;
		private String value;
		
	}
	
	@AllArgsConstructor
	@NoArgsConstructor
	@ToString
	@Getter
	public enum CALPROCESSDETAIL {
		
		/**
		 * This is the only constant, and its code "Manual" is the same string as TYPE.MANUAL's
		 * code.
		 */
		MANUAL("Manual","手动填写");
		private String code;
		private String value;
		
	}
}
