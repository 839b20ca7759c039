/*
 * Declares workflow-role queries: roles by id, by code and name, or by position, and positions by
 * role code, by organization or through the parent relation. Paged results come back as PageInfo.
 */
package com.biz.eisp.activiti.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.role.TmActRoleVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ActivitiRoleService {
	/**
	 * Interface fields are implicitly public static final. These two codes, 0 and 1, are named for
	 * role-code and role-name validation.
	 */
	public int VALIDATE_ROLECODE=0;
	public int VALIDATE_ROLENAME=1;
	public TmActRoleVo getRoleById(String id);
	public PageInfo<TmActRoleVo> findRoleByCondition(String actRoleCode,String actRoleName,Page page);
	public PageInfo<TmActRoleVo> findRoleByPositionId(String positionId,Page page);
	public PageInfo<TmPositionVo> findPositionByActRoleCode(String actRoleCode,Page page);
	public TmPositionVo getPositionByRoleCodeAndPositionId(String roleCode, String positionId);
	public List<TmPositionVo> findParentPositionByRoleCodeAndPositionId(String actRoleCode,String positionId);
	public List<TmPositionVo> findPositionByRoleCodeAndOrgId(String actRoleCode, String orgId, Integer queryType);
}
