/*
 * Declares role operations on top of BaseService. These cover paged listing and filtering,
 * creation, update, deletion, enabling or disabling, form validation, lookups by position, user id
 * or username, an operability check, and export rows.
 */
package com.biz.eisp.mdm.role.service;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.role.entity.TmRoleEntity;
import com.biz.eisp.mdm.role.vo.TmRoleInfoExportVo;
import com.biz.eisp.mdm.role.vo.TmRoleVo;

import java.util.List;
import java.util.Map;

public interface TmRoleService extends BaseService{
	/**
	 * Only this query, findRoleList and createTmRole declare BusinessException.
	 */
	public List<TmRoleEntity> getRoleListByCurrentPosId(TmRoleVo tmRoleVo,Page page) throws BusinessException;
	
	public List<TmRoleEntity> findRoleList(TmRoleVo tmRoleVo,Page page) throws BusinessException;
	
	public List<TmRoleEntity> findPage(Page page,TmRoleEntity tmRole);
	
	public void createTmRole(TmRoleVo tmRoleVo,Page page) throws BusinessException;
	
	/**
	 * Deletion takes the id and an AjaxJson from the caller, and also returns an AjaxJson.
	 */
	public AjaxJson deleteTmRole(String id,AjaxJson j);
	
	public Map<String,String> updateTmRole(TmRoleEntity tmRoleEntity);
	
	public AjaxJson startOrStopRole(TmRoleVo tmRoleVo);
	
	public ValidForm validateTmRoleForm(TmRoleEntity tmRoleEntity);
	
	public List<TmRoleVo> findTmRoleByPostionId(String positionId);

	public List<TmRoleVo> findTmRoleByUserId(String userId);
	
	public List<TmRoleVo> findTmRoleByUsername(String username);

	/**
	 * <p>Title: checkRoleAu</p>
	 * <p>Description: 检查当前角色能不能被操作</p>
	 * @param roleId
	 * @return
	 */
	public boolean checkRoleAu(String roleId);
	
	/**
	 * Takes the same filter and page as findRoleList plus a selfRoleId, and returns VOs rather
	 * than entities.
	 */
	public List<TmRoleVo> findNoSelfRoleList(TmRoleVo tmRoleVo,String selfRoleId, Page page);
	
	public List<TmRoleInfoExportVo> findExportRoleInfoList(TmRoleInfoExportVo vo);
}
