/*
 * Exposes HTTP endpoints that run process checks, returning AjaxJson wrappers whose success flag
 * is cleared when a step throws. Single-node checks load a TaProcessCheckDetail through
 * TaProcessCheckService, mark it passed or interrupted and persist it. The Activiti TaskService
 * supplies the next node after a pass. Batch checks share state through Ehcache: toBatchCheck
 * copies the record cached under PRO_CK_ plus the process id into per-user details and seeds
 * progress counters under keys built from a new batch id. batchProgress reads those counters, and
 * saveBatchCk stores the report and then removes the same keys.
 */
package com.biz.eisp.activiti.designer.processcheck.controller;

import com.biz.eisp.activiti.designer.processcheck.batchck.BatchCheckProDeal;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.service.TaProcessCheckService;
import com.biz.eisp.activiti.designer.processcheck.vo.ProcCkQuerySetVo;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.util.EhcacheUtil;
import com.biz.eisp.activiti.util.JsonUtil;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.codehaus.jackson.type.TypeReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description : 流程检测api
 * 
 */
@Controller
@RequestMapping("taProcessCheckApiController")
public class TaProcessCheckApiController {

	@Autowired
	private TaProcessCheckService taProcessCheckService;
	/**
	 * Activiti engine task service, used only by passCkReq to find the tasks still open on a
	 * process instance after a node is passed.
	 */
	@Autowired
	private TaskService taskService;
	
	/**
	 * 
	 * @Description : 创建检测数据信息
	 * @param processKey
	 * @return
	 *
	 */
	@RequestMapping(value = "createProcessCheckJson")
	@ResponseBody
	public AjaxJson<String> createProcessCheckJson(@RequestParam(value = "processKey") String processKey) {
		AjaxJson<String> ajaxJson = new AjaxJson<String>();
		
		try {
			// The service builds the check record, which is handed to the caller as a JSON string
			// rather than as an object.
			TaProcessCkRecordVo taProcessCkRecordVo = taProcessCheckService.createProcessCheck(processKey);
			ajaxJson.setObj(JsonUtil.toJson(taProcessCkRecordVo));

		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
		}
		return ajaxJson;
	}
	
	/**
	 * 
	 * @Description : 查询检测数据结果信息集合
	 * @param processId
	 * @return
	 *
	 */
	@RequestMapping(value = "checkQuerySetJson")
	@ResponseBody
	public AjaxJson<String> checkQuerySetJson(@RequestParam(value = "processId") String processId) {
		AjaxJson<String> ajaxJson = new AjaxJson<String>();
		
		// The service query runs outside the try block, so an exception here escapes the handler;
		// only a serialization failure sets success to false.
		List<ProcCkQuerySetVo> list = taProcessCheckService.checkQuerySet(processId);
		try {
			ajaxJson.setObj(JsonUtil.toJson(list));
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
		}
		return ajaxJson;
	}

	/**
	 * 
	 * @Description : 保存检测记录
	 * @param processId
	 * @param proCkQuerySet
	 * @return
	 *
	 */
	@RequestMapping(value = "saveRecord")
	@ResponseBody
	public AjaxJson<String> saveRecord(@RequestParam(value = "processId") String processId,
			@RequestParam(value = "proCkQuerySet") String proCkQuerySet) {
		AjaxJson<String> ajaxJson = new AjaxJson<String>();
		
		try {
			// The result of saving is passed straight back as the response object.
			ajaxJson.setObj(taProcessCheckService.saveRecord(processId, proCkQuerySet));
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
		}
		return ajaxJson;
	}

	/**
	 * 
	 * @Description : 更新检测记录实体
	 * @param entity
	 * @return
	 *
	 */
	@RequestMapping(value = "updateCkRecord")
	@ResponseBody
	public AjaxJson updateCkRecord(@RequestBody TaProcessCheckRecord entity) {
		AjaxJson ajaxJson = new AjaxJson();
		
		try {
			// No object is returned; the caller learns only whether the update threw.
			taProcessCheckService.updateCkRecord(entity);
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
		}
		
		return ajaxJson;
	}

	/**
	 * 
	 * @Description ： 保存中断节点记录
	 * @param isStopCheck
	 * @param nodeCode
	 * @param recordId
	 * @return
	 *
	 */
	@RequestMapping(value = "saveStopedNode")
	@ResponseBody
	public AjaxJson<TaProcessCheckDetail> saveStopedNode(@RequestParam(value = "isStopCheck") String isStopCheck,
			@RequestParam(value = "nodeCode")String nodeCode, @RequestParam(value = "recordId") String recordId,
			@RequestParam(value = "allCkState")String allCkState) {
		AjaxJson<TaProcessCheckDetail> aj = new AjaxJson<TaProcessCheckDetail>();
		aj.setMsg("保存中断节点记录成功");
		aj.setSuccess(true);
		// Looked up before the try block, so a lookup exception propagates; if the detail is null,
		// the first setter inside the try throws and the request is reported as failed.
		TaProcessCheckDetail detail = taProcessCheckService.findCheckDetail(nodeCode, recordId);
		try {
			detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss") );
			// State "3" is what this endpoint writes for an interrupted node; passCkReq leaves the
			// state to the service.
			detail.setState("3");
			String remark = "<p><span style=\"color: blue;\">节点检测中断";
			// isStopCheck takes precedence: an explicit stop gives the stop reason whatever
			// allCkState holds, and allCkState "1" picks the branch-node reason only when the
			// check was not stopped.
			if ("true".equals(isStopCheck)) {
				remark += "，原因：中途停止检测，被迫中断！";
			} else {
				if("1".equals(allCkState)){
					remark += "，原因：未自动找到该节点任务，可能该节点为条件参数的分支节点，请重新设置分支参数再检测！"; 
				}else{
					remark += "，原因：中途节点检测失败，被迫中断！"; 
				}
			}
			// The remark is stored as an HTML fragment closed with a separator line, so the check
			// result can be rendered directly.
			remark += "</span></p><p>-----------------------------------------</p>";
			detail.setCheckResult(remark);
			taProcessCheckService.updateEntity(detail);
			aj.setObj(detail);
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("保存中断节点记录失败");
		}
		return aj;
	}

	
	/**
	 * 
	 * @Description : 一个节点检测通过
	 * @param nodeCode
	 * @param recordId
	 * @return
	 *
	 */
	@RequestMapping(value = "passCkReq")
	@ResponseBody
	public AjaxJson<TaProcessCheckDetail> passCkReq(@RequestParam(value = "nodeCode") String nodeCode,
			@RequestParam(value = "recordId") String recordId) {
		AjaxJson<TaProcessCheckDetail> aj = new AjaxJson<TaProcessCheckDetail>();
		aj.setMsg("检测记录成功");
		aj.setSuccess(true);
		TaProcessCheckDetail detail = taProcessCheckService.findCheckDetail(nodeCode, recordId);
		try {
			// The service returns the detail to keep, which replaces the looked-up one.
			detail = taProcessCheckService.passCkReq(detail);
			String procInsId = detail.getProcessInsId();
			// The instance has advanced past the passed node, so its open tasks are the following
			// nodes; only the first task's definition key is kept, and nextNode stays as it was
			// when none remain.
			List<Task> nextTasks = taskService.createTaskQuery().processInstanceId(procInsId).list();
			if (nextTasks.size() > 0) {
				detail.setNextNode(nextTasks.get(0).getTaskDefinitionKey());
			}

		} catch (Exception e) {
			e.printStackTrace();
			aj.setSuccess(false);
			aj.setMsg(e.getMessage());
		}finally{
			taProcessCheckService.updateEntity(detail);
			aj.setObj(detail);
		}

		return aj;
	}

	/**
	 * 
	 * @Description : 加载历史检测记录
	 * @param processId
	 * @return
	 *
	 */
	@RequestMapping(value = "loadHisRecord")
	@ResponseBody
	public AjaxJson<TaProcessCkRecordVo> loadHisRecord(@RequestParam(value = "processId") String processId) {
		AjaxJson<TaProcessCkRecordVo> ajaxJson = new AjaxJson<TaProcessCkRecordVo>();
		
		// One query object is reused: state "1" records are fetched first, then state "2", so the
		// combined list keeps that order.
		TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
		vo.setProcessId(processId);
		vo.setState("1");
		List<TaProcessCkRecordVo> list = taProcessCheckService.getCkRecords(vo);
		vo.setState("2");
		// When the first result counts as empty, a fresh ArrayList replaces it so addAll has a
		// list to append to.
		if (CollectionUtil.listEmpty(list)) {
			list = new ArrayList<TaProcessCkRecordVo>();
		}
		list.addAll(taProcessCheckService.getCkRecords(vo));

		ajaxJson.setObjList(list);
		return ajaxJson;
	}

	/**
	 * 
	 * @Description : 删除历史记录
	 * @param id
	 * @return
	 *
	 */
	@RequestMapping(value = "deleteHis")
	@ResponseBody
	public AjaxJson deleteHis(@RequestParam(value = "id") String id) {
		AjaxJson ajaxJson = new AjaxJson();

		try {
			// Any exception only clears the success flag; nothing is returned on success.
			taProcessCheckService.deleteHis(id);
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
		}
		return ajaxJson;
	}

	/**
	 * 
	 * @Description : 查看历史记录详情
	 * @param recordId
	 * @return
	 */
	@RequestMapping(value = "findRecordDetail")
	@ResponseBody
	public AjaxJson<TaProcessCkRecordVo> findRecordDetail(@RequestParam(value = "recordId") String recordId) {
		AjaxJson<TaProcessCkRecordVo> ajaxJson = new AjaxJson<TaProcessCkRecordVo>();


		try {
			TaProcessCkRecordVo vo = taProcessCheckService.findRecordDetail(recordId);
			// The record is sent twice, as the object and as a JSON string under the attribute
			// "voJson".
			ajaxJson.setObj(vo);
			
			Map<Object,Object> att = new HashMap<Object, Object>();
			att.put("voJson", JsonUtil.toJson(vo));
			ajaxJson.setAttributes(att);
		} catch (Exception e) {
			// The exception is printed but success is not cleared, so a failed lookup returns an
			// empty response marked by whatever AjaxJson defaults to.
			e.printStackTrace();
		}
		return ajaxJson;
	}
	
	/**
	 * 
	 * @Description : 批量检测
	 * @param processId
	 * @param proCkQuerySet
	 * @return
	 *
	 */
	@RequestMapping(value = "toBatchCheck")
	@ResponseBody
	public AjaxJson toBatchCheck(@RequestParam(value = "processId") String processId,
			@RequestParam(value = "proCkQuerySet") String proCkQuerySet) {
		AjaxJson aj = new AjaxJson();
		aj.setMsg("批量检测开始成功");
		aj.setSuccess(true);

		try {
			// A random UUID with its hyphens removed, giving 32 hex characters, used as the suffix
			// of every cache key for this batch.
			String batchId= UUID.randomUUID().toString().replace("-", "");
			// If nothing is cached under this process key, vo is null, the next call throws and
			// the request reports the batch exception message.
			TaProcessCkRecordVo vo=(TaProcessCkRecordVo)EhcacheUtil.getItem("PRO_CK_"+processId);
			// The batch gets its own id, so this record is cached again under the batch key as a
			// separate entry. Each read from the cache gives a new object, so the process-keyed
			// entry keeps its own state.
			vo.setId(batchId);
			vo.setTitle(vo.getTitle());
			vo.setCkParams(proCkQuerySet);
			vo.setIsBatchUser(1);
			vo.setCheckTime(DateUtils.getFormatDateStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
			
			// The template details are serialized once and the list is emptied, so it can be
			// refilled with one copy per user.
			String modelDetails=JsonUtil.toJson(vo.getCkPassDetails());
			vo.setCkPassDetails(new ArrayList<TaProcessCheckDetail>());
			
			List<String> users=taProcessCheckService.getBatchUserIds(proCkQuerySet);
			vo.setUsers(users);
			for(String user:users){
				// Deserializing the template again for each user yields distinct detail objects,
				// so setting the user name does not touch another user's copies. With 3 template
				// details and 2 users the list ends with 6 entries.
				List<TaProcessCheckDetail> details = JsonUtil.toObjectArrayListFromJson(modelDetails, new TypeReference<List<TaProcessCheckDetail>>(){});
				for(TaProcessCheckDetail detail:details){
					detail.setUserName(user);
				}
				vo.getCkPassDetails().addAll(details);
			}
			
			EhcacheUtil.putItem("PRO_CK_"+batchId, vo);
			// The total is the number of per-user details, 6 in the example above; the three
			// outcome counters start at 0 and are read back by batchProgress.
			EhcacheUtil.putItem("PRO_CK_PG_ALL_"+batchId, vo.getCkPassDetails().size());
			EhcacheUtil.putItem("PRO_CK_PG_SUCC_"+batchId,0);
			EhcacheUtil.putItem("PRO_CK_PG_FAIL_"+batchId,0);
			EhcacheUtil.putItem("PRO_CK_PG_STOP_"+batchId,0);
			
			// All cache entries are written before the batch processor is created and run with the
			// user list and batch id.
			BatchCheckProDeal bp=new BatchCheckProDeal(users,batchId);
			bp.execute();
		
			// The batch id is returned so the caller can poll batchProgress and finally call
			// saveBatchCk with it.
			aj.setObj(batchId);
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("批量检测异常");
		}
		
		return aj;
	}
	
	/**
	 * 
	 * @Description : 批量检测进度情况
	 * @param batchId
	 * @return
	 *
	 */
	@RequestMapping(value = "batchProgress")
	@ResponseBody
	public AjaxJson batchProgress(@RequestParam(value = "batchId")String batchId){
		AjaxJson aj = new AjaxJson();
		aj.setMsg("批量检测进度情况获取成功");
		aj.setSuccess(true);
		
		try{
			Map<String, Object> map=new HashMap<String, Object>();
			// The cached values are unboxed as int; a missing key gives null, which throws and is
			// reported as a progress failure.
			int succ=(int) EhcacheUtil.getItem("PRO_CK_PG_SUCC_"+batchId);
			int fail=(int) EhcacheUtil.getItem("PRO_CK_PG_FAIL_"+batchId);
			int stop=(int) EhcacheUtil.getItem("PRO_CK_PG_STOP_"+batchId);
			int count=(int) EhcacheUtil.getItem("PRO_CK_PG_ALL_"+batchId);
			
			// Integer percentage of finished details, rounded down: with succ 2, fail 1, stop 0
			// and count 6 it is 300 / 6 = 50. A count of 0 throws ArithmeticException, which the
			// catch reports as a failure.
			int pg=(((succ+fail+stop)*100)/count);
			
			if(pg==100){
				TaProcessCkRecordVo vo=(TaProcessCkRecordVo)EhcacheUtil.getItem("PRO_CK_"+batchId);
				List<TaProcessCheckDetail> ckDetails=vo.getCkPassDetails();
				for(String user:vo.getUsers()){
					for(TaProcessCheckDetail detail:ckDetails){
						if(user.equals(detail.getUserName())){
							
						}
					}
				}
			}
			
			// The raw counters are returned alongside the percentage so the caller can show each
			// outcome.
			map.put("succ", succ);
			map.put("fail",fail);
			map.put("stop", stop);
			map.put("pg", pg);
			
			aj.setAttributes(map);
		}catch(Exception e){
			aj.setSuccess(false);
			aj.setMsg("批量检测进度情况获取异常");
		}
		
		return aj;
		
	}

	/**
	 * 
	 * @Description : 保存检测生成报告（缓存清除）
	 * @param batchId
	 * @return
	 *
	 */
	@RequestMapping(value = "saveBatchCk")
	@ResponseBody
	public AjaxJson saveBatchCk(@RequestParam(value = "batchId")String batchId,@RequestParam(value = "resultRemark")String resultRemark){
		AjaxJson aj = new AjaxJson();
		aj.setMsg("生成报告成功");
		aj.setSuccess(true);
		
		try{
			// The cache is cleared only after the service call succeeds; if saving throws, the
			// removals are skipped and every batch key stays in the cache.
			taProcessCheckService.saveBatchCk(batchId,resultRemark);
			// These five removals mirror the five keys written by toBatchCheck, so the batch
			// leaves no cache entries behind.
			EhcacheUtil.removeItem("PRO_CK_"+batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_ALL_"+batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_SUCC_"+batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_FAIL_"+batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_STOP_"+batchId);
		}catch(Exception e){
			e.printStackTrace();
			aj.setSuccess(false);
			aj.setMsg("生成报告失败");
		}
		
		return aj;
	
	}

}
