/*
 * Serializable, mutable data holder for one collected input: a label value recorded for a client
 * under a directory item, tied to a visit, with a status, a collection date and a visit type. All
 * sixteen fields are plain getter/setter pairs with no validation, and the Swagger annotations
 * only describe fields for API documentation. equals, hashCode and toString each read every field
 * through its getter in the same declared order, so the three methods stay consistent. Two
 * instances are equal only when all sixteen fields match, with null matching null.
 */
package com.biz.eisp.collection.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TsDirectoryInputVo implements Serializable {

	/**
	 * Unlike most fields, id carries no ApiModelProperty, so generated API docs show it without a
	 * description.
	 */
	private Integer id;

	@ApiModelProperty(value="线路id")
	private Integer visitId;

	/**
	 * Because equals and hashCode include infoUuid, two inputs that differ only in this value are
	 * never equal and normally hash apart, so they are not collapsed as duplicates in a set or
	 * map.
	 */
	@ApiModelProperty(value="信息唯一编码,前端随机生成，用以防止提交数据重复")
	private String infoUuid;

	@ApiModelProperty(value="标签id")
	private Integer lableId;

	@ApiModelProperty(value="标签编码")
	private String lableCode;

	@ApiModelProperty(value="标签值")
	private String lableValue;

	@ApiModelProperty(value="网点类型")
	private String clientType;

	/**
	 * clientId is a String, while visitId, lableId and directoryId are Integers, so callers must
	 * convert a numeric client id to text before setting it.
	 */
	@ApiModelProperty(value="网点id")
	private String clientId;

	@ApiModelProperty(value="网点编码")
	private String clientCode;

	@ApiModelProperty(value="网点名称")
	private String clientName;

	@ApiModelProperty(value="项目id")
	private Integer directoryId;

	@ApiModelProperty(value="项目编码")
	private String directoryCode;

	@ApiModelProperty(value="项目名称")
	private String directoryName;

	/**
	 * status has no annotation and is not checked anywhere here; any string, including null, is
	 * accepted.
	 */
	private String status;

	/**
	 * collectionDate is kept as raw text with no parsing or format check, so equality compares the
	 * exact characters: two strings naming the same day in different formats are unequal.
	 */
	@ApiModelProperty(value="采集日期")
	private String collectionDate;

	@ApiModelProperty(value="拜访类型")
	private Integer visitType;


	/**
	 * Getters return fields directly, and equals, hashCode and toString go through these getters,
	 * so a subclass that overrides a getter changes all three.
	 */
	public Integer getId() {
		return this.id;
	}
	public Integer getVisitId() {
		return this.visitId;
	}
	public String getInfoUuid() {
		return this.infoUuid;
	}
	public Integer getLableId() {
		return this.lableId;
	}
	public String getLableCode() {
		return this.lableCode;
	}
	public String getLableValue() {
		return this.lableValue;
	}
	public String getClientType() {
		return this.clientType;
	}
	public String getClientId() {
		return this.clientId;
	}
	public String getClientCode() {
		return this.clientCode;
	}
	public String getClientName() {
		return this.clientName;
	}
	public Integer getDirectoryId() {
		return this.directoryId;
	}
	public String getDirectoryCode() {
		return this.directoryCode;
	}
	public String getDirectoryName() {
		return this.directoryName;
	}
	public String getStatus() {
		return this.status;
	}
	public String getCollectionDate() {
		return this.collectionDate;
	}
	public Integer getVisitType() {
		return this.visitType;
	}
	/**
	 * No setter validates or rejects its input; null is allowed for every field. Changing any
	 * field after the object is placed in a hash-based collection changes its hashCode and can
	 * make it unfindable there.
	 */
	public void setId(final Integer id) {
		this.id = id;
	}
	public void setVisitId(final Integer visitId) {
		this.visitId = visitId;
	}
	public void setInfoUuid(final String infoUuid) {
		this.infoUuid = infoUuid;
	}
	public void setLableId(final Integer lableId) {
		this.lableId = lableId;
	}
	public void setLableCode(final String lableCode) {
		this.lableCode = lableCode;
	}
	public void setLableValue(final String lableValue) {
		this.lableValue = lableValue;
	}
	public void setClientType(final String clientType) {
		this.clientType = clientType;
	}
	public void setClientId(final String clientId) {
		this.clientId = clientId;
	}
	public void setClientCode(final String clientCode) {
		this.clientCode = clientCode;
	}
	public void setClientName(final String clientName) {
		this.clientName = clientName;
	}
	public void setDirectoryId(final Integer directoryId) {
		this.directoryId = directoryId;
	}
	public void setDirectoryCode(final String directoryCode) {
		this.directoryCode = directoryCode;
	}
	public void setDirectoryName(final String directoryName) {
		this.directoryName = directoryName;
	}
	public void setStatus(final String status) {
		this.status = status;
	}
	public void setCollectionDate(final String collectionDate) {
		this.collectionDate = collectionDate;
	}
	public void setVisitType(final Integer visitType) {
		this.visitType = visitType;
	}

	/**
	 * Checks run in a fixed order: same reference, then type, then canEqual, then each field in
	 * declaration order, returning false at the first mismatch. Each field test treats two nulls
	 * as equal and a null against a non-null as unequal, so it never throws on null fields.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TsDirectoryInputVo)) return false;
		final TsDirectoryInputVo other = (TsDirectoryInputVo) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual to refuse plain instances of this class.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$visitId = this.getVisitId();
		final Object other$visitId = other.getVisitId();
		if (this$visitId == null ? other$visitId != null : !this$visitId.equals(other$visitId)) return false;
		final Object this$infoUuid = this.getInfoUuid();
		final Object other$infoUuid = other.getInfoUuid();
		if (this$infoUuid == null ? other$infoUuid != null : !this$infoUuid.equals(other$infoUuid)) return false;
		final Object this$lableId = this.getLableId();
		final Object other$lableId = other.getLableId();
		if (this$lableId == null ? other$lableId != null : !this$lableId.equals(other$lableId)) return false;
		final Object this$lableCode = this.getLableCode();
		final Object other$lableCode = other.getLableCode();
		if (this$lableCode == null ? other$lableCode != null : !this$lableCode.equals(other$lableCode)) return false;
		final Object this$lableValue = this.getLableValue();
		final Object other$lableValue = other.getLableValue();
		if (this$lableValue == null ? other$lableValue != null : !this$lableValue.equals(other$lableValue))
			return false;
		final Object this$clientType = this.getClientType();
		final Object other$clientType = other.getClientType();
		if (this$clientType == null ? other$clientType != null : !this$clientType.equals(other$clientType))
			return false;
		final Object this$clientId = this.getClientId();
		final Object other$clientId = other.getClientId();
		if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId)) return false;
		final Object this$clientCode = this.getClientCode();
		final Object other$clientCode = other.getClientCode();
		if (this$clientCode == null ? other$clientCode != null : !this$clientCode.equals(other$clientCode))
			return false;
		final Object this$clientName = this.getClientName();
		final Object other$clientName = other.getClientName();
		if (this$clientName == null ? other$clientName != null : !this$clientName.equals(other$clientName))
			return false;
		final Object this$directoryId = this.getDirectoryId();
		final Object other$directoryId = other.getDirectoryId();
		if (this$directoryId == null ? other$directoryId != null : !this$directoryId.equals(other$directoryId))
			return false;
		final Object this$directoryCode = this.getDirectoryCode();
		final Object other$directoryCode = other.getDirectoryCode();
		if (this$directoryCode == null ? other$directoryCode != null : !this$directoryCode.equals(other$directoryCode))
			return false;
		final Object this$directoryName = this.getDirectoryName();
		final Object other$directoryName = other.getDirectoryName();
		if (this$directoryName == null ? other$directoryName != null : !this$directoryName.equals(other$directoryName))
			return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final Object this$collectionDate = this.getCollectionDate();
		final Object other$collectionDate = other.getCollectionDate();
		if (this$collectionDate == null ? other$collectionDate != null : !this$collectionDate.equals(other$collectionDate))
			return false;
		final Object this$visitType = this.getVisitType();
		final Object other$visitType = other.getVisitType();
		if (this$visitType == null ? other$visitType != null : !this$visitType.equals(other$visitType)) return false;
		return true;
	}

	/**
	 * Subclasses that add their own fields to equality should override this to accept only their
	 * own type, so a base instance and a subclass instance never compare equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TsDirectoryInputVo;
	}

	/**
	 * Builds the hash by folding the fields in the same order as equals, so equal objects always
	 * get equal hashes.
	 */
	@Override
	public int hashCode() {
		// 59 is the multiplier and 43 stands in for a null field. With a null id, result becomes
		// 1*59+43=102; with visitId=5 it then becomes 102*59+5=6023, since an Integer hashes to
		// its own value.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// int arithmetic wraps silently on overflow, which is expected here; after a few fields
		// the product exceeds the int range and the result can be negative.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $visitId = this.getVisitId();
		result = result * PRIME + ($visitId == null ? 43 : $visitId.hashCode());
		final Object $infoUuid = this.getInfoUuid();
		result = result * PRIME + ($infoUuid == null ? 43 : $infoUuid.hashCode());
		final Object $lableId = this.getLableId();
		result = result * PRIME + ($lableId == null ? 43 : $lableId.hashCode());
		final Object $lableCode = this.getLableCode();
		result = result * PRIME + ($lableCode == null ? 43 : $lableCode.hashCode());
		final Object $lableValue = this.getLableValue();
		result = result * PRIME + ($lableValue == null ? 43 : $lableValue.hashCode());
		final Object $clientType = this.getClientType();
		result = result * PRIME + ($clientType == null ? 43 : $clientType.hashCode());
		final Object $clientId = this.getClientId();
		result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
		final Object $clientCode = this.getClientCode();
		result = result * PRIME + ($clientCode == null ? 43 : $clientCode.hashCode());
		final Object $clientName = this.getClientName();
		result = result * PRIME + ($clientName == null ? 43 : $clientName.hashCode());
		final Object $directoryId = this.getDirectoryId();
		result = result * PRIME + ($directoryId == null ? 43 : $directoryId.hashCode());
		final Object $directoryCode = this.getDirectoryCode();
		result = result * PRIME + ($directoryCode == null ? 43 : $directoryCode.hashCode());
		final Object $directoryName = this.getDirectoryName();
		result = result * PRIME + ($directoryName == null ? 43 : $directoryName.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $collectionDate = this.getCollectionDate();
		result = result * PRIME + ($collectionDate == null ? 43 : $collectionDate.hashCode());
		final Object $visitType = this.getVisitType();
		result = result * PRIME + ($visitType == null ? 43 : $visitType.hashCode());
		return result;
	}

	/**
	 * Lists all sixteen fields in declaration order, printing null for unset ones; lableValue and
	 * clientName appear in full, so logging this object writes those values out as they are.
	 */
	@Override
	public String toString() {
		return "TsDirectoryInputVo(id=" + this.getId() + ", visitId=" + this.getVisitId() + ", infoUuid=" + this.getInfoUuid() + ", lableId=" + this.getLableId() + ", lableCode=" + this.getLableCode() + ", lableValue=" + this.getLableValue() + ", clientType=" + this.getClientType() + ", clientId=" + this.getClientId() + ", clientCode=" + this.getClientCode() + ", clientName=" + this.getClientName() + ", directoryId=" + this.getDirectoryId() + ", directoryCode=" + this.getDirectoryCode() + ", directoryName=" + this.getDirectoryName() + ", status=" + this.getStatus() + ", collectionDate=" + this.getCollectionDate() + ", visitType=" + this.getVisitType() + ")";
	}
}
