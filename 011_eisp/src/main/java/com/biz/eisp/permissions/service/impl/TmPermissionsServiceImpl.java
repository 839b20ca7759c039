/*
 * Resolves the current user through UserUtils and asks FunctionDao for that user's permission
 * entries by user id.
 */
package com.biz.eisp.permissions.service.impl;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.function.TmPermissionsVo;
import com.biz.eisp.function.dao.FunctionDao;
import com.biz.eisp.permissions.service.TmPermissionsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TmPermissionsServiceImpl implements TmPermissionsService {
	@Autowired
    private FunctionDao functionDao;

	@Override
	public List<TmPermissionsVo> getPermissionByUserId() {
		UserRedis user = UserUtils.getUser();
		if(user != null) {
			return functionDao.getPermissionByUserId(user.getId());
		}
		// With no current user the result is null, not an empty list, and PermissionApi passes it
		// straight into the response.
		return null;
	}
}
