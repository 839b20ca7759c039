/*
 * Extension points around saving a TmActRoleVo: a validation step, two pre-save hooks (with or
 * without the previous role) and a post-save hook.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.role.TmActRoleVo;

public interface TaRoleExtendService {

	void validate(TmActRoleVo role);
	
	/**
	 * Pre-save hook for a role with no previous state, such as a new role; it returns the role to
	 * be saved.
	 */
	TmActRoleVo  saveBefore(TmActRoleVo role);
	
	/**
	 * Pre-save overload that also receives oldRole, so it can compare against the stored role.
	 */
	TmActRoleVo saveBefore(TmActRoleVo role,TmActRoleVo oldRole);
	
	/**
	 * Runs after saving, with both the new and the previous role, and returns a role.
	 */
	TmActRoleVo savePost(TmActRoleVo role,TmActRoleVo oldRole);
	
}
