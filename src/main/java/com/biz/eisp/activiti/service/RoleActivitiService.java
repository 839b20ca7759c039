package com.biz.eisp.activiti.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.role.TmActRoleVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Workflow roles on the mdm side. A workflow role is a group of the workflow engine (group id =
 * role code, group name = role name); a position holds a role through a membership whose user id
 * is the position code.
 */
public interface RoleActivitiService {

	/** positions holding the role, a page of them */
	PageInfo<TmPositionVo> findPosByActRole(String roleCode, Page page);

	/** the given position when it holds the role, else its nearest superior position holding it */
	TmPositionVo getPositionByRoleCodeAndPositionId(String roleCode, String positionId);

	/** the superior positions (parent, grandparent ...) of the given position that hold the role */
	List<TmPositionVo> findParentPositionByRoleCodeAndPositionId(String roleCode, String positionId);

	/**
	 * positions holding the role in the org; queryType 0 (or null): the org only, 1: the org and
	 * the orgs under it, 2: the org and the orgs above it
	 */
	List<TmPositionVo> findPositionByRoleCodeAndOrgId(String roleCode, String orgId, Integer queryType);

	/** positions holding the role, each with its org and the orgs under it in subOrgIdMap */
	List<TmPositionVo> findPositionAndOrgByRoleCode(String roleCode);

	/** the role of the given id (the role code) */
	TmActRoleVo getTmActRoleById(String id);

	/** roles whose code and name contain the given texts, a page of them */
	PageInfo<TmActRoleVo> findRoleByCondition(String roleCode, String roleName, Page page);

	/** roles held by the position, a page of them; all roles when posId is empty */
	PageInfo<TmActRoleVo> findRoleByPositionId(String posId, Page page);

	/** roles held by any position of the user */
	List<TmActRoleVo> getTmActRoleByUserId(String userId);
}
