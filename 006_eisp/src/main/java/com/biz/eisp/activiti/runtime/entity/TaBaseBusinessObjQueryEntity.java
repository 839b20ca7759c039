/*
 * Carries the values of a record mapped to the ta_base_business_obj table: position, type, status
 * and config identifiers, two nested entity objects, a process title, user and position names, and
 * a nullable integer status, all read and written through plain getters and setters. The equals,
 * hashCode and toString methods each walk every field declared here in the same order, so a field
 * added or removed must be reflected in all three to keep equal objects hashing alike. No call
 * order is required; the only state prepared at construction is the nested config entity, which
 * starts as an empty instance rather than null.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

/**
 * Only the table name is declared; no field in this class carries a column annotation.
 */
@Table(name="ta_base_business_obj")
public class TaBaseBusinessObjQueryEntity extends IdEntity implements Serializable{
	/**
	 * A fixed value keeps serialized instances readable after recompiling, as long as it is left
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	private String positionId;	
	private String typeId;	
    /**
     * Held as text rather than a date type, so equals compares the exact characters: two different
     * renderings of the same moment count as unequal.
     */
    private String createTime;	
	private String runtimeStatusId;
	/**
	 * Starts as null, unlike the config entity below, so callers must check it before
	 * dereferencing.
	 */
	private TaRuntimeStatusEntity taRuntimeStatusEntity;	
	private String processBusiobjConfigId;		
	/**
	 * Created eagerly, so the getter returns a usable object until someone passes null to the
	 * setter; callers can fill its fields without a null check, and equality then depends on that
	 * object's own equals.
	 */
	private TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity=new TaProcessBusinessObjConfigEntity();
	private String processTitle;	
	
	private String userName;	
	private String fullName;	
	private String positionCode;	
	private String positionName;	
	/**
	 * Boxed Integer that may be null; unboxing it into an int when it is null throws
	 * NullPointerException.
	 */
	private Integer readRejectStatus;
	
	public String getPositionId() {
		return positionId;
	}
	public String getTypeId() {
		return typeId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getRuntimeStatusId() {
		return runtimeStatusId;
	}
	public TaRuntimeStatusEntity getTaRuntimeStatusEntity() {
		return taRuntimeStatusEntity;
	}
	public String getProcessBusiobjConfigId() {
		return processBusiobjConfigId;
	}
	public TaProcessBusinessObjConfigEntity getTaProcessBusinessObjConfigEntity() {
		return taProcessBusinessObjConfigEntity;
	}
	
	public String getProcessTitle() {
		return processTitle;
	}
	public String getUserName() {
		return userName;
	}
	public String getFullName() {
		return fullName;
	}
	public String getPositionCode() {
		return positionCode;
	}
	public String getPositionName() {
		return positionName;
	}
	public Integer getReadRejectStatus() {
		return readRejectStatus;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setRuntimeStatusId(String runtimeStatusId) {
		this.runtimeStatusId = runtimeStatusId;
	}
	public void setTaRuntimeStatusEntity(TaRuntimeStatusEntity taRuntimeStatusEntity) {
		this.taRuntimeStatusEntity = taRuntimeStatusEntity;
	}
	public void setProcessBusiobjConfigId(String processBusiobjConfigId) {
		this.processBusiobjConfigId = processBusiobjConfigId;
	}
	public void setTaProcessBusinessObjConfigEntity(TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity) {
		this.taProcessBusinessObjConfigEntity = taProcessBusinessObjConfigEntity;
	}
	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	public void setReadRejectStatus(Integer readRejectStatus) {
		this.readRejectStatus = readRejectStatus;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TaBaseBusinessObjQueryEntity)) return false;
		TaBaseBusinessObjQueryEntity other = (TaBaseBusinessObjQueryEntity) o;
		// Asking the other object lets a subclass that overrides canEqual refuse a plain instance,
		// keeping a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) return false;
		Object this$positionId = this.getPositionId();
		Object other$positionId = other.getPositionId();
		if (this$positionId == null ? other$positionId != null : !this$positionId.equals(other$positionId)) return false;
		Object this$typeId = this.getTypeId();
		Object other$typeId = other.getTypeId();
		if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
		Object this$createTime = this.getCreateTime();
		Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		Object this$runtimeStatusId = this.getRuntimeStatusId();
		Object other$runtimeStatusId = other.getRuntimeStatusId();
		if (this$runtimeStatusId == null ? other$runtimeStatusId != null : !this$runtimeStatusId.equals(other$runtimeStatusId)) return false;
		Object this$taRuntimeStatusEntity = this.getTaRuntimeStatusEntity();
		Object other$taRuntimeStatusEntity = other.getTaRuntimeStatusEntity();
		// The nested entities are compared through their own equals, so the result here follows
		// whatever rule those classes define.
		if (this$taRuntimeStatusEntity == null ? other$taRuntimeStatusEntity != null : !this$taRuntimeStatusEntity.equals(other$taRuntimeStatusEntity)) return false;
		Object this$processBusiobjConfigId = this.getProcessBusiobjConfigId();
		Object other$processBusiobjConfigId = other.getProcessBusiobjConfigId();
		if (this$processBusiobjConfigId == null ? other$processBusiobjConfigId != null : !this$processBusiobjConfigId.equals(other$processBusiobjConfigId)) return false;
		Object this$taProcessBusinessObjConfigEntity = this.getTaProcessBusinessObjConfigEntity();
		Object other$taProcessBusinessObjConfigEntity = other.getTaProcessBusinessObjConfigEntity();
		if (this$taProcessBusinessObjConfigEntity == null ? other$taProcessBusinessObjConfigEntity != null : !this$taProcessBusinessObjConfigEntity.equals(other$taProcessBusinessObjConfigEntity)) return false;
		Object this$processTitle = this.getProcessTitle();
		Object other$processTitle = other.getProcessTitle();
		if (this$processTitle == null ? other$processTitle != null : !this$processTitle.equals(other$processTitle)) return false;
		Object this$userName = this.getUserName();
		Object other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
		Object this$fullName = this.getFullName();
		Object other$fullName = other.getFullName();
		if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
		Object this$positionCode = this.getPositionCode();
		Object other$positionCode = other.getPositionCode();
		if (this$positionCode == null ? other$positionCode != null : !this$positionCode.equals(other$positionCode)) return false;
		Object this$positionName = this.getPositionName();
		Object other$positionName = other.getPositionName();
		if (this$positionName == null ? other$positionName != null : !this$positionName.equals(other$positionName)) return false;
		Object this$readRejectStatus = this.getReadRejectStatus();
		Object other$readRejectStatus = other.getReadRejectStatus();
		if (this$readRejectStatus == null ? other$readRejectStatus != null : !this$readRejectStatus.equals(other$readRejectStatus)) return false;
		return true;
	}
	protected boolean canEqual(Object other) {
		return other instanceof TaBaseBusinessObjQueryEntity;
	}
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $positionId = this.getPositionId();
		result = result * PRIME + ($positionId == null ? 43 : $positionId.hashCode());
		Object $typeId = this.getTypeId();
		result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
		Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		Object $runtimeStatusId = this.getRuntimeStatusId();
		result = result * PRIME + ($runtimeStatusId == null ? 43 : $runtimeStatusId.hashCode());
		Object $taRuntimeStatusEntity = this.getTaRuntimeStatusEntity();
		result = result * PRIME + ($taRuntimeStatusEntity == null ? 43 : $taRuntimeStatusEntity.hashCode());
		Object $processBusiobjConfigId = this.getProcessBusiobjConfigId();
		result = result * PRIME + ($processBusiobjConfigId == null ? 43 : $processBusiobjConfigId.hashCode());
		// The config entity is non-null by default, so its own hashCode normally feeds in here
		// rather than the 43 used for null.
		Object $taProcessBusinessObjConfigEntity = this.getTaProcessBusinessObjConfigEntity();
		result = result * PRIME + ($taProcessBusinessObjConfigEntity == null ? 43 : $taProcessBusinessObjConfigEntity.hashCode());
		Object $processTitle = this.getProcessTitle();
		result = result * PRIME + ($processTitle == null ? 43 : $processTitle.hashCode());
		Object $userName = this.getUserName();
		result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
		Object $fullName = this.getFullName();
		result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
		Object $positionCode = this.getPositionCode();
		result = result * PRIME + ($positionCode == null ? 43 : $positionCode.hashCode());
		Object $positionName = this.getPositionName();
		result = result * PRIME + ($positionName == null ? 43 : $positionName.hashCode());
		Object $readRejectStatus = this.getReadRejectStatus();
		result = result * PRIME + ($readRejectStatus == null ? 43 : $readRejectStatus.hashCode());
		return result;
	}
	/**
	 * Concatenation prints a null field as the text null, and the nested entities through their
	 * own toString.
	 */
	public String toString() {
		return "TaBaseBusinessObjQueryEntity(positionId=" + this.getPositionId() + ", typeId=" + this.getTypeId() + ", createTime=" + this.getCreateTime() + ", runtimeStatusId=" + this.getRuntimeStatusId() + ", taRuntimeStatusEntity=" + this.getTaRuntimeStatusEntity() + ", processBusiobjConfigId=" + this.getProcessBusiobjConfigId() + ", taProcessBusinessObjConfigEntity=" + this.getTaProcessBusinessObjConfigEntity() + ", processTitle=" + this.getProcessTitle() + ", userName=" + this.getUserName() + ", fullName=" + this.getFullName() + ", positionCode=" + this.getPositionCode() + ", positionName=" + this.getPositionName() + ", readRejectStatus=" + this.getReadRejectStatus() + ")";
	}

	
}
