/*
 * Holds one link between a check-in configuration, named by freesignId, and a target object with
 * its type and code. It extends nothing and carries no Swagger annotations, so equals, hashCode
 * and toString cover exactly its five fields, id included.
 */
package com.biz.eisp.attendance.vo;

import java.io.Serializable;

/**
 * 自动打卡对象;
 */
public class TsFreesignObjVo implements Serializable, Cloneable  {
	
	/**主键**/
	private  Integer id;
	
	/**对象类型**/
	private  String  objType;	
	
	/**自动打卡配置ID**/
	private  Integer  freesignId;	
	
	/**打卡对象**/
	private  String  signObj;

	/**打卡对象code**/
	private String signObjCode;

	public Integer getId() {
		return this.id;
	}

	public String getObjType() {
		return this.objType;
	}

	public Integer getFreesignId() {
		return this.freesignId;
	}

	public String getSignObj() {
		return this.signObj;
	}

	public String getSignObjCode() {
		return this.signObjCode;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public void setObjType(final String objType) {
		this.objType = objType;
	}

	public void setFreesignId(final Integer freesignId) {
		this.freesignId = freesignId;
	}

	public void setSignObj(final String signObj) {
		this.signObj = signObj;
	}

	public void setSignObjCode(final String signObjCode) {
		this.signObjCode = signObjCode;
	}

	/**
	 * id takes part in the comparison, so two links to the same target with different ids are not
	 * equal, and neither are one with an id and one whose id is still null.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TsFreesignObjVo)) return false;
		final TsFreesignObjVo other = (TsFreesignObjVo) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
		final Object this$freesignId = this.getFreesignId();
		final Object other$freesignId = other.getFreesignId();
		if (this$freesignId == null ? other$freesignId != null : !this$freesignId.equals(other$freesignId)) return false;
		final Object this$signObj = this.getSignObj();
		final Object other$signObj = other.getSignObj();
		if (this$signObj == null ? other$signObj != null : !this$signObj.equals(other$signObj)) return false;
		final Object this$signObjCode = this.getSignObjCode();
		final Object other$signObjCode = other.getSignObjCode();
		if (this$signObjCode == null ? other$signObjCode != null : !this$signObjCode.equals(other$signObjCode)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof TsFreesignObjVo;
	}

	/**
	 * Worked example with all five fields null: each step is result*59+43, giving 102, 6061,
	 * 357642, 21100921 and finally 1244954382.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $freesignId = this.getFreesignId();
		result = result * PRIME + ($freesignId == null ? 43 : $freesignId.hashCode());
		final Object $signObj = this.getSignObj();
		result = result * PRIME + ($signObj == null ? 43 : $signObj.hashCode());
		final Object $signObjCode = this.getSignObjCode();
		result = result * PRIME + ($signObjCode == null ? 43 : $signObjCode.hashCode());
		return result;
	}

	/**
	 * Prints id and freesignId as numbers or "null", and leaves no field out.
	 */
	public String toString() {
		return "TsFreesignObjVo(id=" + this.getId() + ", objType=" + this.getObjType() + ", freesignId=" + this.getFreesignId() + ", signObj=" + this.getSignObj() + ", signObjCode=" + this.getSignObjCode() + ")";
	}

}
