/*
 * Implements the role and position queries by forwarding them to two Feign clients and unwrapping
 * each reply. Paged calls pack their filters plus page and rows into a parameter map and return
 * getPageInfo(). Single lookups return getObj() and list lookups return getObjList(). The class
 * keeps no state beyond the injected clients, and page must be non-null wherever it is read.
 */
package com.biz.eisp.activiti.service.impl;

import com.biz.eisp.activiti.service.ActivitiRoleService;
import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.role.TmActRoleVo;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivitiRoleServiceImpl implements ActivitiRoleService{
	
	@Autowired
	private RoleActivitiFeign roleActivitiFeign;
	@Autowired
	private TmPositionFeign tmPositionFeign;

	@Override
	public PageInfo<TmActRoleVo> findRoleByPositionId(String positionId, Page page) {
		// Unlike the other paged methods, this one passes a null positionId through as is, under
		// the key posId.
		Map<String, Object> map = new HashMap<>();
		map.put("posId", positionId);
		map.put("page", page.getPage());
		map.put("rows", page.getRows());
		return roleActivitiFeign.findRoleByPositionId(map).getPageInfo();
	}

	@Override
	public PageInfo<TmActRoleVo> findRoleByCondition(String actRoleCode,String actRoleName,Page page) {
		Map<String, Object> param = new HashMap<>();
		// Null filters become empty strings, so the map always carries both keys with non-null
		// values.
		actRoleCode=actRoleCode==null ? "" : actRoleCode;
		actRoleName=actRoleName==null ? "" : actRoleName;
		param.put("roleCode", actRoleCode);
		param.put("roleName", actRoleName);
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		return roleActivitiFeign.findRoleByCondition(param).getPageInfo();
	}

	@Override
	public TmActRoleVo getRoleById(String id) {
		TmActRoleVo vo=roleActivitiFeign.getTmActRoleById(id).getObj();
		return vo;
	}

	@Override
	public PageInfo<TmPositionVo> findPositionByActRoleCode(String actRoleCode, Page page) {
		Map<String, Object> param = new HashMap<>();
		// The same null-to-empty rule applies as in findRoleByCondition, and only the role code
		// filters positions.
		actRoleCode=actRoleCode==null ? "" : actRoleCode;
		param.put("roleCode", actRoleCode);
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		return tmPositionFeign.findPosByActRole(param).getPageInfo();
	}

	@Override
	public TmPositionVo getPositionByRoleCodeAndPositionId(String roleCode, String positionId) {
		return tmPositionFeign.getPositionByRoleCodeAndPositionId(roleCode, positionId).getObj();
	}

	@Override
	public List<TmPositionVo> findParentPositionByRoleCodeAndPositionId(String actRoleCode, String positionId) {
		// Parent positions come back as a plain list, without paging.
		return tmPositionFeign.findParentPositionByRoleCodeAndPositionId(actRoleCode, positionId).getObjList();
	}

	@Override
	public List<TmPositionVo> findPositionByRoleCodeAndOrgId(String actRoleCode, String orgId, Integer queryType) {
		return tmPositionFeign.findPositionByRoleCodeAndOrgId(actRoleCode,orgId,queryType).getObjList();
	}

}
