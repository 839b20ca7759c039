/*
 * Holds a process check record together with the data gathered around it: the check condition map,
 * the actual query parameters, the passing detail rows, batch rows and the checking users. It adds
 * no logic or defaults. Each field is read and written only through plain getters and setters, so
 * every one stays null until a caller sets it.
 */
package com.biz.eisp.activiti.designer.processcheck.vo;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckBatch;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;

import java.util.HashMap;
import java.util.List;

public class TaProcessCkRecordVo extends TaProcessCheckRecord {

	private static final long serialVersionUID = 9092995607802183333L;
	
	/** 校验条件*/
	private HashMap<String, Object > ckParamMap;
	
	/** 校验实际参数 */
	private List<ProcCkQuerySetVo> realParams;
	
	/** 校验通过明细 */
	private List<TaProcessCheckDetail> ckPassDetails;
	
	/**
	 * Batch entities tied to this record, kept alongside the passing details.
	 */
	private List<TaProcessCheckBatch> batchDetails;
	
	/** 校验人 */
	private List<String> users;
	
	/**
	 * Returns the stored map reference itself, so changes made by a caller show up in this object.
	 */
	public HashMap<String, Object> getCkParamMap() {
		return ckParamMap;
	}

	public void setCkParamMap(HashMap<String, Object> ckParamMap) {
		this.ckParamMap = ckParamMap;
	}

	public List<ProcCkQuerySetVo> getRealParams() {
		return realParams;
	}

	public void setRealParams(List<ProcCkQuerySetVo> realParams) {
		this.realParams = realParams;
	}

	public List<TaProcessCheckDetail> getCkPassDetails() {
		return ckPassDetails;
	}

	public void setCkPassDetails(List<TaProcessCheckDetail> ckPassDetails) {
		this.ckPassDetails = ckPassDetails;
	}

	public List<String> getUsers() {
		return users;
	}

	public void setUsers(List<String> users) {
		this.users = users;
	}

	public List<TaProcessCheckBatch> getBatchDetails() {
		return batchDetails;
	}

	public void setBatchDetails(List<TaProcessCheckBatch> batchDetails) {
		this.batchDetails = batchDetails;
	}
}
