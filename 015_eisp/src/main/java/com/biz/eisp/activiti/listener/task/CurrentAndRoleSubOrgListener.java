/*
 * Assigns a newly created approval task to positions. notify first requires candidate groups on
 * the task. For a REJECT_PRE return it reuses the earlier holder of the same task definition in
 * this process instance. Otherwise each candidate group is read as a role code, all positions of
 * that role are fetched, and only those whose subOrgIdMap has the submitting org id as a key are
 * kept. One match becomes the assignee, several become candidate users, and none throws
 * BusinessException.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.activiti.actrole.service.TmActRoleService;
import com.biz.eisp.activiti.entity.activiti.ActHiTaskinstEntity;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.position.TmPositionVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.activiti.engine.task.IdentityLink;
import org.apache.commons.lang3.StringUtils;

/**
 * 默认目前和下属机构的岗位角色侦听器
 */
public class CurrentAndRoleSubOrgListener implements TaskListener {

	private TmActRoleService tmActRoleService = (TmActRoleService) SpringApplicationContextUtil.getApplicationContext().getBean(TmActRoleService.class);

	private TmPositionFeign tmPositionFeign = (TmPositionFeign) SpringApplicationContextUtil.getApplicationContext().getBean(TmPositionFeign.class);
	
	@Override
	public void notify(DelegateTask delegateTask) {
		// The current user is read before any branch; its org id is used only as the fallback when
		// the submitOrgId variable is empty.
		UserRedis userRedis = UserUtils.getUser();
		Set<IdentityLink> identityLinkList = delegateTask.getCandidates();
		if (identityLinkList == null || identityLinkList.size() == 0) {
			throw new BusinessException("\u5de5\u4f5c\u6d41\u7ed8\u5236\u65f6\u4e0b\u4e00\u4e2a\u8282\u70b9\u672a\u914d\u7f6e\u5ba1\u6279\u89d2\u8272");
		}
		String approveOpt = (String) delegateTask.getVariable("approveOpt");
		// 若驳回至上级，则分配给原循环上级
		if (StringUtils.isNotBlank(approveOpt) && approveOpt.equals("REJECT_PRE")) {
			String taId = delegateTask.getProcessInstanceId(); //流程实例id
			String definedId = delegateTask.getTaskDefinitionKey();//下一个节点id
			List<ActHiTaskinstEntity> taList = tmActRoleService.getActHiTaskinstByProcessInstanceIdAndTaskDefinitionKey(definedId,taId);
			// If no history row is found the method still returns below, leaving the task with
			// only its configured candidate groups.
			if (CollectionUtil.listNotEmptyNotSizeZero(taList)) {
				ActHiTaskinstEntity entity = taList.get(0);
				String ass = entity.getAssignee();//当前执行者
				String ower = entity.getOwner(); //原始执行者
				
				// The owner is set first and the assignee overwrites it: owner U1 with assignee U2
				// leaves U2 assigned, while owner U1 alone leaves U1.
				if (StringUtil.isNotEmpty(ower)) {
					delegateTask.setAssignee(ower);
				}
				if (StringUtil.isNotEmpty(ass)) {
					delegateTask.setAssignee(ass);
				}
				if (StringUtil.isEmpty(ass) && StringUtil.isEmpty(ower)) {
					throw new BusinessException("\u672a\u627e\u5230\u5ba1\u6279\u804c\u4f4d\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458");
				}
			}
			return; 
		}

		Iterator<IdentityLink> iter = identityLinkList.iterator();
		while (iter.hasNext()) {
			IdentityLink id = iter.next();
			String actRoleCode = id.getGroupId();// 角色 code
			// 取本机构下和下属机构。
			String orgId = (String) delegateTask.getVariable("submitOrgId");
			if (StringUtil.isEmpty(orgId)) {
				orgId = userRedis.getOrgId();
			}
			// 查询角色对应的岗位
			List<TmPositionVo> posVoList = ApiResultUtil
					.listResult(tmPositionFeign.findPositionAndOrgByRoleCode(actRoleCode));
			if (!CollectionUtil.listNotEmptyNotSizeZero(posVoList)) {
				throw new BusinessException("\u672a\u627e\u5230\u5ba1\u6279\u804c\u4f4d\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458");
			}
			List<TmPositionVo> voList = new ArrayList<>();// 岗位集合
			for (TmPositionVo vo : posVoList) {
				Map<String, TmOrgVo> subOrgIdMap = vo.getSubOrgIdMap();
				// The org filter is done here on the full role list, whereas
				// CurrentAndSubOrgListener asks the position service to filter by org.
				if (subOrgIdMap.containsKey(orgId)) {
					voList.add(vo);
				}
			}
			if (!CollectionUtil.listNotEmptyNotSizeZero(voList)) {
				throw new BusinessException("\u672a\u627e\u5230\u5ba1\u6279\u804c\u4f4d\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458");
			} else if (voList.size() == 1) {
				delegateTask.setAssignee(voList.get(0).getPositionCode());
			} else {
				for (TmPositionVo vo : voList) {
					delegateTask.addCandidateUser(vo.getPositionCode());
				}
			}

		}

	}
}
