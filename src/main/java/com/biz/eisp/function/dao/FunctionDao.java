package com.biz.eisp.function.dao;

import com.biz.eisp.function.TmPermissionsVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Menu (tm_function) lookups for the mobile permission api.
 */
public interface FunctionDao {

	/**
	 * The menus the user's positions reach through their roles.
	 */
	List<TmPermissionsVo> getPermissionByUserId(@Param("userId") String userId);
}
