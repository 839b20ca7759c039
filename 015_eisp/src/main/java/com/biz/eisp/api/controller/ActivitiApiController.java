/*
 * Web endpoints for starting business approval processes and for reading and saving their target
 * content, plus the page that opens a process form for the current user. The commit path runs
 * commitBusiness, then tries to skip the start node, then notifies the DingTalk service and the
 * optional end-expansion bean. JSON endpoints catch their exceptions and return them as errMsg
 * text, trimmed by clearOtherNotMessageInfo. The form page resolves which process definitions
 * apply to the user's organisations and either fixes one process or passes a list for the user to
 * choose from.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessOrgPageService;
import com.biz.eisp.activiti.external.service.ActivitiApiService;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceEndExpand;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.activiti.service.ActivitiExceptionConvertService;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.FormEnum;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dingtalk.service.DingActivitiService;
import com.biz.eisp.org.TmOrgVo;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.activiti.engine.ActivitiException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

@Controller
@RequestMapping("/activitiApiController")
public class ActivitiApiController {
	private static final Logger log = LoggerFactory.getLogger(ActivitiApiController.class);

	@Autowired
	private ActivitiApiService activitiApiService;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired
	private TmOrgFeign tmOrgFeign;
	@Autowired
	private TaProcessOrgPageService taProcessOrgPageService;
	@Autowired
	private DingActivitiService dingActivitiService; //钉钉流程服务
	@Autowired
	private TaTaskService taTaskService;
	/**
	 * The two optional beans stay null when no implementation is defined, so each use checks for
	 * null first.
	 */
	@Autowired(required = false)
	private TaProcessInstanceEndExpand taProcessInstanceEndExpand;
	@Autowired(required = false)
	private ActivitiExceptionConvertService activitiExceptionConvertService;
	
	@PostMapping("commit")
	@ResponseBody
	public AjaxJson commit(@RequestBody ActivitiBusinessVo businessVo) {
		AjaxJson<String> json = new AjaxJson<String>();
		try {
			String instanceId = activitiApiService.commitBusiness(businessVo);
			// The instance id is set before the later steps run, so a failure after this line
			// returns both the id and an errMsg.
			json.setObj(instanceId);
			// 表单转流程 开始环节点 跳过流程环节
			try {
				OperationVo operationVo = new OperationVo();
				// A blank instance id skips the jump step entirely.
				if(StringUtil.isNotBlank(instanceId)) {
					operationVo.setProcessInstanceId(instanceId);
					taTaskService.jumpUserNew(instanceId,operationVo);

				}
			}catch (Exception e){
				e.printStackTrace();
			}
			// Runs even when instanceId is blank.
			dingActivitiService.commit(instanceId);
			if(null != taProcessInstanceEndExpand){
				taProcessInstanceEndExpand.commit(instanceId);
			}
		}catch (ActivitiException ae){
			// Logged only at debug level; the user sees the converted text, or a fixed message
			// when no converter bean exists.
			log.debug("listener failed !",ae);
			if(null != activitiExceptionConvertService){
				json.setErrMsg(activitiExceptionConvertService.getActivitiExceptionMsg(ae));
			}else{
				json.setErrMsg("流程初始化节点失败，请联系管理员");
			}
		} catch(BusinessException e1){
			json.setErrMsg(e1.getMessage());
		} catch (Exception e) {
			log.error("提交失败", e);
			json.setErrMsg("提交失败:" +clearOtherNotMessageInfo(e.getMessage()));
		}
		return json;
	}

	@PostMapping("getTargetHeadAndDefault")
	@ResponseBody
	public AjaxJson<ActTargetContentObjEntity> getTargetHeadAndDefault(@RequestParam("processKey") String processKey) {
		AjaxJson<ActTargetContentObjEntity> json = new AjaxJson<ActTargetContentObjEntity>();
		try {
			ActTargetContentObjEntity entity = activitiApiService.getTargetHeadAndDefault(processKey);
			json.setObj(entity);
		} catch (Exception e) {
			log.error("提交失败", e);
			json.setErrMsg("提交失败:" +clearOtherNotMessageInfo(e.getMessage()));
		}
		return json;
	}

	@PostMapping("getTargets")
	@ResponseBody
	public AjaxJson<ActTargetContentObjEntity> getTargets(@RequestParam("businessObjId") String businessObjId,@RequestParam("processKey")String processKey) {
		AjaxJson<ActTargetContentObjEntity> json = new AjaxJson<ActTargetContentObjEntity>();
		try {
			ActTargetContentObjEntity entity = activitiApiService.getTargets(businessObjId,processKey);
			json.setObj(entity);
		} catch (Exception e) {
			log.error("提交失败", e);
			json.setErrMsg("提交失败:" +clearOtherNotMessageInfo(e.getMessage()));
		}
		return json;
	}

	@PostMapping("saveActTargets")
	@ResponseBody
	public AjaxJson saveActTargets(@RequestBody ActTargetContentObjEntity entity) {
		AjaxJson<String> json = new AjaxJson<String>();
		try {
			activitiApiService.saveActTargets(entity);
		} catch (Exception e) {
			log.error("提交失败", e);
			json.setErrMsg("提交失败:" +clearOtherNotMessageInfo(e.getMessage()));
		}
		return json;
	}

	/**
	 * Keeps only the text after the last colon, for example "java.lang.IllegalStateException: bad
	 * state" becomes " bad state" with its leading space. Text without a colon is returned whole
	 * because lastIndexOf gives -1 and +1 makes 0, and null or empty input gives "".
	 */
	private String clearOtherNotMessageInfo(String str) {
		if(StringUtil.isNotEmpty(str)) {
			return str.substring(str.lastIndexOf(':')+1);
		}else {
			return "";
		}
	}




	@RequestMapping("goActivitiSub/{processPage}")
	public ModelAndView goTaBusinessObjMain(@PathVariable("processPage") String processPage,HttpServletRequest request) {
		// Assumes a logged-in user; the cast and the later getId call fail otherwise.
		UserRedis userRedis = (UserRedis) UserUtils.getUser();
		List<TmOrgVo> orgVos = tmOrgFeign.getOrgListByUser(userRedis.getId(), null).getObjList();
		// Defaults to a single fixed process, and switches to select only when several definitions
		// are found.
		String chooseFlag = "radio";
		MyTaskVo processVo = new MyTaskVo();
		if(!CollectionUtil.listEmpty(orgVos)&&!StringUtil.isBlank(processPage)){
			List<String> orgTypes = orgVos.stream().map(TmOrgVo::getOrgType).collect(Collectors.toList());
			List<String> orgCodes = orgVos.stream().map(TmOrgVo::getOrgCode).collect(Collectors.toList());
			// The process keys configured for this page are matched against the org types and
			// codes of every organisation the user belongs to.
			List<String> bpmKeys = taProcessOrgPageService.getBpmKeyByOrg(processPage,orgTypes,orgCodes);

			if(CollectionUtil.listEmpty(bpmKeys)){
				processVo.setProcessDefinitionName("流程未定义");
			}else if(bpmKeys.size()==1){
				TaProcessEntity taProcessEntity = new TaProcessEntity();
				Example example =new Example(TaProcessEntity.class);
				Example.Criteria criteria = example.createCriteria();
				criteria.andEqualTo("processKey",bpmKeys.get(0));
				List<TaProcessEntity> taProcessEntities = taProcessDao.selectByExample(example);
				if(CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)){
					taProcessEntity = taProcessEntities.get(0);
				}else{
					taProcessEntity.setProcessName("流程未定义");
				}
				processVo.setProcessDefinitionName(taProcessEntity.getProcessName());
				processVo.setProcessDefinitionKey(taProcessEntity.getProcessKey());
			}else{
				Example example =new Example(TaProcessEntity.class);
				Example.Criteria criteria = example.createCriteria();
				criteria.andIn("processKey",bpmKeys);
				List<TaProcessEntity> taProcessEntities = taProcessDao.selectByExample(example);
				if(CollectionUtil.listEmpty(taProcessEntities)){
					processVo.setProcessDefinitionName("流程未定义");
				}else if(taProcessEntities.size()==1){
					processVo.setProcessDefinitionName(taProcessEntities.get(0).getProcessName());
				}else{
					// Two or more definitions are handed to the view as a list for the user to
					// pick from.
					chooseFlag = FormEnum.select.name();
					request.setAttribute("taProcessEntities",taProcessEntities);
				}
			}
		}else{
			processVo.setProcessDefinitionName("流程未定义");
		}
		processVo.setCreateUserName(userRedis.getRealname());

		// The organisation name comes from the user's own org code, not from the list above, and
		// the result is used without a null check.
		TmOrgVo tmOrgVo = tmOrgFeign.getOrgByIdOrCode(null,userRedis.getOrgCode()).getObj();
		processVo.setOrgName(tmOrgVo.getOrgName());
		processVo.setCreateTime(DateUtils.dateNow2Str());
		request.setAttribute("chooseFlag",chooseFlag);
		request.setAttribute("processVo", processVo);
		return new ModelAndView("com/biz/eisp/activiti/activitiForm");

	}
}
