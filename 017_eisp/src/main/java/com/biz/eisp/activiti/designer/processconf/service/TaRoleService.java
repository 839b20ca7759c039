package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaActRoleEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaActRoleVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.actrole.vo.TmActRoleVo;
import com.biz.eisp.position.TmPositionVo;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Process-role maintenance service; create throws BusinessException, while delete and update
 * report outcome through their return values.
 */
public interface TaRoleService extends BaseService{

	/**
	 * Returns process roles visible from the current user's position, filtered by the vo and
	 * paged.
	 */
	public List<TaActRoleEntity> getRoleListByCurrentPosId(TaActRoleVo taActRoleVo, Page page)
			throws BusinessException;

	public List<TaActRoleVo> findActRoleList(TaActRoleVo vo, Page page);

    /**
     * 新增 角色
     *
     * @param vo
     * @param pd
     * @throws BusinessException
     */
	public void createTmRole(TaActRoleVo vo, Page pd) throws BusinessException;

	/**
	 * 删除 角色
	 *
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public boolean deleteTmRole(String id) throws SQLException;

	/**
	 * 修改 角色
	 *
	 * @param role
	 * @return
	 */
	public Map<String, String> updateTmRole(TaActRoleEntity role);

	/**
	 * Returns a ValidForm result rather than throwing, so callers decide how to report the
	 * failure.
	 */
	public ValidForm validateTmRoleForm(TaActRoleEntity role);

	/**
	 * 查询 职位 根据actRoleCode
	 * @param vo
	 * @param roleCode
	 * @param page
	 * @return
	 */
	public List<TmPositionVo> findPositionByRoleCode(TmPositionVo vo, String roleCode, Page page);
	/**
	 * 查询 除自身以外的流程角色 根据actRoleCode
	 *
	 * @param qActRoleVo
	 * @param roleCode
	 * @param page
	 * @return
	 */
	public List<TmActRoleVo> findNoSelfActRoleList(TmActRoleVo qActRoleVo,String roleCode,Page page);

}
