/*
 * Maps one work-summary record to table ts_work_summary: a summary type code, the current period's
 * work, the next period's plan and a visibility code. Two transient label fields are not
 * persisted; their getters translate the stored codes into display text on every call, so a label
 * always follows its code. equals, hashCode and toString read the labels through those getters
 * alongside the four stored fields. Inherited state from BaseTsEntity takes no part in any of the
 * three, since none calls its super version.
 */
package com.biz.eisp.worksummary.entity;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

/**   
 * @Description: 工作总结
 */
@Table(name = "ts_work_summary")
public class TsWorkSummaryEntity extends BaseTsEntity implements Serializable, Cloneable {
	
	/** 类型 */
	private String summaryType;
	/** 本期工作 */
	private String currentContent;
	/** 下期计划 */
	private String nextContent;
	/** 可见范围 */
	private String protType;
	/**
	 * Transient keeps both label fields out of the persistence column mapping, so they are never
	 * read from or written to the table.
	 */
	@Transient
	private String summaryTypeStr;
	@Transient
	private String protTypeStr;

	/**
	 * The label is computed from summaryType on each call rather than read from summaryTypeStr;
	 * for example "1" yields 周报 and "2" yields 月报.
	 */
	public String getSummaryTypeStr() {
		// An empty code, as judged by StringUtil.isEmpty, is returned unchanged instead of being
		// mapped.
		if(StringUtil.isEmpty(summaryType)) return this.summaryType;
		String state = "";
		if(StringUtil.equals("0",summaryType)){
			state = "日报";
		} else if(StringUtil.equals("1",summaryType)){
			state = "周报";
		}else if(StringUtil.equals("2",summaryType)){
			state = "月报";
		} else {
			// Unknown codes pass through as their own label, so "7" displays as "7".
			state=summaryType;
		}
		return state;
	}

	/**
	 * Same scheme as the type label: "0" gives 自己及上级, "1" gives 所在组织及下级, "2" gives 全公司, and
	 * anything else returns protType itself.
	 */
	public String getProtTypeStr() {
		if(StringUtil.isEmpty(protType)) return this.protType;
		String state = "";
		if(StringUtil.equals("0",protType)){
			state = "自己及上级";
		} else if(StringUtil.equals("1",protType)){
			state = "所在组织及下级";
		}else if(StringUtil.equals("2",protType)){
			state = "全公司";
		} else {
			state=protType;
		}
		return state;
	}

	public String getSummaryType() {
		return this.summaryType;
	}

	public String getCurrentContent() {
		return this.currentContent;
	}

	public String getNextContent() {
		return this.nextContent;
	}

	public String getProtType() {
		return this.protType;
	}

	public void setSummaryType(String summaryType) {
		this.summaryType = summaryType;
	}

	public void setCurrentContent(String currentContent) {
		this.currentContent = currentContent;
	}

	public void setNextContent(String nextContent) {
		this.nextContent = nextContent;
	}

	public void setProtType(String protType) {
		this.protType = protType;
	}

	public void setSummaryTypeStr(String summaryTypeStr) {
		this.summaryTypeStr = summaryTypeStr;
	}

	public void setProtTypeStr(String protTypeStr) {
		this.protTypeStr = protTypeStr;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TsWorkSummaryEntity)) return false;
		final TsWorkSummaryEntity other = (TsWorkSummaryEntity) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$summaryType = this.getSummaryType();
		final Object other$summaryType = other.getSummaryType();
		if (this$summaryType == null ? other$summaryType != null : !this$summaryType.equals(other$summaryType))
			return false;
		final Object this$currentContent = this.getCurrentContent();
		final Object other$currentContent = other.getCurrentContent();
		if (this$currentContent == null ? other$currentContent != null : !this$currentContent.equals(other$currentContent))
			return false;
		final Object this$nextContent = this.getNextContent();
		final Object other$nextContent = other.getNextContent();
		if (this$nextContent == null ? other$nextContent != null : !this$nextContent.equals(other$nextContent))
			return false;
		final Object this$protType = this.getProtType();
		final Object other$protType = other.getProtType();
		if (this$protType == null ? other$protType != null : !this$protType.equals(other$protType)) return false;
		// The labels are derived from the codes already compared above, so in practice these
		// checks never fail once the codes match.
		final Object this$summaryTypeStr = this.getSummaryTypeStr();
		final Object other$summaryTypeStr = other.getSummaryTypeStr();
		if (this$summaryTypeStr == null ? other$summaryTypeStr != null : !this$summaryTypeStr.equals(other$summaryTypeStr))
			return false;
		final Object this$protTypeStr = this.getProtTypeStr();
		final Object other$protTypeStr = other.getProtTypeStr();
		if (this$protTypeStr == null ? other$protTypeStr != null : !this$protTypeStr.equals(other$protTypeStr))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof TsWorkSummaryEntity;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $summaryType = this.getSummaryType();
		result = result * PRIME + ($summaryType == null ? 43 : $summaryType.hashCode());
		final Object $currentContent = this.getCurrentContent();
		result = result * PRIME + ($currentContent == null ? 43 : $currentContent.hashCode());
		final Object $nextContent = this.getNextContent();
		result = result * PRIME + ($nextContent == null ? 43 : $nextContent.hashCode());
		final Object $protType = this.getProtType();
		result = result * PRIME + ($protType == null ? 43 : $protType.hashCode());
		// Hashing the derived labels keeps hashCode consistent with equals, which compares them
		// too.
		final Object $summaryTypeStr = this.getSummaryTypeStr();
		result = result * PRIME + ($summaryTypeStr == null ? 43 : $summaryTypeStr.hashCode());
		final Object $protTypeStr = this.getProtTypeStr();
		result = result * PRIME + ($protTypeStr == null ? 43 : $protTypeStr.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// toString also calls the label getters, so its output shows the derived labels rather
		// than the raw transient fields.
		return "TsWorkSummaryEntity(summaryType=" + this.getSummaryType() + ", currentContent=" + this.getCurrentContent() + ", nextContent=" + this.getNextContent() + ", protType=" + this.getProtType() + ", summaryTypeStr=" + this.getSummaryTypeStr() + ", protTypeStr=" + this.getProtTypeStr() + ")";
	}
}
