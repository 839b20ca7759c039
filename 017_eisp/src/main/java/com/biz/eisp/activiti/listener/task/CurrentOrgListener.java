/*
 * Resolves each candidate group's role code to positions in the submitting organization only. The
 * task is assigned when a lookup returns one position, and the positions are added as candidate
 * users when it returns several. The call fails when a lookup returns null, or when candidate
 * groups exist but none of them yields a position.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.base.common.exception.BusinessException;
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

public class CurrentOrgListener implements TaskListener {

	public TmActRoleService tmActRoleService = (TmActRoleService) ApplicationContextUtils.getContext().getBean("tmActRoleService");

	public void notify(DelegateTask delegateTask) {
		Set<IdentityLink> identityLinkList = delegateTask.getCandidates();
		boolean positionFound=false;
		Iterator<IdentityLink> iter=identityLinkList.iterator();
		while(iter.hasNext()){
			IdentityLink id=iter.next();
			String actRoleCode = id.getGroupId();
			// submitOrgId is used when set; otherwise the current user's position organization is
			// used.
			String orgId = (String) delegateTask.getVariable("submitOrgId");
			if(StringUtil.isEmpty(orgId)){
				orgId = ResourceConfigUtils.getCurrPosition().getOrgId();
			}
			List<TmPositionVo> voList = tmActRoleService.findCurrOrgPositionList(actRoleCode,orgId);
			// A null list fails; an empty list passes only if another role yields a position.
			positionFound=positionFound||(voList!=null&&!voList.isEmpty());
			if(voList==null){
				throw new BusinessException("未找到审批职位，请联系系统管理员");
			}else{
				// An empty list reaches this branch, and its loop adds no candidates.
				if(voList.size()==1){
					delegateTask.setAssignee(voList.get(0).getPositionCode());
				}else{
					for(TmPositionVo vo : voList){
						delegateTask.addCandidateUser(vo.getPositionCode());
					}
				}
			}
		}
		// With roles A (empty) and B (one position), B's position is assigned and nothing is
		// thrown. A task without candidate groups never throws.
		if(!positionFound&&!identityLinkList.isEmpty()){
			throw new BusinessException("未找到审批职位，请联系系统管理员");
		}
	}
}
