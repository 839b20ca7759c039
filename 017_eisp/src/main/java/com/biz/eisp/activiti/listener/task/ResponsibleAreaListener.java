/*
 * Resolves each candidate group's role code to the positions responsible for the submitting
 * organization. The organization id is first turned into its org code. A single result becomes the
 * assignee and several results become candidate users. Unlike the other position listeners, a null
 * result is skipped silently rather than thrown.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.base.common.util.ResourceConfigUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.actrole.service.TmActRoleService;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.position.TmPositionVo;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.activiti.engine.task.IdentityLink;

public class ResponsibleAreaListener implements TaskListener {

	private static final long serialVersionUID = 1L;
	private TmActRoleService tmActRoleService = (TmActRoleService) ApplicationContextUtils.getContext().getBean("tmActRoleService");

	public void notify(DelegateTask delegateTask) {
		Set<IdentityLink> identityLinkList = delegateTask.getCandidates();
		Iterator<IdentityLink> iter=identityLinkList.iterator();
		while(iter.hasNext()){
			IdentityLink id=iter.next();
			String actRoleCode = id.getGroupId();
			String orgId = (String) delegateTask.getVariable("submitOrgId");
			if(StringUtil.isEmpty(orgId)){
				orgId = ResourceConfigUtils.getCurrPosition().getOrgId();
			}
			// The id comes from submitOrgId or the current position; findResponsibleArea expects
			// the organization's code, so the entity is loaded to read it.
			TmOrgEntity org = this.tmActRoleService.get(TmOrgEntity.class, orgId);
			List<TmPositionVo> voList = tmActRoleService.findResponsibleArea(actRoleCode,org.getOrgCode());
			// A null or empty result adds nobody for this group, and no exception is raised.
			if(voList!=null){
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
