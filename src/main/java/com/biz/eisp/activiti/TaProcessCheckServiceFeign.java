package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.impl.TaProcessCheckServiceFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Process checks (trial runs of a process), served by TaProcessCheckApiController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessCheckServiceFeign", path = "activiti", fallback = TaProcessCheckServiceFeignImpl.class)
public interface TaProcessCheckServiceFeign {

	/**
	 * Builds the check record of a process; obj is its JSON.
	 */
	@PostMapping("/taProcessCheckApiController/createProcessCheckJson")
	AjaxJson<String> createProcessCheckJson(@RequestParam("processKey") String processKey);

	/**
	 * Condition parameters of a process; obj is their JSON.
	 */
	@PostMapping("/taProcessCheckApiController/checkQuerySetJson")
	AjaxJson<String> checkQuerySetJson(@RequestParam("processId") String processId);

	/**
	 * Saves the cached check record; obj is the record id.
	 */
	@PostMapping("/taProcessCheckApiController/saveRecord")
	AjaxJson<String> saveRecord(@RequestParam("processId") String processId, @RequestParam("proCkQuerySet") String proCkQuerySet);

	/**
	 * Updates title, parameters, state and remark of a record.
	 */
	@PostMapping("/taProcessCheckApiController/updateCkRecord")
	AjaxJson updateCkRecord(@RequestBody TaProcessCheckRecord entity);

	/**
	 * Marks a node of a record as interrupted.
	 */
	@PostMapping("/taProcessCheckApiController/saveStopedNode")
	AjaxJson<TaProcessCheckDetail> saveStopedNode(@RequestParam("isStopCheck") String isStopCheck, @RequestParam("nodeCode") String nodeCode, @RequestParam("recordId") String recordId, @RequestParam("allCkState") String allCkState);

	/**
	 * Runs the check of one node.
	 */
	@PostMapping("/taProcessCheckApiController/passCkReq")
	AjaxJson<TaProcessCheckDetail> passCkReq(@RequestParam("nodeCode") String nodeCode, @RequestParam("recordId") String recordId);

	/**
	 * Earlier check records of a process (list).
	 */
	@PostMapping("/taProcessCheckApiController/loadHisRecord")
	AjaxJson<TaProcessCkRecordVo> loadHisRecord(@RequestParam("processId") String processId);

	/**
	 * Deletes a check record with its details and batches.
	 */
	@PostMapping("/taProcessCheckApiController/deleteHis")
	AjaxJson deleteHis(@RequestParam("id") String id);

	/**
	 * A check record with its details.
	 */
	@PostMapping("/taProcessCheckApiController/findRecordDetail")
	AjaxJson<TaProcessCkRecordVo> findRecordDetail(@RequestParam("recordId") String recordId);

	/**
	 * Starts a batch check; obj is the batch id.
	 */
	@PostMapping("/taProcessCheckApiController/toBatchCheck")
	AjaxJson toBatchCheck(@RequestParam("processId") String processId, @RequestParam("proCkQuerySet") String proCkQuerySet);

	/**
	 * Progress of a batch check, in the attributes.
	 */
	@PostMapping("/taProcessCheckApiController/batchProgress")
	AjaxJson<Map<String, Object>> batchProgress(@RequestParam("batchId") String batchId);

	/**
	 * Saves the report of a batch check.
	 */
	@PostMapping("/taProcessCheckApiController/saveBatchCk")
	AjaxJson saveBatchCk(@RequestParam("batchId") String batchId, @RequestParam("resultRemark") String resultRemark);
}
