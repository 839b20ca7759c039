/*
 * Each save method first checks its key fields and throws a BusinessException when they are blank.
 * It then looks the record up through the engine's IdentityService and writes through the same
 * service, so repeated calls with the same ids do not add duplicates.
 */
package com.biz.eisp.activiti.service.impl;

import com.biz.eisp.activiti.service.ReceiveMdmService;
import com.biz.eisp.activiti.vo.GroupActivitiVo;
import com.biz.eisp.activiti.vo.MembershipActivitiVo;
import com.biz.eisp.activiti.vo.UserActivitiVo;
import com.biz.eisp.base.common.exception.BusinessException;

import org.activiti.engine.IdentityService;
import org.activiti.engine.identity.Group;
import org.activiti.engine.identity.User;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writes the users, groups and memberships mdm sends into the engine's identity tables; an
 * existing user or group is updated, a membership already held is left as it is.
 */
@Service
public class ReceiveMdmServiceImpl implements ReceiveMdmService {

	@Autowired
	private IdentityService identityService;

	@Override
	public void saveUser(UserActivitiVo userVo) {
		if (userVo == null || StringUtils.isBlank(userVo.getId())) {
			throw new BusinessException("用户id不能为空");
		}
		User user = identityService.createUserQuery().userId(userVo.getId()).singleResult();
		// An unknown id gets a new user that is not yet stored; saveUser below inserts it, while a
		// user that was found is updated in place.
		if (user == null) {
			user = identityService.newUser(userVo.getId());
		}
		user.setFirstName(userVo.getFirstName());
		user.setLastName(userVo.getLastName());
		user.setEmail(userVo.getEmail());
		// A null password leaves the stored one unchanged, but first name, last name and email are
		// always overwritten, even with null.
		if (userVo.getPassword() != null) {
			user.setPassword(userVo.getPassword());
		}
		identityService.saveUser(user);
	}

	@Override
	public void saveGroup(GroupActivitiVo groupVo) {
		if (groupVo == null || StringUtils.isBlank(groupVo.getId())) {
			throw new BusinessException("组id不能为空");
		}
		Group group = identityService.createGroupQuery().groupId(groupVo.getId()).singleResult();
		if (group == null) {
			group = identityService.newGroup(groupVo.getId());
		}
		group.setName(groupVo.getName());
		group.setType(groupVo.getType());
		identityService.saveGroup(group);
	}

	@Override
	public void saveMembership(MembershipActivitiVo membershipVo) {
		if (membershipVo == null || StringUtils.isBlank(membershipVo.getPosCode()) || StringUtils.isBlank(membershipVo.getRoleCode())) {
			throw new BusinessException("职位编码和角色编码不能为空");
		}
		// Counts the groups with this id that the position code belongs to; 0 means the membership
		// is missing, so an existing one is never created again.
		long held = identityService.createGroupQuery().groupMember(membershipVo.getPosCode())
				.groupId(membershipVo.getRoleCode()).count();
		if (held == 0) {
			identityService.createMembership(membershipVo.getPosCode(), membershipVo.getRoleCode());
		}
	}
}
