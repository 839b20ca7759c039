/*
 * Filters a process instance's approval log before it is shown, replacing the content of entries
 * from hidden nodes with a fixed notice. filterApproveContent picks the node list to hide: admins
 * see everything, otherwise the choice depends on the caller's isCommunicate flag, whether the
 * task id names an active Activiti task, and whether the current position holds history tasks in
 * the instance. Node lists come from TaHideNodeService.findOpenNode or from ta_hide_node_config
 * rows matched by flag, and displayLog applies them by task definition key, editing entries in
 * place.
 */
package com.biz.eisp.activiti.hideNode.service.impl;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.activiti.entity.activiti.ActHiTaskinstEntity;
import com.biz.eisp.activiti.hideNode.dao.TaHideNodeDao;
import com.biz.eisp.activiti.hideNode.entity.TaHideNodeEntity;
import com.biz.eisp.activiti.hideNode.service.TaHideNodeService;
import com.biz.eisp.activiti.runtime.dao.ActHiTaskinstDao;
import com.biz.eisp.activiti.runtime.service.TaApprovalLogExtendService;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Registered under the bean name taApprovalLogExtendService, so lookups of
 * TaApprovalLogExtendService by that name get this class; every public method runs in a Spring
 * transaction.
 */
@Service(value="taApprovalLogExtendService")
@Transactional
public class TaExtendService implements TaApprovalLogExtendService {

    @Autowired
    private TaHideNodeService taHideNodeService;
	
	@Autowired
	private TaskService taskService;

	@Autowired
	private ResourceService resourceUtil;
	
    @Autowired
    private TaHideNodeDao taHideNodeDao;

    @Autowired
    private ActHiTaskinstDao actHiTaskinstDao;
    
	@Override
	public List<TaProcessApprovalLogVo> filterApproveContent(List<TaProcessApprovalLogVo> list, javax.servlet.http.HttpServletRequest request, MyTaskVo myTaskVo) {
	
		// The current position code is the assignee value matched against history tasks later.
		String positionCode = resourceUtil.getCurrPosition().getPositionCode();//是谁登陆
	    resourceUtil.getCurrPosition().getId();
	    String roleCodes = UserUtils.getUser().getRoleCodes();
	    // Substring test on the role-code string: any roleCodes containing Globals.Admin_Name
	    // returns the log untouched, before the instance id is even checked.
	    if(StringUtil.isNotEmpty(roleCodes) && roleCodes.contains(Globals.Admin_Name)){
	    	return list;
	    }
	    
	    String processInstanceId = myTaskVo.getProcessInstanceId();
	    String taskId = myTaskVo.getTaskId();
	    
	    if(StringUtils.isBlank(processInstanceId)) {
	    	throw new BusinessException("必传参数为空,请检查");
	    }
	    
	    //取值
	    String isCommunicate = myTaskVo.getIsCommunicate();
	    // Any value other than "C", including blank, takes this branch; "Y" is only told apart
	    // once an active task is found.
	    if(StringUtils.isBlank(isCommunicate) || !isCommunicate.equals("C")) {
	    	//未传或不为C时按当前任务判断
		    Task task = null;
		    // Without a task id, or when the id names no active task, task stays null and the
		    // history path below is used.
		    if(StringUtil.isNotBlank(taskId)) {
		    	task = taskService.createTaskQuery().taskId(taskId).singleResult();
		    }
		    
	    	if(task != null) {
		    	//查看当前节点是否隐藏意见
	    		if(StringUtils.isNotBlank(isCommunicate) && "Y".equals(isCommunicate)) {
	    			//视为沟通查询是否隐藏沟通
	    			Map<String, Object> param = new HashMap<String, Object>();
					// Two equality filters: rows of this instance flagged isCommunicate "1"; each
					// row's hiddenNodeCode becomes a hidden node.
					param.put("processInstanceId", processInstanceId);
					param.put("isCommunicate", "1");
					List<TaProcessNodeVo> bySql = getHiddenProcessNode(param);
					return displayLog(list, bySql);
	    		} else {
	    			String taskDefinitionKey = task.getTaskDefinitionKey();
			    	List<TaProcessNodeVo> hideNode = taHideNodeService.findOpenNode(processInstanceId, taskDefinitionKey);
					return displayLog(list, hideNode);
	    		}
		    } else {
		    	// Tasks of this instance ever assigned to the current position; the first returned
		    	// row's node is used, and no ordering is set on the query.
		    	List<TaProcessNodeVo> bySql = getHistoryProcessNode(processInstanceId, positionCode);
		    	if(CollectionUtil.listNotEmptyNotSizeZero(bySql)) {
		    		String processNodeCode = bySql.get(0).getProcessNodeCode();
		    		List<TaProcessNodeVo> hideNodes = taHideNodeService.findOpenNode(processInstanceId, processNodeCode);
		    		return displayLog(list, hideNodes);
		    	} else {
		    		// The position never held a task here, so fall back to the communicate-hide
		    		// configuration.
		    		Map<String, Object> param = new HashMap<String, Object>();
					param.put("processInstanceId", processInstanceId);
					param.put("isCommunicate", "1");
					List<TaProcessNodeVo> hideNode = getHiddenProcessNode(param);
					return displayLog(list, hideNode);
		    	}
		    }
	    } else {
	    	//为C时按历史节点或抄送循环配置判断
			if (isCommunicate.equals("C")) {
				// Same history lookup as the no-task path, but the fallback uses the
				// copy/circulate flag isCopyCir instead of isCommunicate.
				List<TaProcessNodeVo> bySql = getHistoryProcessNode(processInstanceId, positionCode);
				if(CollectionUtil.listNotEmptyNotSizeZero(bySql)) {
			    	String processNodeCode = bySql.get(0).getProcessNodeCode();
			    	List<TaProcessNodeVo> hideNodes = taHideNodeService.findOpenNode(processInstanceId, processNodeCode);
			    	return displayLog(list, hideNodes);
			    } else {
			    	Map<String, Object> param = new HashMap<String, Object>();
					param.put("processInstanceId", processInstanceId);
					param.put("isCopyCir", "1");
					List<TaProcessNodeVo> hideNode = getHiddenProcessNode(param);
					return displayLog(list, hideNode);
			    }
			}
	    }
	    
	    return list;
	}

	/**
	 * 将隐藏节点的审批意见替换为隐藏提示
	 */
	private List<TaProcessApprovalLogVo> displayLog(List<TaProcessApprovalLogVo> list,
													List<TaProcessNodeVo> hideNode) {

		// Every log entry is compared with every hidden node; a key matching several nodes is just
		// set again.
		for(TaProcessApprovalLogVo taProcessApprovalLogVo : list) {
			for(TaProcessNodeVo taProcessNodeVo : hideNode) {
				String taskDefKey = taProcessApprovalLogVo.getTaskDefKey();
				if(StringUtils.isBlank(taskDefKey)) {
					continue;
				}
				String hideCode = taProcessNodeVo.getProcessNodeCode();
				if(taskDefKey.equals(hideCode)) {
					String content = taProcessApprovalLogVo.getContent();
					// Blank content stays as is; e.g. key usertask2 with content "ok" and hidden
					// node usertask2 becomes "意见隐藏", while empty content stays empty.
					if(StringUtils.isNotBlank(content)) {
						taProcessApprovalLogVo.setContent("意见隐藏");
					}
				}
			}
		}
		
		return list;
	}
	
	private List<TaProcessNodeVo> getHistoryProcessNode(String processInstanceId, String positionCode) {
		Example example = new Example(ActHiTaskinstEntity.class);
    	Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("procInstId",processInstanceId);
    	criteria.andEqualTo("assignee",positionCode);
    	// Distinct select; each row becomes a TaProcessNodeVo carrying only its taskDefKey, and no
    	// rows give an empty list.
    	example.setDistinct(true);
    	List<ActHiTaskinstEntity> instList = actHiTaskinstDao.selectByExample(example);
    	List<TaProcessNodeVo> processNodeVos = new ArrayList<TaProcessNodeVo>();
    	TaProcessNodeVo processNodeVo = null;
    	for(ActHiTaskinstEntity inst : instList) {
    		processNodeVo = new TaProcessNodeVo();
    		processNodeVo.setProcessNodeCode(inst.getTaskDefKey());
    		processNodeVos.add(processNodeVo);
    	}
        
        return processNodeVos;
	}
	
	private List<TaProcessNodeVo> getHiddenProcessNode(Map<String, Object> criterias) {
		Example example = new Example(TaHideNodeEntity.class);
    	Example.Criteria criteria = example.createCriteria();
    	Set<String> prop = criterias.keySet();
    	// Each map key is used as a TaHideNodeEntity property name with an equality criterion, so
    	// {processInstanceId: p1, isCopyCir: "1"} selects rows matching both.
    	for(String p : prop) {
    		criteria.andEqualTo(p,criterias.get(p));
    	}
    	example.setDistinct(true);
    	List<TaHideNodeEntity> nodeList = taHideNodeDao.selectByExample(example);
    	List<TaProcessNodeVo> processNodeVoList = new ArrayList<TaProcessNodeVo>();
    	TaProcessNodeVo processNodeVo = null;
    	for(TaHideNodeEntity nodeEntity : nodeList) {
    		processNodeVo = new TaProcessNodeVo();
    		processNodeVo.setProcessNodeCode(nodeEntity.getHiddenNodeCode());
    		processNodeVoList.add(processNodeVo);
    	}
        
    	//隐藏节点
        return processNodeVoList;
	}

}
