/*
 * Declares hooks around saving a role, each taking the role VO and page: validate, two saveBefore
 * overloads that return an entity (one also receives an existing entity), and savePost. It extends
 * BaseService.
 */
package com.biz.eisp.mdm.role.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.role.entity.TmRoleEntity;
import com.biz.eisp.mdm.role.vo.TmRoleVo;

public interface TmRoleExtendService extends BaseService{
	
	public void validate(TmRoleVo tmRoleVo,Page page);
	
	public TmRoleEntity saveBefore(TmRoleVo tmRoleVo,Page page);
	public TmRoleEntity saveBefore(TmRoleEntity tmRoleEntity,TmRoleVo tmRoleVo,Page page);
	
	public TmRoleEntity savePost(TmRoleEntity tmRoleEntity,TmRoleVo tmRoleVo,Page page);

}
