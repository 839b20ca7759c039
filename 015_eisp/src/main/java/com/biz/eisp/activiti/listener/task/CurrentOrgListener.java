/*
 * Assigns a new approval task to positions that hold its candidate roles in the submitting org,
 * using findPositionByRoleCodeAndOrgId with 0 as the last argument. notify checks candidate groups
 * first, then for each role assigns a single position or adds several as candidate users. At the
 * end it throws BusinessException if no role produced any position.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.activiti.actrole.service.TmActRoleService;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.position.TmPositionVo;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;
import org.activiti.engine.task.IdentityLink;

/**
 * 默认目前机构岗位侦听器
 */
public class CurrentOrgListener implements TaskListener {

	public TmActRoleService tmActRoleService = (TmActRoleService) SpringApplicationContextUtil.getApplicationContext().getBean(TmActRoleService.class);

	private TmPositionFeign tmPositionFeign = (TmPositionFeign) SpringApplicationContextUtil.getApplicationContext().getBean(TmPositionFeign.class);

	@Override
	public void notify(DelegateTask delegateTask) {
		Set<IdentityLink> identityLinkList = delegateTask.getCandidates();
		if (identityLinkList == null || identityLinkList.size() == 0) {
			throw new BusinessException("\u5de5\u4f5c\u6d41\u7ed8\u5236\u65f6\u4e0b\u4e00\u4e2a\u8282\u70b9\u672a\u914d\u7f6e\u5ba1\u6279\u89d2\u8272");
		}
		// The user is read only after the candidate check, and its org id is used when the
		// submitOrgId variable is empty.
		UserRedis userRedis = UserUtils.getUser();
		boolean positionFound = false;
		Iterator<IdentityLink> iter = identityLinkList.iterator();
		while (iter.hasNext()) {
			IdentityLink id = iter.next();
			String actRoleCode = id.getGroupId();// 角色 code
			// 指定机构下的岗位
			String orgId = (String) delegateTask.getVariable("submitOrgId");
			if (StringUtil.isEmpty(orgId)) {
				orgId = userRedis.getOrgId();
			}
			// 查询角色对应的岗位
			List<TmPositionVo> voList = ApiResultUtil
					.listResult(tmPositionFeign.findPositionByRoleCodeAndOrgId(actRoleCode, orgId, 0));
			// A null list throws; an empty list passes only if another role yields a position.
			positionFound = positionFound || (voList != null && !voList.isEmpty());
			if (voList == null) {
				throw new BusinessException("\u672a\u627e\u5230\u5ba1\u6279\u804c\u4f4d\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458");
			} else if (voList.size() == 1) {
				delegateTask.setAssignee(voList.get(0).getPositionCode());
			} else {
				for (TmPositionVo vo : voList) {
					delegateTask.addCandidateUser(vo.getPositionCode());
				}
			}

		}
		// Roles A giving [] and B giving [P1] leave P1 assigned and pass; if both are empty, this
		// throws.
		if (!positionFound) {
			throw new BusinessException("\u672a\u627e\u5230\u5ba1\u6279\u804c\u4f4d\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458");
		}

	}

}
