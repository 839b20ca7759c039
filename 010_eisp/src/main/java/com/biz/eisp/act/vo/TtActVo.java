/*
 * Carries one marketing activity between layers: its header fields, list filter criteria, the
 * temporary product list and the workflow key, with Lombok generating the accessors. Equality and
 * hashing are written out by hand. equals first runs BaseVo's check, then compares the fields one
 * by one in declared order and treats two nulls as a match. hashCode folds the same fields in the
 * same order with the multiplier 59. The fields declared after processKey (isAuditStr, actTypes,
 * workFlowKey, categoriesCode, categoriesName) appear in neither method, so they never affect
 * equality or the hash.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 功能描述: 营销活动vo实体
 * 
 */
@Data
public class TtActVo extends  BaseVo implements Serializable{

	/**
	 * 营销活动类型的ID
	 */
	private String actType;

	/**
	 * 是否启用
	 */
	private String enableStatus;

	/**
	 * 活动编号
	 */
	private String actCode;

	/**
	 * 活动名称
	 */
	private String actName;

	/**
	 * bpm状态
	 */
	private String bpmStatus;

	/**
	 * 预算编号
	 */
	private String budgetCode;

	/**
	 * 预算名称
	 */
	private String budgetName;

	/**
	 * 组织编码
	 */
	private String orgCode;

	/**
	 * 组织名称
	 */
	private String orgName;

	/**
	 * 申请人
	 */
	private String applyUserBy;

	/**
	 * 申请人名称
	 */
	private String applyUserName;

	/**
	 * 活动责任人
	 */
	private String receiptor;

	/**
	 * 申请时间
	 */
	private String applyTime;

	/**
	 * 预计投入金额
	 */
	private BigDecimal amount;

	/**
	 * 活动开始时间
	 */
	private String beginDate;

	/**
	 * 活动结束时间
	 */
	private String endDate;

	/**
	 * 预计目标订货开始时间
	 */
	private String orderBeginDate;

	/**
	 * 预计目标订货结束时间
	 */
	private String orderEndDate;

	/**
	 * 审核状态
	 */
	private String auditStatus;
	

	/**
	 * 废弃原因
	 */
	private String remarks;

	/**
	 * 扩展字段1
	 */
	private String extChar1;

	/**
	 * 扩展字段2
	 */
	private String extChar2;

	/**
	 * 扩展字段3
	 */
	private String extChar3;

	/**
	 * 扩展字段4
	 */
	private String extChar4;

	/**
	 * 扩展字段5
	 */
	private String extChar5;

	/**
	 * 扩展字段6
	 */
	private String extChar6;

	/**
	 * 扩展字段7
	 */
	private String extChar7;

	/**
	 * 扩展字段8
	 */
	private String extChar8;

	/**
	 * 扩展字段9
	 */
	private String extChar9;

	/**
	 * 扩展字段10
	 */
	private String extChar10;


	//--------------------------------------------

	/**
	 * 临时的id
	 */
	private String tempUuid;
	
	/**
	 * 临时存储产品列表
	 */
	private List<TtActProductVo> productVoList;

	/** Act types to list, comma separated (filter), and the same split into a list. */
	private String isAuditStr;
	/**
	 * Excluded from equals and hashCode, so two vos that differ only in this filter list compare
	 * equal and hash alike.
	 */
	private List<String> actTypes;

	/**
	 * 活动开始时间筛选条件
	 */
	private String beginDate_begin;

	/**
	 * 活动开始时间筛选条件
	 */
	private String beginDate_end;
	/**
	 * 营销活动营销产品列表
	 */
	private String productJson;
	
	/**
	 * 待签收客户总额
	 */
	private BigDecimal fsalesAmountCustomer;
	/**
	 * 待签收终端总额
	 */
	private BigDecimal fsalesAmountTerminal;
	
	
	/**
	 * 流程引擎ID
	 */
	private String processKey;
	// 流程key of the workflow the activity is submitted to
	private String workFlowKey;
	// 活动大类, copied to the head on save (checkActHeadData reads it there)
	private String categoriesCode;
	/**
	 * Like categoriesCode and workFlowKey, this field is outside equals and hashCode, so changing
	 * it never changes equality or the hash.
	 */
	private String categoriesName;
	

	/**
	 * Returns true only when the canEqual handshake passes, BaseVo's equals passes, and every
	 * compared field pair matches. It returns false at the first field that differs, so later
	 * fields are not read once one mismatch is found.
	 */
	@Override
	public boolean equals(final Object o) {
		// The identity shortcut makes x.equals(x) true without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here instead of throwing on
		// the cast below.
		if (!(o instanceof TtActVo)) return false;
		final TtActVo other = (TtActVo) o;
		// canEqual is called on the other object with this as the argument. A subclass that
		// overrides canEqual to accept only its own type makes a plain TtActVo compare unequal to
		// it from both sides, so a.equals(b) and b.equals(a) give the same answer.
		if (!other.canEqual((Object) this)) return false;
		// The original argument is passed on, so BaseVo's own rule decides about inherited state
		// before any field declared here is compared.
		if (!super.equals(o)) return false;
		final Object this$actType = this.getActType();
		final Object other$actType = other.getActType();
		// Null-safe comparison: both null counts as a match, exactly one null is a mismatch, and
		// otherwise String.equals applies, which is case-sensitive, so "A" and "a" differ.
		if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType)) return false;
		final Object this$enableStatus = this.getEnableStatus();
		final Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus)) return false;
		final Object this$actCode = this.getActCode();
		final Object other$actCode = other.getActCode();
		if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode)) return false;
		final Object this$actName = this.getActName();
		final Object other$actName = other.getActName();
		if (this$actName == null ? other$actName != null : !this$actName.equals(other$actName)) return false;
		final Object this$bpmStatus = this.getBpmStatus();
		final Object other$bpmStatus = other.getBpmStatus();
		if (this$bpmStatus == null ? other$bpmStatus != null : !this$bpmStatus.equals(other$bpmStatus)) return false;
		final Object this$budgetCode = this.getBudgetCode();
		final Object other$budgetCode = other.getBudgetCode();
		if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode)) return false;
		final Object this$budgetName = this.getBudgetName();
		final Object other$budgetName = other.getBudgetName();
		if (this$budgetName == null ? other$budgetName != null : !this$budgetName.equals(other$budgetName)) return false;
		final Object this$orgCode = this.getOrgCode();
		final Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		final Object this$applyUserBy = this.getApplyUserBy();
		final Object other$applyUserBy = other.getApplyUserBy();
		if (this$applyUserBy == null ? other$applyUserBy != null : !this$applyUserBy.equals(other$applyUserBy)) return false;
		final Object this$applyUserName = this.getApplyUserName();
		final Object other$applyUserName = other.getApplyUserName();
		if (this$applyUserName == null ? other$applyUserName != null : !this$applyUserName.equals(other$applyUserName)) return false;
		final Object this$receiptor = this.getReceiptor();
		final Object other$receiptor = other.getReceiptor();
		if (this$receiptor == null ? other$receiptor != null : !this$receiptor.equals(other$receiptor)) return false;
		final Object this$applyTime = this.getApplyTime();
		final Object other$applyTime = other.getApplyTime();
		if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) return false;
		final Object this$amount = this.getAmount();
		final Object other$amount = other.getAmount();
		// BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 are unequal here even
		// though compareTo reports them as the same number.
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
		final Object this$beginDate = this.getBeginDate();
		final Object other$beginDate = other.getBeginDate();
		// Dates are held as Strings and compared as text, so two different spellings of the same
		// day make the vos unequal.
		if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate)) return false;
		final Object this$endDate = this.getEndDate();
		final Object other$endDate = other.getEndDate();
		if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
		final Object this$orderBeginDate = this.getOrderBeginDate();
		final Object other$orderBeginDate = other.getOrderBeginDate();
		if (this$orderBeginDate == null ? other$orderBeginDate != null : !this$orderBeginDate.equals(other$orderBeginDate)) return false;
		final Object this$orderEndDate = this.getOrderEndDate();
		final Object other$orderEndDate = other.getOrderEndDate();
		if (this$orderEndDate == null ? other$orderEndDate != null : !this$orderEndDate.equals(other$orderEndDate)) return false;
		final Object this$auditStatus = this.getAuditStatus();
		final Object other$auditStatus = other.getAuditStatus();
		if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus)) return false;
		final Object this$remarks = this.getRemarks();
		final Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
		final Object this$extChar1 = this.getExtChar1();
		final Object other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1)) return false;
		final Object this$extChar2 = this.getExtChar2();
		final Object other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2)) return false;
		final Object this$extChar3 = this.getExtChar3();
		final Object other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3)) return false;
		final Object this$extChar4 = this.getExtChar4();
		final Object other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4)) return false;
		final Object this$extChar5 = this.getExtChar5();
		final Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5)) return false;
		final Object this$extChar6 = this.getExtChar6();
		final Object other$extChar6 = other.getExtChar6();
		if (this$extChar6 == null ? other$extChar6 != null : !this$extChar6.equals(other$extChar6)) return false;
		final Object this$extChar7 = this.getExtChar7();
		final Object other$extChar7 = other.getExtChar7();
		if (this$extChar7 == null ? other$extChar7 != null : !this$extChar7.equals(other$extChar7)) return false;
		final Object this$extChar8 = this.getExtChar8();
		final Object other$extChar8 = other.getExtChar8();
		if (this$extChar8 == null ? other$extChar8 != null : !this$extChar8.equals(other$extChar8)) return false;
		final Object this$extChar9 = this.getExtChar9();
		final Object other$extChar9 = other.getExtChar9();
		if (this$extChar9 == null ? other$extChar9 != null : !this$extChar9.equals(other$extChar9)) return false;
		final Object this$extChar10 = this.getExtChar10();
		final Object other$extChar10 = other.getExtChar10();
		if (this$extChar10 == null ? other$extChar10 != null : !this$extChar10.equals(other$extChar10)) return false;
		final Object this$tempUuid = this.getTempUuid();
		final Object other$tempUuid = other.getTempUuid();
		// tempUuid takes part, so two vos with identical business data but different temporary ids
		// are unequal.
		if (this$tempUuid == null ? other$tempUuid != null : !this$tempUuid.equals(other$tempUuid)) return false;
		final Object this$productVoList = this.getProductVoList();
		final Object other$productVoList = other.getProductVoList();
		// List.equals compares the elements pairwise in order using TtActProductVo's equals. The
		// same products in a different order are unequal, and a null list is unequal to an empty
		// one.
		if (this$productVoList == null ? other$productVoList != null : !this$productVoList.equals(other$productVoList)) return false;
		final Object this$beginDate_begin = this.getBeginDate_begin();
		final Object other$beginDate_begin = other.getBeginDate_begin();
		if (this$beginDate_begin == null ? other$beginDate_begin != null : !this$beginDate_begin.equals(other$beginDate_begin)) return false;
		final Object this$beginDate_end = this.getBeginDate_end();
		final Object other$beginDate_end = other.getBeginDate_end();
		if (this$beginDate_end == null ? other$beginDate_end != null : !this$beginDate_end.equals(other$beginDate_end)) return false;
		final Object this$productJson = this.getProductJson();
		final Object other$productJson = other.getProductJson();
		// productJson is compared as raw text, so the same products serialized with different
		// spacing or key order make the vos unequal.
		if (this$productJson == null ? other$productJson != null : !this$productJson.equals(other$productJson)) return false;
		final Object this$fsalesAmountCustomer = this.getFsalesAmountCustomer();
		final Object other$fsalesAmountCustomer = other.getFsalesAmountCustomer();
		// The same scale rule as for amount applies: 0 and 0.00 for this sum are unequal.
		if (this$fsalesAmountCustomer == null ? other$fsalesAmountCustomer != null : !this$fsalesAmountCustomer.equals(other$fsalesAmountCustomer)) return false;
		final Object this$fsalesAmountTerminal = this.getFsalesAmountTerminal();
		final Object other$fsalesAmountTerminal = other.getFsalesAmountTerminal();
		if (this$fsalesAmountTerminal == null ? other$fsalesAmountTerminal != null : !this$fsalesAmountTerminal.equals(other$fsalesAmountTerminal)) return false;
		final Object this$processKey = this.getProcessKey();
		final Object other$processKey = other.getProcessKey();
		// processKey is the last field compared. workFlowKey and every field declared after it are
		// never checked.
		if (this$processKey == null ? other$processKey != null : !this$processKey.equals(other$processKey)) return false;
		// Reaching this line means every compared field matched.
		return true;
	}

	/**
	 * Protected so that a subclass can narrow which types it accepts. This is the hook the check
	 * in equals relies on to stay symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TtActVo;
	}

	/**
	 * Kept consistent with equals by hashing exactly the fields that equals compares, in the same
	 * order, on top of BaseVo's hash.
	 */
	@Override
	public int hashCode() {
		// 59 is the multiplier applied before each field's hash is added, so the position of a
		// value among the fields changes the result.
		final int PRIME = 59;
		// Seeding with BaseVo's hash brings inherited state into the hash, matching the
		// super.equals gate in equals.
		int result = super.hashCode();
		final Object $actType = this.getActType();
		// A null field adds the constant 43. With a running value r, a null actType gives r*59+43.
		// The int arithmetic wraps silently on overflow and never throws.
		result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
		final Object $enableStatus = this.getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		final Object $actCode = this.getActCode();
		result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
		final Object $actName = this.getActName();
		result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
		final Object $bpmStatus = this.getBpmStatus();
		result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
		final Object $budgetCode = this.getBudgetCode();
		result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
		final Object $budgetName = this.getBudgetName();
		result = result * PRIME + ($budgetName == null ? 43 : $budgetName.hashCode());
		final Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $applyUserBy = this.getApplyUserBy();
		result = result * PRIME + ($applyUserBy == null ? 43 : $applyUserBy.hashCode());
		final Object $applyUserName = this.getApplyUserName();
		result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
		final Object $receiptor = this.getReceiptor();
		result = result * PRIME + ($receiptor == null ? 43 : $receiptor.hashCode());
		final Object $applyTime = this.getApplyTime();
		result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
		final Object $amount = this.getAmount();
		// BigDecimal.hashCode depends on scale, so 1.0 and 1.00 may hash differently. This is
		// consistent with equals, which treats them as unequal.
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		final Object $beginDate = this.getBeginDate();
		result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
		final Object $endDate = this.getEndDate();
		result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
		final Object $orderBeginDate = this.getOrderBeginDate();
		result = result * PRIME + ($orderBeginDate == null ? 43 : $orderBeginDate.hashCode());
		final Object $orderEndDate = this.getOrderEndDate();
		result = result * PRIME + ($orderEndDate == null ? 43 : $orderEndDate.hashCode());
		final Object $auditStatus = this.getAuditStatus();
		result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
		final Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		final Object $extChar1 = this.getExtChar1();
		result = result * PRIME + ($extChar1 == null ? 43 : $extChar1.hashCode());
		final Object $extChar2 = this.getExtChar2();
		result = result * PRIME + ($extChar2 == null ? 43 : $extChar2.hashCode());
		final Object $extChar3 = this.getExtChar3();
		result = result * PRIME + ($extChar3 == null ? 43 : $extChar3.hashCode());
		final Object $extChar4 = this.getExtChar4();
		result = result * PRIME + ($extChar4 == null ? 43 : $extChar4.hashCode());
		final Object $extChar5 = this.getExtChar5();
		result = result * PRIME + ($extChar5 == null ? 43 : $extChar5.hashCode());
		final Object $extChar6 = this.getExtChar6();
		result = result * PRIME + ($extChar6 == null ? 43 : $extChar6.hashCode());
		final Object $extChar7 = this.getExtChar7();
		result = result * PRIME + ($extChar7 == null ? 43 : $extChar7.hashCode());
		final Object $extChar8 = this.getExtChar8();
		result = result * PRIME + ($extChar8 == null ? 43 : $extChar8.hashCode());
		final Object $extChar9 = this.getExtChar9();
		result = result * PRIME + ($extChar9 == null ? 43 : $extChar9.hashCode());
		final Object $extChar10 = this.getExtChar10();
		result = result * PRIME + ($extChar10 == null ? 43 : $extChar10.hashCode());
		final Object $tempUuid = this.getTempUuid();
		result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
		final Object $productVoList = this.getProductVoList();
		// The list's hash comes from its elements in order. If the list or any other compared
		// field changes while the vo is a HashSet member or HashMap key, the stored entry can no
		// longer be found.
		result = result * PRIME + ($productVoList == null ? 43 : $productVoList.hashCode());
		final Object $beginDate_begin = this.getBeginDate_begin();
		result = result * PRIME + ($beginDate_begin == null ? 43 : $beginDate_begin.hashCode());
		final Object $beginDate_end = this.getBeginDate_end();
		result = result * PRIME + ($beginDate_end == null ? 43 : $beginDate_end.hashCode());
		final Object $productJson = this.getProductJson();
		result = result * PRIME + ($productJson == null ? 43 : $productJson.hashCode());
		final Object $fsalesAmountCustomer = this.getFsalesAmountCustomer();
		result = result * PRIME + ($fsalesAmountCustomer == null ? 43 : $fsalesAmountCustomer.hashCode());
		final Object $fsalesAmountTerminal = this.getFsalesAmountTerminal();
		result = result * PRIME + ($fsalesAmountTerminal == null ? 43 : $fsalesAmountTerminal.hashCode());
		final Object $processKey = this.getProcessKey();
		// Any field added here must also be compared in equals, or two vos that equals reports as
		// equal could get different hashes.
		result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
		// The result can be any int, including negative values produced by the overflow
		// wrap-around.
		return result;
	}
}
