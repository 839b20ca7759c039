package com.biz.eisp.mdm.function.service;

import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.authobj.vo.TmFunctionAuthVo;
import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.operation.entity.TmOperationEntity;
import com.biz.eisp.mdm.user.vo.MenuVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Menu (function) maintenance, role-to-operation assignment and data permission lookup.
 */
public interface TmFunctionService extends BaseService {

	/**
	 * 查询菜单列表
	 *
	 * @param request
	 * @param treeGrid
	 * @return
	 */
	List<TreeGrid> getFunctionsList(HttpServletRequest request, TreeGrid treeGrid);

	/**
	 * 查询菜单树
	 *
	 * @param request
	 * @param comboTree
	 * @return
	 */
	List<ComboTree> getFunctionForComboTree(HttpServletRequest request, ComboTree comboTree);

	/**
	 * 所有菜单，判断复选框内容
	 *
	 * @param request
	 * @param comboTree
	 * @param roleId
	 * @return
	 */
	List<ComboTree> getAllFuncAndHandleCheck(HttpServletRequest request, ComboTree comboTree, String roleId);;

	/**
	 * 保存菜单
	 *
	 * @param function
	 */

	void saveFunction(TmFunctionVo function);

	/**
	 * 更新菜单级别
	 */
	void updateFuntionLevel();

	/**
	 * 删除菜单
	 *
	 * @param functionId
	 * @throws Exception
	 */
	void deleteFunction(String functionId) throws Exception;

	/**
	 * 查询当前角色在菜单下的所有操作
	 *
	 * @param roleId
	 * @param functionId
	 * @return
	 */
	List<TmOperationEntity> getOptByRoleFunc(String roleId, String functionId);

	/**
	 * 先清空当前角色在菜单下的所有操作在进行操作
	 *
	 * @param roleId
	 * @param functionId
	 */
	void delExistFuncRole(String roleId, String functionId);

	/**
	 * 为当前菜单加上默认的操作
	 *
	 * @param roleId
	 * @param functionId
	 */
	void setFuncRole(String roleId, String functionId);

	/**
	 * 给当前角色在该菜单下指定操作
	 *
	 * @param roleId
	 * @param functionId
	 * @param operationIds
	 */
	void setOperateByFuncRole(String roleId, String functionId,String operationIds);

	/**
	 * 根据菜单和操作码展示出数权限对象
	 *
	 *
	 * @param functionId
	 * @param operationCode
	 * @return
	 */
	List<TmFunctionAuthVo> getAuthObjByFunc(String functionId, String operationCode);


	/**
	 * loginType selects which mobile terminal menu set to return for this user.
	 */
	List<MenuVo> findMobileTerminalMenuList(int loginType, String userId);

	/**
	 * Returns the menu name for the given id.
	 */
	String getTmFunctionName(String id);
}
