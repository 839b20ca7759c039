/*
 * Carries one record of string fields. The fields are creator and updater audit data, a position
 * code and name, a status, a template name, two groups of five file fields prefixed logo and mlam,
 * and loginDes and homeDes. Every field starts null and changes only through its own setter, and
 * nothing validates or converts a value. equals, hashCode and toString all read through the
 * getters and cover the same twenty-three fields in the same order, so objects that are equal
 * always give the same hash and the same text.
 */
package com.biz.eisp.signinLogin.vo;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes the whole object with no custom
 * code.
 */
public class KnlSfaappLoginVo implements Serializable {

	/**
	 * The id is checked first in equals and hashed first, but it carries no special weight: two
	 * objects with the same id and any other field different are unequal.
	 */
	private String id;
	/**
	 * 创建人账号
	 */
	private String createBy;
	/**
	 * 创建人姓名
	 */
	private String createName;
	/**
	 * 创建时间
	 */
	private String createDate;
	/**
	 * 修改人账号
	 */
	private String updateBy;
	/**
	 * 修改人姓名
	 */
	private String updateName;
	/**
	 * 修改时间
	 */
	private String updateDate;

	/**
	 * The position code and name are separate strings, and nothing keeps them in step, so setting
	 * one leaves the other as it was.
	 */
	private String positionCode;
	private String positionName;

	/**
	 * 状态
	 */
	private String status;

	/**
	 * Like every field here it may stay null, and equals, hashCode and toString all accept that.
	 */
	private String templateName;
	/**
	 * The logo fields and the mlam fields below form two groups with the same five suffixes, the
	 * same names the mlam fields of KnlSigninLoginMlamVo carry. Each field is set on its own, so a
	 * group can be partly filled.
	 */
	private String logoReal;
	private String logoVurl;
	private String logoUrl;
	private String logoName;
	private String logoExtend;
	private String mlamReal;
	private String mlamVurl;
	private String mlamUrl;
	private String mlamName;
	private String mlamExtend;
	/**
	 * Both description strings are kept at whatever length they are given, and toString prints
	 * them in full.
	 */
	private String loginDes;
	private String homeDes;

	public String getId() {
		return id;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getCreateName() {
		return createName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public String getUpdateName() {
		return updateName;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getStatus() {
		return status;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getLogoReal() {
		return logoReal;
	}

	public String getLogoVurl() {
		return logoVurl;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getLogoName() {
		return logoName;
	}

	public String getLogoExtend() {
		return logoExtend;
	}

	public String getMlamReal() {
		return mlamReal;
	}

	public String getMlamVurl() {
		return mlamVurl;
	}

	public String getMlamUrl() {
		return mlamUrl;
	}

	public String getMlamName() {
		return mlamName;
	}

	public String getMlamExtend() {
		return mlamExtend;
	}

	public String getLoginDes() {
		return loginDes;
	}

	public String getHomeDes() {
		return homeDes;
	}

	/**
	 * Each setter stores the given reference as is, null included, and touches no other field, so
	 * filling a record takes one call per field.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	/**
	 * The date is stored as given, with no parsing or format check, so equals compares the exact
	 * text: two different spellings of the same moment are unequal.
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setLogoReal(String logoReal) {
		this.logoReal = logoReal;
	}

	public void setLogoVurl(String logoVurl) {
		this.logoVurl = logoVurl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setLogoName(String logoName) {
		this.logoName = logoName;
	}

	public void setLogoExtend(String logoExtend) {
		this.logoExtend = logoExtend;
	}

	public void setMlamReal(String mlamReal) {
		this.mlamReal = mlamReal;
	}

	public void setMlamVurl(String mlamVurl) {
		this.mlamVurl = mlamVurl;
	}

	public void setMlamUrl(String mlamUrl) {
		this.mlamUrl = mlamUrl;
	}

	public void setMlamName(String mlamName) {
		this.mlamName = mlamName;
	}

	public void setMlamExtend(String mlamExtend) {
		this.mlamExtend = mlamExtend;
	}

	public void setLoginDes(String loginDes) {
		this.loginDes = loginDes;
	}

	public void setHomeDes(String homeDes) {
		this.homeDes = homeDes;
	}

	/**
	 * Compares fields in declaration order and returns false at the first mismatch; a null field
	 * matches only a null field. Example: two objects that differ only in homeDes pass all
	 * twenty-two earlier checks and fail at the last one.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference is equal without any field being read.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false before any field is read.
		if (!(o instanceof KnlSfaappLoginVo))
			return false;
		KnlSfaappLoginVo other = (KnlSfaappLoginVo) o;
		// Asking the other object's canEqual keeps the relation symmetric if a subclass overrides
		// canEqual to refuse plain instances of this class.
		if (!other.canEqual(this))
			return false;
		// Values are read through the getters, so a subclass that overrides a getter changes what
		// is compared.
		Object this$id = this.getId();
		Object other$id = other.getId();
		// The null test comes first so a null field never has equals called on it; String.equals
		// then compares by content, not by reference.
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$createBy = this.getCreateBy();
		Object other$createBy = other.getCreateBy();
		if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy))
			return false;
		Object this$createName = this.getCreateName();
		Object other$createName = other.getCreateName();
		if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
			return false;
		Object this$createDate = this.getCreateDate();
		Object other$createDate = other.getCreateDate();
		if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
			return false;
		Object this$updateBy = this.getUpdateBy();
		Object other$updateBy = other.getUpdateBy();
		if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy))
			return false;
		Object this$updateName = this.getUpdateName();
		Object other$updateName = other.getUpdateName();
		if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
			return false;
		Object this$updateDate = this.getUpdateDate();
		Object other$updateDate = other.getUpdateDate();
		if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
			return false;
		Object this$positionCode = this.getPositionCode();
		Object other$positionCode = other.getPositionCode();
		if (this$positionCode == null ? other$positionCode != null : !this$positionCode.equals(other$positionCode))
			return false;
		Object this$positionName = this.getPositionName();
		Object other$positionName = other.getPositionName();
		if (this$positionName == null ? other$positionName != null : !this$positionName.equals(other$positionName))
			return false;
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		Object this$templateName = this.getTemplateName();
		Object other$templateName = other.getTemplateName();
		if (this$templateName == null ? other$templateName != null : !this$templateName.equals(other$templateName))
			return false;
		Object this$logoReal = this.getLogoReal();
		Object other$logoReal = other.getLogoReal();
		if (this$logoReal == null ? other$logoReal != null : !this$logoReal.equals(other$logoReal))
			return false;
		Object this$logoVurl = this.getLogoVurl();
		Object other$logoVurl = other.getLogoVurl();
		if (this$logoVurl == null ? other$logoVurl != null : !this$logoVurl.equals(other$logoVurl))
			return false;
		Object this$logoUrl = this.getLogoUrl();
		Object other$logoUrl = other.getLogoUrl();
		if (this$logoUrl == null ? other$logoUrl != null : !this$logoUrl.equals(other$logoUrl))
			return false;
		Object this$logoName = this.getLogoName();
		Object other$logoName = other.getLogoName();
		if (this$logoName == null ? other$logoName != null : !this$logoName.equals(other$logoName))
			return false;
		Object this$logoExtend = this.getLogoExtend();
		Object other$logoExtend = other.getLogoExtend();
		if (this$logoExtend == null ? other$logoExtend != null : !this$logoExtend.equals(other$logoExtend))
			return false;
		Object this$mlamReal = this.getMlamReal();
		Object other$mlamReal = other.getMlamReal();
		if (this$mlamReal == null ? other$mlamReal != null : !this$mlamReal.equals(other$mlamReal))
			return false;
		Object this$mlamVurl = this.getMlamVurl();
		Object other$mlamVurl = other.getMlamVurl();
		if (this$mlamVurl == null ? other$mlamVurl != null : !this$mlamVurl.equals(other$mlamVurl))
			return false;
		Object this$mlamUrl = this.getMlamUrl();
		Object other$mlamUrl = other.getMlamUrl();
		if (this$mlamUrl == null ? other$mlamUrl != null : !this$mlamUrl.equals(other$mlamUrl))
			return false;
		Object this$mlamName = this.getMlamName();
		Object other$mlamName = other.getMlamName();
		if (this$mlamName == null ? other$mlamName != null : !this$mlamName.equals(other$mlamName))
			return false;
		Object this$mlamExtend = this.getMlamExtend();
		Object other$mlamExtend = other.getMlamExtend();
		if (this$mlamExtend == null ? other$mlamExtend != null : !this$mlamExtend.equals(other$mlamExtend))
			return false;
		Object this$loginDes = this.getLoginDes();
		Object other$loginDes = other.getLoginDes();
		if (this$loginDes == null ? other$loginDes != null : !this$loginDes.equals(other$loginDes))
			return false;
		Object this$homeDes = this.getHomeDes();
		Object other$homeDes = other.getHomeDes();
		if (this$homeDes == null ? other$homeDes != null : !this$homeDes.equals(other$homeDes))
			return false;
		// Reached only when all twenty-three fields have matched.
		return true;
	}

	/**
	 * A subclass that adds state can override this to return false for objects that are not of its
	 * own type, and equals then rejects the pair from either side.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof KnlSfaappLoginVo;
	}

	/**
	 * Starts at 1, and for each field in the same order as equals it multiplies by 59 and adds the
	 * field's hash, or 43 for null. With id and createBy both null the first two steps give
	 * 1*59+43=102, then 102*59+43=6061. Later steps overflow int and wrap around, as Java defines,
	 * so the result stays deterministic.
	 */
	@Override
	public int hashCode() {
		// Every field feeds the hash, so changing any field through a setter while the object is
		// in a HashSet or is a HashMap key leaves it filed under its old hash, and lookups stop
		// finding it.
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $createBy = this.getCreateBy();
		result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
		Object $createName = this.getCreateName();
		result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
		Object $createDate = this.getCreateDate();
		result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
		Object $updateBy = this.getUpdateBy();
		result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
		Object $updateName = this.getUpdateName();
		result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
		Object $updateDate = this.getUpdateDate();
		result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
		Object $positionCode = this.getPositionCode();
		result = result * PRIME + ($positionCode == null ? 43 : $positionCode.hashCode());
		Object $positionName = this.getPositionName();
		result = result * PRIME + ($positionName == null ? 43 : $positionName.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $templateName = this.getTemplateName();
		result = result * PRIME + ($templateName == null ? 43 : $templateName.hashCode());
		Object $logoReal = this.getLogoReal();
		result = result * PRIME + ($logoReal == null ? 43 : $logoReal.hashCode());
		Object $logoVurl = this.getLogoVurl();
		result = result * PRIME + ($logoVurl == null ? 43 : $logoVurl.hashCode());
		Object $logoUrl = this.getLogoUrl();
		result = result * PRIME + ($logoUrl == null ? 43 : $logoUrl.hashCode());
		Object $logoName = this.getLogoName();
		result = result * PRIME + ($logoName == null ? 43 : $logoName.hashCode());
		Object $logoExtend = this.getLogoExtend();
		result = result * PRIME + ($logoExtend == null ? 43 : $logoExtend.hashCode());
		Object $mlamReal = this.getMlamReal();
		result = result * PRIME + ($mlamReal == null ? 43 : $mlamReal.hashCode());
		Object $mlamVurl = this.getMlamVurl();
		result = result * PRIME + ($mlamVurl == null ? 43 : $mlamVurl.hashCode());
		Object $mlamUrl = this.getMlamUrl();
		result = result * PRIME + ($mlamUrl == null ? 43 : $mlamUrl.hashCode());
		Object $mlamName = this.getMlamName();
		result = result * PRIME + ($mlamName == null ? 43 : $mlamName.hashCode());
		Object $mlamExtend = this.getMlamExtend();
		result = result * PRIME + ($mlamExtend == null ? 43 : $mlamExtend.hashCode());
		Object $loginDes = this.getLoginDes();
		result = result * PRIME + ($loginDes == null ? 43 : $loginDes.hashCode());
		Object $homeDes = this.getHomeDes();
		result = result * PRIME + ($homeDes == null ? 43 : $homeDes.hashCode());
		return result;
	}

	/**
	 * Joins every field, read through its getter, into one line. A null field prints as the text
	 * null, so a freshly built object shows null for all twenty-three values.
	 */
	@Override
	public String toString() {
		return "KnlSfaappLoginVo(id=" + this.getId() + ", createBy=" + this.getCreateBy() + ", createName="
				+ this.getCreateName() + ", createDate=" + this.getCreateDate() + ", updateBy=" + this.getUpdateBy()
				+ ", updateName=" + this.getUpdateName() + ", updateDate=" + this.getUpdateDate() + ", positionCode="
				+ this.getPositionCode() + ", positionName=" + this.getPositionName() + ", status=" + this.getStatus()
				+ ", templateName=" + this.getTemplateName() + ", logoReal=" + this.getLogoReal() + ", logoVurl="
				+ this.getLogoVurl() + ", logoUrl=" + this.getLogoUrl() + ", logoName=" + this.getLogoName()
				+ ", logoExtend=" + this.getLogoExtend() + ", mlamReal=" + this.getMlamReal() + ", mlamVurl="
				+ this.getMlamVurl() + ", mlamUrl=" + this.getMlamUrl() + ", mlamName=" + this.getMlamName()
				+ ", mlamExtend=" + this.getMlamExtend() + ", loginDes=" + this.getLoginDes() + ", homeDes="
				+ this.getHomeDes() + ")";
	}

}
