/*
 * Resolves each candidate group's role code to positions above the submitter's position. A single
 * result becomes the assignee and several results become candidate users. A null list throws,
 * while an empty list leaves the task unchanged for that group.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.ResourceConfigUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.actrole.service.TmActRoleService;
import com.biz.eisp.position.TmPositionVo;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.activiti.engine.task.IdentityLink;

public class ParentsPositionListener implements TaskListener {

	private static final long serialVersionUID = 1L;
	private TmActRoleService tmActRoleService = (TmActRoleService) ApplicationContextUtils.getContext().getBean("tmActRoleService");

	public void notify(DelegateTask delegateTask) {
		Set<IdentityLink> identityLinkList = delegateTask.getCandidates();
		Iterator<IdentityLink> iter=identityLinkList.iterator();
		while(iter.hasNext()){
			IdentityLink id=iter.next();
			String actRoleCode = id.getGroupId();
			// Unlike the organization-based listeners, this lookup is keyed by a position id,
			// taken from submitPositionId or else from the current user's position id.
			String submitPositionId = (String) delegateTask.getVariable("submitPositionId");
			if(StringUtil.isEmpty(submitPositionId)){
				submitPositionId = ResourceConfigUtils.getCurrPosition().getId();
			}
			List<TmPositionVo> voList = tmActRoleService.findParentsPositionList(actRoleCode,submitPositionId);
			if(voList==null){
				throw new BusinessException("未找到审批职位，请联系系统管理员");
			}else{
				// A later group with exactly one match overwrites the assignee set for an earlier
				// group.
				if(voList.size()==1){
					delegateTask.setAssignee(voList.get(0).getPositionCode());
				}else{
					for(TmPositionVo vo : voList){
						delegateTask.addCandidateUser(vo.getPositionCode());
					}
				}
			}
		}
	}

}
