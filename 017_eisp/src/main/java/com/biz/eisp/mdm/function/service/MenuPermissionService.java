package com.biz.eisp.mdm.function.service;

import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.role.vo.TmRoleFunctionVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 类描述： 菜单权限控制接口  判断权限可根据自身业务系统不同重写
 */
public interface MenuPermissionService{

    /**
     * Returns the menus this user may access and can be overridden for each business system.
     */
    List<TmFunctionVo> getFunctionsByUser(TmUserEntity user);
	
	/**
	 * 校验请求权限
	 * @param request
	 * @param user
	 * @return
	 */
	boolean getFunctionsByRequest(HttpServletRequest request,TmUserEntity user);
	
	/**
	 * @title getOperationsByRequest
	 * @description 校验请求权限同时返回权限对应操作
     * @param  request
     * @param  user
     * @return
	 */
	List<TmRoleFunctionVo> getOperationsByRequest(HttpServletRequest request,TmUserEntity user);

	
	/**
	 * @title getDataRuleByRequest
     * @param  request
     * @param  roleFunctions
	 */
	void getDataRuleByRequest(HttpServletRequest request, List<TmRoleFunctionVo> roleFunctions);
}
