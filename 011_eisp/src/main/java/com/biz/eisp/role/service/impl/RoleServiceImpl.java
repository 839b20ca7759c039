/*
 * Implements role lookups by position directly through RoleDao, and by user in two steps: the
 * user's positions come from PositionService, then the roles for all their ids come in one query.
 * Both methods return null rather than an empty list when no key or no position is found.
 */
package com.biz.eisp.role.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.role.TmRoleVo;
import com.biz.eisp.role.dao.RoleDao;
import com.biz.eisp.role.service.RoleService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class RoleServiceImpl implements RoleService {

	@Autowired
	private RoleDao roleDao;
	
	@Autowired
	private PositionService positionService;
	
	@Override
	public List<TmRoleVo> getRolesByPos(String posId, String posCode) {
		// Either key is enough; the query is skipped only when both are empty.
		if(StringUtil.isEmpty(posId) && StringUtil.isEmpty(posCode)){
    		return null;
    	}
		return roleDao.getRolesByPos(posId, posCode);
	}

	@Override
	public List<TmRoleVo> getRolesByUser(String userId, String username) {
		// The arguments go in the order username first, then userId.
		List<TmPositionVo> listPos = positionService.getUserPositons(username, userId);
        if(CollectionUtil.listEmpty(listPos))
        	return null;
        // Example: positions with ids P1 and P2 give posIds [P1, P2], queried together in a single
        // call.
        List<String> posIds = listPos.stream().map(TmPositionVo :: getId).collect(Collectors.toList());
		return roleDao.getRolesByPosList(posIds);
	}
	
}
