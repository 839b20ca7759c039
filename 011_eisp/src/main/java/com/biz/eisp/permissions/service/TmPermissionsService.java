/*
 * Contract for fetching permission menu entries for the current user.
 */
package com.biz.eisp.permissions.service;

import com.biz.eisp.function.TmPermissionsVo;

import java.util.List;

public interface TmPermissionsService {
	List<TmPermissionsVo> getPermissionByUserId();
}
