/*
 * Chooses who handles a task. When approveOpt is REJECT_PRE, the task goes back to whoever
 * previously held the same task definition in this process instance. Otherwise each candidate
 * group's role code is resolved against the submitting organization and its sub-organizations. The
 * task is assigned when exactly one position is found, and the positions are added as candidate
 * users when several are found.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.activiti.entity.activiti.ActHiTaskinstEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ResourceConfigUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.actrole.service.TmActRoleService;
import com.biz.eisp.mdm.position.vo.TmPositionVo;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.activiti.engine.task.IdentityLink;
import org.apache.commons.lang3.StringUtils;

public class CurrentAndSubOrgListener implements TaskListener{
	 private TmActRoleService tmActRoleService = (TmActRoleService) ApplicationContextUtils.getContext().getBean("tmActRoleService");
	 
	@Override
	public void notify(DelegateTask delegateTask) {
		 Set<IdentityLink> identityLinkList = delegateTask.getCandidates();
		 String approveOpt = (String) delegateTask.getVariable("approveOpt");
		 //1.变量要和流程表达式对应
		 //2.此处把前一个审批人设成当前办理人,而不是候选人
		 if(StringUtils.isNotBlank(approveOpt)&&approveOpt.equals("REJECT_PRE")){
				//当前流程实例id
				String taId=delegateTask.getProcessInstanceId();
				//前一个节点id
				String definedId=delegateTask.getTaskDefinitionKey();
				// Only history rows that have an assignee are read, and the first row returned is
				// used.
				List<ActHiTaskinstEntity> taList=tmActRoleService.findBySql(ActHiTaskinstEntity.class, "select assignee_ assignee,owner_ owner from ACT_HI_TASKINST where TASK_DEF_KEY_ = ? and PROC_INST_ID_ = ?  and ASSIGNEE_ is not null ", definedId,taId);
				if(CollectionUtil.listNotEmptyNotSizeZero(taList)){
					ActHiTaskinstEntity entity=taList.get(0);
					String ass=entity.getAssignee();
					String ower=entity.getOwner();
					// The owner is set first and the assignee afterwards, so the assignee wins
					// when both are present.
					if(StringUtil.isNotEmpty(ower))delegateTask.setAssignee(ower);
					if(StringUtil.isNotEmpty(ass))delegateTask.setAssignee(ass);
					//避免act_hi_taskinst表数据有误的情况
					if(StringUtil.isEmpty(ass)&&StringUtil.isEmpty(ower)){
						throw new BusinessException("未找到审批职位，请联系系统管理员");
					}
				}
				// When no history row matches, the method returns without assigning anyone and
				// without throwing.
				return;
		 }
		 Iterator<IdentityLink> iter=identityLinkList.iterator();
		 while(iter.hasNext()){
			 IdentityLink id=iter.next();
			 String actRoleCode = id.getGroupId();
			 // The organization comes from the submitOrgId variable and falls back to the current
			 // user's position organization when that variable is empty.
			 String orgId = (String) delegateTask.getVariable("submitOrgId");
			 if(StringUtil.isEmpty(orgId)){
				 orgId = ResourceConfigUtils.getCurrPosition().getOrgId();
			 }
			 List<TmPositionVo> voList = tmActRoleService.findCurrAndSubOrgPositionList(actRoleCode,orgId);
			 if(CollectionUtil.listNotEmptyNotSizeZero(voList)){
				 // With several candidate groups, a later group that yields exactly one position
				 // replaces an assignee set by an earlier group.
				 if(voList.size()==1){
					 delegateTask.setAssignee(voList.get(0).getPositionCode());
				 }else{
					 for(TmPositionVo vo : voList){
						 delegateTask.addCandidateUser(vo.getPositionCode());
					 }
				 }
			 }else{
			      // A null or empty result for any group aborts the task creation with a
			      // BusinessException.
			      throw new BusinessException("未找到审批职位，请联系系统管理员");
			 }
		 }
	}

}
