/*
 * Holds one activity audit record as a mutable bean of 32 string fields on top of BaseVo:
 * identifiers, applicant details, remarks, a temporary UUID, activity type, twenty generic
 * extension slots and the activity's begin and end dates. Values go in and come out only through
 * the plain setters and getters, with no validation or conversion. equals and hashCode first defer
 * to BaseVo and then fold in all 32 fields in a fixed order, using canEqual to keep equality
 * symmetric with subclasses. toString prints only this class's own fields.
 */
package com.biz.eisp.audit.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

/**
 * Every field declared here is a String, and equality and hashing read each value through its
 * getter, so a subclass that overrides a getter also changes how instances compare and hash.
 */
public class TtAuditActVo extends BaseVo implements Serializable  {
	/**
	 * Status is kept as free text, and equals compares it case-sensitively, so values that differ
	 * only in case make two records unequal.
	 */
	private String enableStatus;
	private String auditCode;
	private String actCode;
	private String actName;
	private String applyUserBy;
	private String applyUserName;
	/**
	 * The apply time is held as a string rather than a date type, so equality compares the exact
	 * text and two spellings of the same moment count as different.
	 */
	private String applyTime;
	private String remarks;
	/**
	 * Included in equals and hashCode like every other field, so two records that match in all
	 * business fields but carry different temporary UUIDs are unequal and usually hash apart.
	 */
	private String tempUuid;
	private String actType;
	/**
	 * First of twenty generic extension slots. Nothing here gives them a meaning, but all twenty
	 * are printed, compared and hashed in numeric order exactly like the named fields.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private String extChar6;
	private String extChar7;
	private String extChar8;
	private String extChar9;
	private String extChar10;
	private String extChar11;
	private String extChar12;
	private String extChar13;
	private String extChar14;
	private String extChar15;
	private String extChar16;
	private String extChar17;
	private String extChar18;
	private String extChar19;
	private String extChar20;
	/**
	 * Begin and end dates are plain strings, so nothing here checks that the begin precedes the
	 * end or that either value parses as a date.
	 */
	private String actBeginDate;
	private String actEndDate;

	/**
	 * Accessors return the stored reference directly and setters assign without validation, so
	 * null, empty and whitespace values are all accepted and kept as given.
	 */
	public String getEnableStatus() {
		return enableStatus;
	}

	public String getAuditCode() {
		return auditCode;
	}

	public String getActCode() {
		return actCode;
	}

	public String getActName() {
		return actName;
	}

	public String getApplyUserBy() {
		return applyUserBy;
	}

	public String getApplyUserName() {
		return applyUserName;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTempUuid() {
		return tempUuid;
	}

	public String getActType() {
		return actType;
	}

	public String getExtChar1() {
		return extChar1;
	}

	public String getExtChar2() {
		return extChar2;
	}

	public String getExtChar3() {
		return extChar3;
	}

	public String getExtChar4() {
		return extChar4;
	}

	public String getExtChar5() {
		return extChar5;
	}

	public String getExtChar6() {
		return extChar6;
	}

	public String getExtChar7() {
		return extChar7;
	}

	public String getExtChar8() {
		return extChar8;
	}

	public String getExtChar9() {
		return extChar9;
	}

	public String getExtChar10() {
		return extChar10;
	}

	public String getExtChar11() {
		return extChar11;
	}

	public String getExtChar12() {
		return extChar12;
	}

	public String getExtChar13() {
		return extChar13;
	}

	public String getExtChar14() {
		return extChar14;
	}

	public String getExtChar15() {
		return extChar15;
	}

	public String getExtChar16() {
		return extChar16;
	}

	public String getExtChar17() {
		return extChar17;
	}

	public String getExtChar18() {
		return extChar18;
	}

	public String getExtChar19() {
		return extChar19;
	}

	public String getExtChar20() {
		return extChar20;
	}

	public String getActBeginDate() {
		return actBeginDate;
	}

	public String getActEndDate() {
		return actEndDate;
	}

	/**
	 * Setters may be called in any order, since no field depends on another being set first.
	 * Changing a field after the object has been placed in a hash-based collection changes its
	 * hashCode and can strand it there.
	 */
	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setAuditCode(String auditCode) {
		this.auditCode = auditCode;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public void setApplyUserBy(String applyUserBy) {
		this.applyUserBy = applyUserBy;
	}

	public void setApplyUserName(String applyUserName) {
		this.applyUserName = applyUserName;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTempUuid(String tempUuid) {
		this.tempUuid = tempUuid;
	}

	public void setActType(String actType) {
		this.actType = actType;
	}

	public void setExtChar1(String extChar1) {
		this.extChar1 = extChar1;
	}

	public void setExtChar2(String extChar2) {
		this.extChar2 = extChar2;
	}

	public void setExtChar3(String extChar3) {
		this.extChar3 = extChar3;
	}

	public void setExtChar4(String extChar4) {
		this.extChar4 = extChar4;
	}

	public void setExtChar5(String extChar5) {
		this.extChar5 = extChar5;
	}

	public void setExtChar6(String extChar6) {
		this.extChar6 = extChar6;
	}

	public void setExtChar7(String extChar7) {
		this.extChar7 = extChar7;
	}

	public void setExtChar8(String extChar8) {
		this.extChar8 = extChar8;
	}

	public void setExtChar9(String extChar9) {
		this.extChar9 = extChar9;
	}

	public void setExtChar10(String extChar10) {
		this.extChar10 = extChar10;
	}

	public void setExtChar11(String extChar11) {
		this.extChar11 = extChar11;
	}

	public void setExtChar12(String extChar12) {
		this.extChar12 = extChar12;
	}

	public void setExtChar13(String extChar13) {
		this.extChar13 = extChar13;
	}

	public void setExtChar14(String extChar14) {
		this.extChar14 = extChar14;
	}

	public void setExtChar15(String extChar15) {
		this.extChar15 = extChar15;
	}

	public void setExtChar16(String extChar16) {
		this.extChar16 = extChar16;
	}

	public void setExtChar17(String extChar17) {
		this.extChar17 = extChar17;
	}

	public void setExtChar18(String extChar18) {
		this.extChar18 = extChar18;
	}

	public void setExtChar19(String extChar19) {
		this.extChar19 = extChar19;
	}

	public void setExtChar20(String extChar20) {
		this.extChar20 = extChar20;
	}

	public void setActBeginDate(String actBeginDate) {
		this.actBeginDate = actBeginDate;
	}

	public void setActEndDate(String actEndDate) {
		this.actEndDate = actEndDate;
	}

	/**
	 * Lists the 32 fields of this class in declaration order but nothing from BaseVo. Because
	 * equals also consults BaseVo, two instances with identical printed text can still be unequal;
	 * null fields appear as the word null.
	 */
	@Override
	public String toString() {
		return "TtAuditActVo(enableStatus=" + this.getEnableStatus() + ", auditCode=" + this.getAuditCode() + ", actCode=" + this.getActCode() + ", actName=" + this.getActName() + ", applyUserBy=" + this.getApplyUserBy() + ", applyUserName=" + this.getApplyUserName() + ", applyTime=" + this.getApplyTime() + ", remarks=" + this.getRemarks() + ", tempUuid=" + this.getTempUuid() + ", actType=" + this.getActType() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6=" + this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8() + ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ", extChar11=" + this.getExtChar11() + ", extChar12=" + this.getExtChar12() + ", extChar13=" + this.getExtChar13() + ", extChar14=" + this.getExtChar14() + ", extChar15=" + this.getExtChar15() + ", extChar16=" + this.getExtChar16() + ", extChar17=" + this.getExtChar17() + ", extChar18=" + this.getExtChar18() + ", extChar19=" + this.getExtChar19() + ", extChar20=" + this.getExtChar20() + ", actBeginDate=" + this.getActBeginDate() + ", actEndDate=" + this.getActEndDate() + ")";
	}

	@Override
	public boolean equals(Object o) {
		// Identity shortcut: an object always equals itself, and this check also skips the 32
		// field comparisons.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof TtAuditActVo)) return false;
		TtAuditActVo other = (TtAuditActVo) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type makes the comparison fail from both sides, so a.equals(b) and
		// b.equals(a) stay in agreement.
		if (!other.canEqual((Object) this)) return false;
		// Superclass state is compared before any field here, so whatever BaseVo's equals examines
		// must also match; when that check fails, the field comparisons below are skipped.
		if (!super.equals(o)) return false;
		Object this$enableStatus = this.getEnableStatus();
		Object other$enableStatus = other.getEnableStatus();
		// This null-safe pattern repeats for every field: two nulls count as equal, a null against
		// a value is unequal, and otherwise String.equals decides, so an empty string and null
		// differ.
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus)) return false;
		Object this$auditCode = this.getAuditCode();
		Object other$auditCode = other.getAuditCode();
		if (this$auditCode == null ? other$auditCode != null : !this$auditCode.equals(other$auditCode)) return false;
		Object this$actCode = this.getActCode();
		Object other$actCode = other.getActCode();
		if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode)) return false;
		Object this$actName = this.getActName();
		Object other$actName = other.getActName();
		if (this$actName == null ? other$actName != null : !this$actName.equals(other$actName)) return false;
		Object this$applyUserBy = this.getApplyUserBy();
		Object other$applyUserBy = other.getApplyUserBy();
		if (this$applyUserBy == null ? other$applyUserBy != null : !this$applyUserBy.equals(other$applyUserBy)) return false;
		Object this$applyUserName = this.getApplyUserName();
		Object other$applyUserName = other.getApplyUserName();
		if (this$applyUserName == null ? other$applyUserName != null : !this$applyUserName.equals(other$applyUserName)) return false;
		Object this$applyTime = this.getApplyTime();
		Object other$applyTime = other.getApplyTime();
		if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) return false;
		Object this$remarks = this.getRemarks();
		Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
		Object this$tempUuid = this.getTempUuid();
		Object other$tempUuid = other.getTempUuid();
		if (this$tempUuid == null ? other$tempUuid != null : !this$tempUuid.equals(other$tempUuid)) return false;
		Object this$actType = this.getActType();
		Object other$actType = other.getActType();
		if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType)) return false;
		// The extension slots follow the same rule in numeric order; the method returns false at
		// the first mismatch, so later fields are not read.
		Object this$extChar1 = this.getExtChar1();
		Object other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1)) return false;
		Object this$extChar2 = this.getExtChar2();
		Object other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2)) return false;
		Object this$extChar3 = this.getExtChar3();
		Object other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3)) return false;
		Object this$extChar4 = this.getExtChar4();
		Object other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4)) return false;
		Object this$extChar5 = this.getExtChar5();
		Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5)) return false;
		Object this$extChar6 = this.getExtChar6();
		Object other$extChar6 = other.getExtChar6();
		if (this$extChar6 == null ? other$extChar6 != null : !this$extChar6.equals(other$extChar6)) return false;
		Object this$extChar7 = this.getExtChar7();
		Object other$extChar7 = other.getExtChar7();
		if (this$extChar7 == null ? other$extChar7 != null : !this$extChar7.equals(other$extChar7)) return false;
		Object this$extChar8 = this.getExtChar8();
		Object other$extChar8 = other.getExtChar8();
		if (this$extChar8 == null ? other$extChar8 != null : !this$extChar8.equals(other$extChar8)) return false;
		Object this$extChar9 = this.getExtChar9();
		Object other$extChar9 = other.getExtChar9();
		if (this$extChar9 == null ? other$extChar9 != null : !this$extChar9.equals(other$extChar9)) return false;
		Object this$extChar10 = this.getExtChar10();
		Object other$extChar10 = other.getExtChar10();
		if (this$extChar10 == null ? other$extChar10 != null : !this$extChar10.equals(other$extChar10)) return false;
		Object this$extChar11 = this.getExtChar11();
		Object other$extChar11 = other.getExtChar11();
		if (this$extChar11 == null ? other$extChar11 != null : !this$extChar11.equals(other$extChar11)) return false;
		Object this$extChar12 = this.getExtChar12();
		Object other$extChar12 = other.getExtChar12();
		if (this$extChar12 == null ? other$extChar12 != null : !this$extChar12.equals(other$extChar12)) return false;
		Object this$extChar13 = this.getExtChar13();
		Object other$extChar13 = other.getExtChar13();
		if (this$extChar13 == null ? other$extChar13 != null : !this$extChar13.equals(other$extChar13)) return false;
		Object this$extChar14 = this.getExtChar14();
		Object other$extChar14 = other.getExtChar14();
		if (this$extChar14 == null ? other$extChar14 != null : !this$extChar14.equals(other$extChar14)) return false;
		Object this$extChar15 = this.getExtChar15();
		Object other$extChar15 = other.getExtChar15();
		if (this$extChar15 == null ? other$extChar15 != null : !this$extChar15.equals(other$extChar15)) return false;
		Object this$extChar16 = this.getExtChar16();
		Object other$extChar16 = other.getExtChar16();
		if (this$extChar16 == null ? other$extChar16 != null : !this$extChar16.equals(other$extChar16)) return false;
		Object this$extChar17 = this.getExtChar17();
		Object other$extChar17 = other.getExtChar17();
		if (this$extChar17 == null ? other$extChar17 != null : !this$extChar17.equals(other$extChar17)) return false;
		Object this$extChar18 = this.getExtChar18();
		Object other$extChar18 = other.getExtChar18();
		if (this$extChar18 == null ? other$extChar18 != null : !this$extChar18.equals(other$extChar18)) return false;
		Object this$extChar19 = this.getExtChar19();
		Object other$extChar19 = other.getExtChar19();
		if (this$extChar19 == null ? other$extChar19 != null : !this$extChar19.equals(other$extChar19)) return false;
		Object this$extChar20 = this.getExtChar20();
		Object other$extChar20 = other.getExtChar20();
		if (this$extChar20 == null ? other$extChar20 != null : !this$extChar20.equals(other$extChar20)) return false;
		Object this$actBeginDate = this.getActBeginDate();
		Object other$actBeginDate = other.getActBeginDate();
		// Dates are compared as text like everything else, so the same day written with different
		// padding or separators does not match.
		if (this$actBeginDate == null ? other$actBeginDate != null : !this$actBeginDate.equals(other$actBeginDate)) return false;
		Object this$actEndDate = this.getActEndDate();
		Object other$actEndDate = other.getActEndDate();
		if (this$actEndDate == null ? other$actEndDate != null : !this$actEndDate.equals(other$actEndDate)) return false;
		// Reached only when BaseVo agrees and all 32 fields have matched.
		return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass that adds fields to equality should
	 * override it to require its own type, because the check in equals relies on it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TtAuditActVo;
	}

	@Override
	public int hashCode() {
		// 59 multiplies the running result before each field is added, and 43 stands in for a null
		// field. The fields follow the same set as equals, so objects that equals treats as equal
		// get the same hash.
		final int PRIME = 59;
		// Seeding with the superclass hash keeps hashCode consistent with the super.equals check
		// in equals.
		int result = super.hashCode();
		Object $enableStatus = this.getEnableStatus();
		// Worked example: if the superclass hash were 0 and enableStatus null, the result becomes
		// 0 * 59 + 43 = 43; a null auditCode next gives 43 * 59 + 43 = 2580.
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		Object $auditCode = this.getAuditCode();
		result = result * PRIME + ($auditCode == null ? 43 : $auditCode.hashCode());
		Object $actCode = this.getActCode();
		result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
		Object $actName = this.getActName();
		result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
		Object $applyUserBy = this.getApplyUserBy();
		result = result * PRIME + ($applyUserBy == null ? 43 : $applyUserBy.hashCode());
		Object $applyUserName = this.getApplyUserName();
		result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
		Object $applyTime = this.getApplyTime();
		result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
		Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		Object $tempUuid = this.getTempUuid();
		result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
		Object $actType = this.getActType();
		result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
		Object $extChar1 = this.getExtChar1();
		// The running product exceeds the int range after a few fields and wraps around silently.
		// That is harmless, since only agreement between equal objects matters, not the size of
		// the value.
		result = result * PRIME + ($extChar1 == null ? 43 : $extChar1.hashCode());
		Object $extChar2 = this.getExtChar2();
		result = result * PRIME + ($extChar2 == null ? 43 : $extChar2.hashCode());
		Object $extChar3 = this.getExtChar3();
		result = result * PRIME + ($extChar3 == null ? 43 : $extChar3.hashCode());
		Object $extChar4 = this.getExtChar4();
		result = result * PRIME + ($extChar4 == null ? 43 : $extChar4.hashCode());
		Object $extChar5 = this.getExtChar5();
		result = result * PRIME + ($extChar5 == null ? 43 : $extChar5.hashCode());
		Object $extChar6 = this.getExtChar6();
		result = result * PRIME + ($extChar6 == null ? 43 : $extChar6.hashCode());
		Object $extChar7 = this.getExtChar7();
		result = result * PRIME + ($extChar7 == null ? 43 : $extChar7.hashCode());
		Object $extChar8 = this.getExtChar8();
		result = result * PRIME + ($extChar8 == null ? 43 : $extChar8.hashCode());
		Object $extChar9 = this.getExtChar9();
		result = result * PRIME + ($extChar9 == null ? 43 : $extChar9.hashCode());
		Object $extChar10 = this.getExtChar10();
		result = result * PRIME + ($extChar10 == null ? 43 : $extChar10.hashCode());
		Object $extChar11 = this.getExtChar11();
		result = result * PRIME + ($extChar11 == null ? 43 : $extChar11.hashCode());
		Object $extChar12 = this.getExtChar12();
		result = result * PRIME + ($extChar12 == null ? 43 : $extChar12.hashCode());
		Object $extChar13 = this.getExtChar13();
		result = result * PRIME + ($extChar13 == null ? 43 : $extChar13.hashCode());
		Object $extChar14 = this.getExtChar14();
		result = result * PRIME + ($extChar14 == null ? 43 : $extChar14.hashCode());
		Object $extChar15 = this.getExtChar15();
		result = result * PRIME + ($extChar15 == null ? 43 : $extChar15.hashCode());
		Object $extChar16 = this.getExtChar16();
		result = result * PRIME + ($extChar16 == null ? 43 : $extChar16.hashCode());
		Object $extChar17 = this.getExtChar17();
		result = result * PRIME + ($extChar17 == null ? 43 : $extChar17.hashCode());
		Object $extChar18 = this.getExtChar18();
		result = result * PRIME + ($extChar18 == null ? 43 : $extChar18.hashCode());
		Object $extChar19 = this.getExtChar19();
		result = result * PRIME + ($extChar19 == null ? 43 : $extChar19.hashCode());
		Object $extChar20 = this.getExtChar20();
		result = result * PRIME + ($extChar20 == null ? 43 : $extChar20.hashCode());
		Object $actBeginDate = this.getActBeginDate();
		// Field order here matches equals and toString. Reordering would change the hash values
		// but not their correctness, as long as every field that equals uses is still included.
		result = result * PRIME + ($actBeginDate == null ? 43 : $actBeginDate.hashCode());
		Object $actEndDate = this.getActEndDate();
		result = result * PRIME + ($actEndDate == null ? 43 : $actEndDate.hashCode());
		// Every null field contributes the same 43, so records that differ only in which fields
		// are null can still collide; equals then tells them apart.
		return result;
	}
}
