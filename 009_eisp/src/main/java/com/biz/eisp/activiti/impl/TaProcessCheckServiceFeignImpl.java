/*
 * Spring component implementing TaProcessCheckServiceFeign, spanning check setup, record save and
 * update, per-node stop and pass, history load and delete, record detail, and batch start,
 * progress and save. Every method returns the inherited doBack() result and reads none of its
 * arguments, so no check state is kept between calls here.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessCheckServiceFeign;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TaProcessCheckServiceFeignImpl  extends BaseAbstract implements TaProcessCheckServiceFeign {

	@Override
	public AjaxJson<String> createProcessCheckJson(String processKey) {
		// processKey is ignored, so no check JSON is generated from the process definition.
		return doBack();
	}

	@Override
	public AjaxJson<String> checkQuerySetJson(String processId) {
		return doBack();
	}

	@Override
	public AjaxJson<String> saveRecord(String processId, String proCkQuerySet) {
		// Neither processId nor proCkQuerySet is stored, so a later loadHisRecord or
		// findRecordDetail cannot see anything saved through this method.
		return doBack();
	}

	@Override
	public AjaxJson updateCkRecord(TaProcessCheckRecord entity) {
		return doBack();
	}

	@Override
	public AjaxJson<TaProcessCheckDetail> saveStopedNode(String isStopCheck, String nodeCode, String recordId,
			String allCkState) {
		// isStopCheck, nodeCode, recordId and allCkState are all unused; stopping a node changes
		// no record.
		return doBack();
	}

	@Override
	public AjaxJson<TaProcessCheckDetail> passCkReq(String nodeCode, String recordId) {
		// No node is marked passed; nodeCode and recordId have no effect.
		return doBack();
	}

	@Override
	public AjaxJson<TaProcessCkRecordVo> loadHisRecord(String processId) {
		return doBack();
	}

	@Override
	public AjaxJson deleteHis(String id) {
		// Nothing is deleted for the id.
		return doBack();
	}

	@Override
	public AjaxJson<TaProcessCkRecordVo> findRecordDetail(String recordId) {
		return doBack();
	}

	@Override
	public AjaxJson toBatchCheck(String processId, String proCkQuerySet) {
		// No batch is started and no batchId is produced by this method.
		return doBack();
	}

	@Override
	public AjaxJson<Map<String, Object>> batchProgress(String batchId) {
		// batchId is not tracked, so progress is the same reply for any id, including one never
		// returned by toBatchCheck.
		return doBack();
	}

	@Override
	public AjaxJson saveBatchCk(String batchId, String resultRemark) {
		// batchId and resultRemark are ignored, so no batch result is saved.
		return doBack();
	}
	
	
}
