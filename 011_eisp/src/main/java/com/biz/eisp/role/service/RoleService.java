/*
 * Role lookups by position (id or code) or by user (id or account).
 */
package com.biz.eisp.role.service;

import com.biz.eisp.role.TmRoleVo;

import java.util.List;

public interface RoleService {

	public List<TmRoleVo> getRolesByPos(String posId, String posCode);

	public List<TmRoleVo> getRolesByUser(String userId, String username);
		
}
