/*
 * Serves the process-check pages and Ajax calls through Spring MVC. Page handlers put JSON into
 * request attributes and return a view. Ajax handlers wrap service calls in an AjaxJson whose
 * success flag starts true and turns false when an exception is caught. Single-node checks find a
 * detail by node code and record id, update it, and read the next node from the Activiti
 * TaskService. Batch checks run in order: toBatchCheck needs a record already cached under
 * "PRO_CK_"+processId and starts the batch, batchProgress polls the cached counters, and
 * saveBatchCk stores the report and evicts the five batch keys.
 */
package com.biz.eisp.activiti.designer.processcheck.controller;

import com.biz.eisp.activiti.designer.processcheck.batchck.BatchCheckProDeal;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.service.TaProcessCheckService;
import com.biz.eisp.activiti.designer.processcheck.vo.ProcCkQuerySetVo;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.util.DateUtils;
import com.biz.eisp.activiti.util.EhcacheUtil;
import com.biz.eisp.activiti.util.JsonUtil;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.web.BaseController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/taProcessCheckController")
public class TaProcessCheckController extends BaseController{
	/**
	 * Used only by batchProgress, to log per-user results once a batch reaches 100 percent.
	 */
	private static final Logger logger = LoggerFactory.getLogger(TaProcessCheckController.class);
	@Autowired
	private TaProcessCheckService taProcessCheckService;
	@Autowired
	private TaskService taskService;
	
	/**
	 * 打开流程检测页面
	 *
	 * @param request
	 * @param processKey
	 * @return ModelAndView
	 */
	@RequestMapping(value = "processcheckView", method = {RequestMethod.GET, RequestMethod.POST})
	public  ModelAndView  processcheckView(HttpServletRequest request,String processKey){
		// Any failure is only printed, and the view still renders, just without the
		// processCkRecord attribute.
		try {
			 //创建可检测记录对象
			 TaProcessCkRecordVo vo = taProcessCheckService.createProcessCheck(processKey);
			 request.setAttribute("processCkRecord", JsonUtil.toJson(vo));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ModelAndView("com/biz/eisp/activiti/designer/processcheck/processCheckView");
	}
	
	/**
	 * 打开流程检测查询设置页面
	 *
	 * @param request
	 * @return ModelAndView
	 */
	@RequestMapping(value = "checkQuerySet", method = {RequestMethod.GET, RequestMethod.POST})
	public ModelAndView  checkQuerySet(HttpServletRequest request){
		try {
			String title = request.getParameter("title");
			String processId = request.getParameter("processId");
			// 存储标题和保存的检测数据查询参数
			request.setAttribute("title", title);
			// The saved query-parameter settings for this process, serialized for the query-set
			// page.
			List<ProcCkQuerySetVo> list = taProcessCheckService.checkQuerySet(processId);
			request.setAttribute("processCkParams", JsonUtil.toJson(list));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ModelAndView("com/biz/eisp/activiti/designer/processcheck/processCkQuerySet");
	}
	
	/**
	 * 保存检测记录
	 *
	 * @param request
	 * @param processId
	 * @param proCkQuerySet
	 * @return AjaxJson
	 */
	@RequestMapping(value = "saveCkRecord", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson saveCkRecord(HttpServletRequest request,String processId,String proCkQuerySet){
		// The caught exception is thrown away; the caller only sees success=false and the fixed
		// failure message.
		AjaxJson aj = new AjaxJson("保存检测记录成功");
		aj.setSuccess(true);
		try {
			// obj carries whatever saveRecord returns, so the client gets the result of the save.
			aj.setObj(taProcessCheckService.saveRecord(processId,proCkQuerySet));
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("保存检测记录失败");
		}
		return aj;
	}
	
	/**
	 * 更新检测记录
	 *
	 * @param request
	 * @param entity
	 * @return AjaxJson
	 */
	@RequestMapping(value = "updateCkRecord", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson updateCkRecord(HttpServletRequest request,TaProcessCheckRecord entity){
		AjaxJson aj = new AjaxJson("生成报告成功");
		aj.setSuccess(true);
		try {
			taProcessCheckService.updateCkRecord(entity);
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("生成报告失败");
		}
		return aj;
	}
	
	/**
	 * 保存中断记录
	 *
	 * @param request
	 * @param isStopCheck
	 * @param nodeCode
	 * @param recordId
	 * @param allCkState
	 * @return AjaxJson
	 */
	@RequestMapping(value = "saveStopedNode", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson saveStopedNode(HttpServletRequest request,String isStopCheck,String nodeCode,String recordId,String allCkState){
		AjaxJson aj = new AjaxJson("保存中断节点记录成功");
		aj.setSuccess(true);
		// The lookup sits outside the try, so an exception thrown here leaves the handler instead
		// of becoming a failure AjaxJson. A null detail fails at setCheckTime inside the try and
		// becomes the failure response.
		TaProcessCheckDetail detail = taProcessCheckService.findCheckDetail(nodeCode,recordId);
		try {
			detail.setCheckTime(DateUtils.getFormatDateStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
			detail.setState("3");
			// 中断原因：用户中途停止、未找到节点任务或中途节点检测失败
			String remark = "<p><span style=\"color: blue;\">节点检测中断";
			// The reason is chosen in priority order. For example, isStopCheck="true" with
			// allCkState="1" still gives the stopped-midway text. Any value other than "true" or
			// "1" falls through to the failed-midway text.
			if("true".equals(isStopCheck)){
				remark += "，原因：中途停止检测，被迫中断！";
			}else if("1".equals(allCkState)){
				remark += "，原因：未自动找到该节点任务，可能该节点为条件参数的分支节点，请重新设置分支参数再检测！";
			}else{
				remark += "，原因：中途节点检测失败，被迫中断！";
			}
			// Closes the span and paragraph opened above and adds a separator paragraph, so the
			// stored result is a complete HTML fragment.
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
	 * 审核通过，进入流程下一个审核节点本次更新细节
	 *
	 * @param request
	 * @param nodeCode
	 * @param recordId
	 * @return AjaxJson
	 */
	@RequestMapping(value = "passCkReq", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson passCkReq(HttpServletRequest request,String nodeCode,String recordId){
		AjaxJson aj = new AjaxJson("检测记录成功");
		aj.setSuccess(true);
		// Found outside the try, so the finally block below can still save and return this detail
		// when passCkReq fails.
		TaProcessCheckDetail detail = taProcessCheckService.findCheckDetail(nodeCode,recordId);
		try {
			detail = taProcessCheckService.passCkReq(detail);
			// 更新下一个节点信息
			String procInsId = detail.getProcessInsId();
			// Lists the instance's active tasks after the pass. Only the first task's definition
			// key is stored, so with parallel tasks the others are not recorded. An empty list,
			// for example when the instance has ended, leaves nextNode unchanged.
			List<Task> nextTasks = taskService.createTaskQuery().processInstanceId(procInsId).list();
			if(nextTasks.size()>0){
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
	 * 加载历史检测记录，已完成和待完成
	 *
	 * @param request
	 * @param processId
	 * @return List
	 */
	@RequestMapping(value = "loadHisRecord", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public List<TaProcessCkRecordVo> loadHisRecord(HttpServletRequest request,String processId){
		// One query object is reused: state "1" records come first, then state "2" records are
		// appended. addAll needs the first returned list to be modifiable.
		TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
		vo.setProcessId(processId);
		vo.setState("1");
		List<TaProcessCkRecordVo> list = taProcessCheckService.getCkRecords(vo);
		vo.setState("2");
		list.addAll(taProcessCheckService.getCkRecords(vo));
		return list;
	}
	
	/**
	 * 删除历史检测报告
	 *
	 * @param request
	 * @param id
	 * @return AjaxJson
	 */
	@RequestMapping(value = "deleteHis", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson deleteHis(HttpServletRequest request,String id){
		AjaxJson aj = new AjaxJson("删除报告成功");
		aj.setSuccess(true);
		try {
			taProcessCheckService.deleteHis(id);
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("删除报告失败");
		}
		return aj;
	}
	
	/**
	 * 查看历史检测报告详情
	 *
	 * @param request
	 * @param recordId
	 * @return ModelAndView
	 */
	@RequestMapping(value = "openHis", method = {RequestMethod.GET, RequestMethod.POST})
	public ModelAndView openHis(HttpServletRequest request,String recordId){
		String url = "com/biz/eisp/activiti/designer/processcheck/processCkHisDetail";
		try {
			TaProcessCkRecordVo vo = taProcessCheckService.findRecordDetail(recordId);
			// Only isBatchUser equal to 1 picks the batch detail view; null or any other value
			// keeps the single-check view.
			if(vo.getIsBatchUser()!= null && vo.getIsBatchUser() == 1){
				url = "com/biz/eisp/activiti/designer/processcheck/procCkBatchHisDetail";
			}
			 request.setAttribute("processCkRecord", JsonUtil.toJson(vo));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ModelAndView(url);
	}
	
	/**
	 * 开始批量检测用户有效性
	 *
	 * @param request
	 * @param processId
	 * @param proCkQuerySet
	 * @return AjaxJson
	 */
	@RequestMapping(value = "toBatchCheck", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson toBatchCheck(HttpServletRequest request,String processId, String proCkQuerySet){
		AjaxJson aj = new AjaxJson("批量检测开始成功");
		aj.setSuccess(true);
		try {
			// A dash-free UUID becomes both the new record id and the suffix of every cache key
			// for this batch.
			String batchId = UUID.randomUUID().toString().replace("-", "");
			// Needs the record cached under the process id. If it is missing, vo is null, the next
			// line throws, and the handler answers with the batch-exception message.
			TaProcessCkRecordVo vo = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + processId);
			vo.setId(batchId);
			vo.setTitle(vo.getTitle());
			vo.setCkParams(proCkQuerySet);
			vo.setIsBatchUser(1);
			vo.setCheckTime(DateUtils.getFormatDateStr(new Date(),"yyyy-MM-dd HH:mm:ss"));// 重置检测时间
			// 将原来的模板保存下来
			String modelDetails = JsonUtil.toJson(vo.getCkPassDetails());
			vo.setCkPassDetails(new ArrayList<TaProcessCheckDetail>());
			// 执行查询
			List<String> users = taProcessCheckService.getBatchUserIds(proCkQuerySet);
			vo.setUsers(users);
			// For example, 3 template details and 2 users give 6 details, each tagged with its
			// user name, and the total counter below becomes 6. With no users the list stays empty
			// and the total is 0.
			for(String user:users){
				@SuppressWarnings("unchecked")
				List<TaProcessCheckDetail> details = (List<TaProcessCheckDetail>) JsonUtil.toObjectArrayListFromJson(modelDetails,
		        		new TypeReference<List<TaProcessCheckDetail>>() {});
				for(TaProcessCheckDetail detail:details){
					detail.setUserName(user);
				}
				vo.getCkPassDetails().addAll(details);
			}
			// 将记录和进度计数放入缓存
			EhcacheUtil.putItem("PRO_CK_" + batchId, vo);
			// Total plus the success, fail and stop counters, all starting at zero, are the four
			// values batchProgress reads by batch id.
			EhcacheUtil.putItem("PRO_CK_PG_ALL_" + batchId,vo.getCkPassDetails().size());
			EhcacheUtil.putItem("PRO_CK_PG_SUCC_" + batchId,0);
			EhcacheUtil.putItem("PRO_CK_PG_FAIL_" + batchId,0);
			EhcacheUtil.putItem("PRO_CK_PG_STOP_" + batchId,0);
			// 开始执行批量检测处理
			BatchCheckProDeal batch = new BatchCheckProDeal(users,batchId);
			batch.execute();
			// The client keeps this id to call batchProgress and saveBatchCk.
			aj.setObj(batchId);
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("批量检测异常");
		}
		return aj;
	}
	
	/**
	 * 查看批量检测进度情况
	 *
	 * @param request
	 * @param batchId
	 * @return AjaxJson
	*/
	@RequestMapping(value = "batchProgress", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson batchProgress(HttpServletRequest request,String batchId){
		AjaxJson aj = new AjaxJson("批量检测进度情况获取成功");
		aj.setSuccess(true);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Unboxing throws if a key is missing, for example after saveBatchCk has evicted the
			// batch, and the handler answers with the progress-exception message.
			int succ = (Integer) EhcacheUtil.getItem("PRO_CK_PG_SUCC_" + batchId);
			int fail = (Integer) EhcacheUtil.getItem("PRO_CK_PG_FAIL_" + batchId);
			int stop = (Integer) EhcacheUtil.getItem("PRO_CK_PG_STOP_" + batchId);
			int count = (Integer) EhcacheUtil.getItem("PRO_CK_PG_ALL_" + batchId);
			// Integer percentage, truncated. For example, succ 2, fail 1, stop 0 and count 6 give
			// 3*100/6 = 50. A total of 0 divides by zero and ends in the failure response.
			int pg = (succ + fail +stop) * 100/count; // 当前进度
			if(pg == 100){ // 进度已满
				TaProcessCkRecordVo vo = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + batchId);
				List<TaProcessCheckDetail> ckDetails = vo.getCkPassDetails();
				// 按用户输出检测结果
				for(String user:vo.getUsers()){
					for(TaProcessCheckDetail detail:ckDetails){
						if(user.equals(detail.getUserName())){
							logger.info(user+":"+JsonUtil.toJson(detail));
						}
					}
				}
			}
			map.put("succ", succ);
			map.put("fail", fail);
			map.put("stop", stop);
			map.put("pg", pg);
			aj.setObj(map);
		} catch (Exception e) {
			aj.setSuccess(false);
			aj.setMsg("批量检测进度情况获取异常");
		}
		return aj;
	}
	
	/**
	 * 保存批量检测记录报告
	 *
	 * @param request
	 * @param batchId
	 * @param resultRemark
	 * @return AjaxJson
	*/
	@RequestMapping(value = "saveBatchCk", method = {RequestMethod.GET, RequestMethod.POST})
	@ResponseBody
	public AjaxJson saveBatchCk(HttpServletRequest request,String batchId,String resultRemark){
		AjaxJson aj = new AjaxJson("生成报告成功");
		aj.setSuccess(true);
		try {
			// Saves first and evicts only afterwards, so a failed save leaves the cached record
			// and counters in place.
			taProcessCheckService.saveBatchCk(batchId,resultRemark);
			// 移除在内存的数据
			EhcacheUtil.removeItem("PRO_CK_" + batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_ALL_" + batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_SUCC_" + batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_FAIL_" + batchId);
			EhcacheUtil.removeItem("PRO_CK_PG_STOP_" + batchId);
		} catch (Exception  e) {
			e.printStackTrace();
			aj.setSuccess(false);
			aj.setMsg("生成报告失败");
		}
		return aj;
	}
}
