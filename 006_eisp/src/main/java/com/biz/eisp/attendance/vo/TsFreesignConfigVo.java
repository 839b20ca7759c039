/*
 * Carries one check-in group to and from the API: its name, check-in type, target people or
 * departments, four more text fields and a list of TsFreesignSignEntity items. Values only move in
 * and out through getters and setters, and the class neither checks nor derives anything from
 * them. equals, hashCode and toString cover all eight fields declared here, the list included, and
 * leave out whatever BaseVo holds.
 */
package com.biz.eisp.attendance.vo;

import com.biz.eisp.attendance.entity.TsFreesignSignEntity;
import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡组
 */
@ApiModel("打卡组实体")
public class TsFreesignConfigVo extends BaseVo implements Serializable, Cloneable {
	

	/**自动打卡名称组**/
	@ApiModelProperty("自动打卡名称组")
	private String freesignName;
	
	/**打卡类型**/
	@ApiModelProperty("打卡类型")
	private String signType;
	
	/**考勤对象;指定人员或者部门**/
	@ApiModelProperty("考勤对象;指定人员或者部门")
	private String signObj;
	
	private String signTypeJson;
	
	private String signTypeStr;
	
	private String objStrJson;
	
	private String objStr;
	
	/**
	 * setList stores the caller's list by reference, so later changes made through that list show
	 * up here and alter equals and hashCode.
	 */
	@ApiModelProperty("打卡类型集合")
	private List<TsFreesignSignEntity> list;
	

	public String getFreesignName() {
		return this.freesignName;
	}
	public String getSignType() {
		return this.signType;
	}
	public String getSignObj() {
		return this.signObj;
	}
	public String getSignTypeJson() {
		return this.signTypeJson;
	}
	public String getSignTypeStr() {
		return this.signTypeStr;
	}
	public String getObjStrJson() {
		return this.objStrJson;
	}
	public String getObjStr() {
		return this.objStr;
	}
	/**
	 * Returns the stored list itself, which may be null, so callers need a null check before
	 * iterating.
	 */
	public List<TsFreesignSignEntity> getList() {
		return this.list;
	}
	public void setFreesignName(final String freesignName) {
		this.freesignName = freesignName;
	}
	public void setSignType(final String signType) {
		this.signType = signType;
	}
	public void setSignObj(final String signObj) {
		this.signObj = signObj;
	}
	public void setSignTypeJson(final String signTypeJson) {
		this.signTypeJson = signTypeJson;
	}
	public void setSignTypeStr(final String signTypeStr) {
		this.signTypeStr = signTypeStr;
	}
	public void setObjStrJson(final String objStrJson) {
		this.objStrJson = objStrJson;
	}
	public void setObjStr(final String objStr) {
		this.objStr = objStr;
	}
	public void setList(final List<TsFreesignSignEntity> list) {
		this.list = list;
	}
	/**
	 * Stops at the first field that differs. The list is compared with List.equals, so two groups
	 * match only if their lists hold equal elements in the same order, and element equality rests
	 * on TsFreesignSignEntity's own equals.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here.
		if (!(o instanceof TsFreesignConfigVo)) return false;
		final TsFreesignConfigVo other = (TsFreesignConfigVo) o;
		// Asking the other object's canEqual keeps the answer symmetric when a subclass narrows
		// which types it accepts.
		if (!other.canEqual((Object) this)) return false;
		final Object this$freesignName = this.getFreesignName();
		final Object other$freesignName = other.getFreesignName();
		if (this$freesignName == null ? other$freesignName != null : !this$freesignName.equals(other$freesignName)) return false;
		final Object this$signType = this.getSignType();
		final Object other$signType = other.getSignType();
		if (this$signType == null ? other$signType != null : !this$signType.equals(other$signType)) return false;
		final Object this$signObj = this.getSignObj();
		final Object other$signObj = other.getSignObj();
		if (this$signObj == null ? other$signObj != null : !this$signObj.equals(other$signObj)) return false;
		final Object this$signTypeJson = this.getSignTypeJson();
		final Object other$signTypeJson = other.getSignTypeJson();
		if (this$signTypeJson == null ? other$signTypeJson != null : !this$signTypeJson.equals(other$signTypeJson)) return false;
		final Object this$signTypeStr = this.getSignTypeStr();
		final Object other$signTypeStr = other.getSignTypeStr();
		if (this$signTypeStr == null ? other$signTypeStr != null : !this$signTypeStr.equals(other$signTypeStr)) return false;
		final Object this$objStrJson = this.getObjStrJson();
		final Object other$objStrJson = other.getObjStrJson();
		if (this$objStrJson == null ? other$objStrJson != null : !this$objStrJson.equals(other$objStrJson)) return false;
		final Object this$objStr = this.getObjStr();
		final Object other$objStr = other.getObjStr();
		if (this$objStr == null ? other$objStr != null : !this$objStr.equals(other$objStr)) return false;
		final Object this$list = this.getList();
		final Object other$list = other.getList();
		if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof TsFreesignConfigVo;
	}
	/**
	 * Uses the same eight fields in the same order as equals, so equal groups hash alike. The list
	 * adds its List.hashCode, which visits every element, so the cost grows with the list's size.
	 */
	public int hashCode() {
		// Each step multiplies the running total by 59 and adds the field's hash, or 43 when the
		// field is null. Example: freesignName "A" has hash 65, giving 1*59+65 = 124 after the
		// first step.
		final int PRIME = 59;
		int result = 1;
		final Object $freesignName = this.getFreesignName();
		result = result * PRIME + ($freesignName == null ? 43 : $freesignName.hashCode());
		final Object $signType = this.getSignType();
		result = result * PRIME + ($signType == null ? 43 : $signType.hashCode());
		final Object $signObj = this.getSignObj();
		result = result * PRIME + ($signObj == null ? 43 : $signObj.hashCode());
		final Object $signTypeJson = this.getSignTypeJson();
		result = result * PRIME + ($signTypeJson == null ? 43 : $signTypeJson.hashCode());
		final Object $signTypeStr = this.getSignTypeStr();
		result = result * PRIME + ($signTypeStr == null ? 43 : $signTypeStr.hashCode());
		final Object $objStrJson = this.getObjStrJson();
		result = result * PRIME + ($objStrJson == null ? 43 : $objStrJson.hashCode());
		final Object $objStr = this.getObjStr();
		result = result * PRIME + ($objStr == null ? 43 : $objStr.hashCode());
		final Object $list = this.getList();
		result = result * PRIME + ($list == null ? 43 : $list.hashCode());
		return result;
	}
	/**
	 * The list is appended through its own toString, which prints each TsFreesignSignEntity in
	 * turn, so the output grows with the list.
	 */
	public String toString() {
		return "TsFreesignConfigVo(freesignName=" + this.getFreesignName() + ", signType=" + this.getSignType() + ", signObj=" + this.getSignObj() + ", signTypeJson=" + this.getSignTypeJson() + ", signTypeStr=" + this.getSignTypeStr() + ", objStrJson=" + this.getObjStrJson() + ", objStr=" + this.getObjStr() + ", list=" + this.getList() + ")";
	}

	
	
	
	

}
