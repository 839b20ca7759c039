/*
 * Implements TmRoleFeign's three role lookups, by position id, by position id or code, and by user
 * id or name, each returning the inherited doBackResult without reading its arguments; @Service
 * registers it as a Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmRoleFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.role.TmRoleVo;

import org.springframework.stereotype.Service;

@Service
public class TmRoleFeignImpl extends BaseAbstract implements TmRoleFeign {
	@Override
	public AjaxJson<String> getCurrentUserRolesByPosition(String positionId) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmRoleVo> getRolesByPos(String posId, String posCode) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmRoleVo> getRolesByUser(String userId, String username) {
		return doBackResult();
	}
}
