/*
 * Bundles what a mobile view of one process item carries: a data view string, a MyTaskVo, a
 * communication id, a raw log list and a fastjson JSONObject, each set and read with no checks.
 * equals and hashCode combine the five fields in declared order and hand the nested ones to their
 * own equals and hashCode.
 */
package com.biz.eisp.activiti.runtime.vo;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TaCarbonCopyMobileVo {
	private String dataView;
	private MyTaskVo processVo;
	private String communicateId;
	/**
	 * A raw List with no element type, so any objects can be stored, and readers must cast the
	 * elements they take out.
	 */
	private List log;
	private JSONObject object;

	public String getDataView() {
		return this.dataView;
	}

	public MyTaskVo getProcessVo() {
		return this.processVo;
	}

	public String getCommunicateId() {
		return this.communicateId;
	}

	public List getLog() {
		return this.log;
	}

	public JSONObject getObject() {
		return this.object;
	}

	public void setDataView(String dataView) {
		this.dataView = dataView;
	}

	public void setProcessVo(MyTaskVo processVo) {
		this.processVo = processVo;
	}

	public void setCommunicateId(String communicateId) {
		this.communicateId = communicateId;
	}

	public void setLog(List log) {
		this.log = log;
	}

	public void setObject(JSONObject object) {
		this.object = object;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TaCarbonCopyMobileVo)) {
			return false;
		}
		TaCarbonCopyMobileVo other = (TaCarbonCopyMobileVo) o;
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$dataView = getDataView();Object other$dataView = other.getDataView();
		if (this$dataView == null ? other$dataView != null : !this$dataView.equals(other$dataView)) {
			return false;
		}
		Object this$processVo = getProcessVo();Object other$processVo = other.getProcessVo();
		// The comparison goes only as deep as MyTaskVo's own equals, so two task objects holding
		// the same data match only if that type compares by value.
		if (this$processVo == null ? other$processVo != null : !this$processVo.equals(other$processVo)) {
			return false;
		}
		Object this$communicateId = getCommunicateId();Object other$communicateId = other.getCommunicateId();
		if (this$communicateId == null ? other$communicateId != null
				: !this$communicateId.equals(other$communicateId)) {
			return false;
		}
		Object this$log = getLog();Object other$log = other.getLog();
		// List.equals compares size and then elements pairwise in order, so the same entries in
		// another order are unequal.
		if (this$log == null ? other$log != null : !this$log.equals(other$log)) {
			return false;
		}
		Object this$object = getObject();Object other$object = other.getObject();
		return this$object == null ? other$object == null : this$object.equals(other$object);
	}

	protected boolean canEqual(Object other) {
		return other instanceof TaCarbonCopyMobileVo;
	}

	@Override
	public int hashCode() {
		// With all five fields null the result runs 102, 6061, 357642, 21100921, 1244954382.
		int PRIME = 59;
		int result = 1;
		Object $dataView = getDataView();result = result * PRIME + ($dataView == null ? 43 : $dataView.hashCode());
		Object $processVo = getProcessVo();result = result * PRIME
				+ ($processVo == null ? 43 : $processVo.hashCode());
		Object $communicateId = getCommunicateId();result = result * PRIME
				+ ($communicateId == null ? 43 : $communicateId.hashCode());
		// The hash includes the mutable list and JSON object, so changing their contents after
		// storing this object in a hash-based collection leaves it under a stale hash.
		Object $log = getLog();result = result * PRIME + ($log == null ? 43 : $log.hashCode());
		Object $object = getObject();result = result * PRIME + ($object == null ? 43 : $object.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Nested objects print through their own toString, so a large log list or JSON object
		// makes this string just as large.
		return "TaCarbonCopyMobileVo(dataView=" + getDataView() + ", processVo=" + getProcessVo()
				+ ", communicateId=" + getCommunicateId() + ", log=" + getLog() + ", object=" + getObject()
				+ ")";
	}
}
