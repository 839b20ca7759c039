/*
 * Reads menu functions from tm_function for other services, inside a read-only transaction. Both
 * lookups build one tk.mybatis Example through example() and map each entity row to a TmFunctionVo
 * with toVo. getFunctionsByParam can also narrow the rows to the menus a position reaches through
 * its roles, by way of the role-function table. getFunctionsByPage runs the same kind of query
 * through PageAutoHelperUtil and rebuilds the page around the mapped rows.
 */
package com.biz.eisp.function.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.function.FunctionQueryVo;
import com.biz.eisp.function.TmFunctionVo;
import com.biz.eisp.function.dao.TmFunctionApiDao;
import com.biz.eisp.function.entity.TmFunctionEntity;
import com.biz.eisp.function.service.FunctionApiService;
import com.biz.eisp.operation.dao.TmRoleFunctionDao;
import com.biz.eisp.operation.entity.TmRoleFunctionEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.role.TmRoleVo;
import com.biz.eisp.role.service.RoleService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional(readOnly = true)
public class FunctionApiServiceImpl implements FunctionApiService {

	@Autowired
	private TmFunctionApiDao tmFunctionApiDao;
	@Autowired
	private TmRoleFunctionDao tmRoleFunctionDao;
	@Autowired
	private RoleService roleService;

	/**
	 * Map values may be numbers or other non-strings, so they are turned into text; null stays
	 * null, so example() adds no condition for it.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString();
	}

	private TmFunctionVo toVo(TmFunctionEntity entity) {
		TmFunctionVo vo = new TmFunctionVo();
		vo.setId(entity.getId());
		vo.setParentId(entity.getParentId());
		vo.setFunctionName(entity.getFunctionName());
		vo.setFunctionUrl(entity.getFunctionUrl());
		vo.setFunctionLevel(entity.getFunctionLevel());
		// The entity keeps the order as an Integer and the vo as a String; a null order stays null
		// rather than becoming the text "null".
		vo.setFunctionOrder(entity.getFunctionOrder() == null ? null : entity.getFunctionOrder().toString());
		vo.setIconId(entity.getIconId());
		vo.setIsConfigure(entity.getIsConfigure());
		return vo;
	}

	/** ids of the menus the position reaches through its roles */
	private List<String> functionIdsOfPosition(String positionId) {
		List<TmRoleVo> roles = roleService.getRolesByPos(positionId, null);
		// A position with no roles reaches no menus, so the role-function query is not run with an
		// empty role id list.
		if (roles == null || roles.isEmpty()) {
			return new ArrayList<>();
		}
		Example example = new Example(TmRoleFunctionEntity.class);
		example.createCriteria().andIn("roleId", roles.stream().map(TmRoleVo::getId).collect(Collectors.toList()));
		// One function can be granted to several of the position's roles, so its id is kept once.
		return tmRoleFunctionDao.selectByExample(example).stream().map(TmRoleFunctionEntity::getFunctionId)
				.distinct().collect(Collectors.toList());
	}

	/**
	 * Each blank or null argument adds no condition, and every given one is ANDed into the single
	 * criteria created here; getFunctionsByParam later extends that same criteria.
	 */
	private Example example(String id, String parentId, String functionName, String functionUrl,
			Integer functionLevel, String isConfigure) {
		Example example = new Example(TmFunctionEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(id)) {
			criteria.andEqualTo("id", id);
		}
		if (StringUtil.isNotEmpty(parentId)) {
			criteria.andEqualTo("parentId", parentId);
		}
		if (StringUtil.isNotEmpty(functionName)) {
			// The name is wrapped in % for a containment match, so "订单" matches a menu named
			// "销售订单查询".
			criteria.andLike("functionName", "%" + functionName + "%");
		}
		if (StringUtil.isNotEmpty(functionUrl)) {
			criteria.andLike("functionUrl", "%" + functionUrl + "%");
		}
		if (functionLevel != null) {
			criteria.andEqualTo("functionLevel", functionLevel);
		}
		if (StringUtil.isNotEmpty(isConfigure)) {
			criteria.andEqualTo("isConfigure", isConfigure);
		}
		// Rows come out level by level, and by their order value within a level.
		example.orderBy("functionLevel").asc().orderBy("functionOrder").asc();
		return example;
	}

	@Override
	public List<TmFunctionVo> getFunctionsByParam(FunctionQueryVo query) {
		if (query == null) {
			// A null query is treated as having no filters, so every menu is returned.
			query = new FunctionQueryVo();
		}
		Example example = example(query.getId(), query.getParentId(), query.getFunctionName(), query.getFunctionUrl(),
				query.getFunctionLevel(), null);
		if (StringUtil.isNotEmpty(query.getPositionId())) {
			List<String> ids = functionIdsOfPosition(query.getPositionId());
			// The position reaches no menus, so the result is empty without querying tm_function.
			if (ids.isEmpty()) {
				return new ArrayList<>();
			}
			// get(0) is the criteria built in example(), so the id restriction is ANDed with the
			// other conditions rather than added as an OR branch.
			example.getOredCriteria().get(0).andIn("id", ids);
		}
		return tmFunctionApiDao.selectByExample(example).stream().map(this::toVo).collect(Collectors.toList());
	}

	@Override
	@SuppressWarnings("unchecked")
	public PageInfo<TmFunctionVo> getFunctionsByPage(Map<String, Object> params, Page page) {
		// The paged query has no level filter; it filters on isConfigure instead, which
		// getFunctionsByParam does not.
		Example example = example(text(params.get("id")), text(params.get("parentId")), text(params.get("functionName")),
				text(params.get("functionUrl")), null, text(params.get("isConfigure")));
		PageInfo<TmFunctionEntity> entities = PageAutoHelperUtil.generatePage(() -> tmFunctionApiDao.selectByExample(example), page);
		// A PageInfo built from a plain list would report that list's size as its total, so total,
		// page number, page size and page count are copied over from the entity page.
		PageInfo<TmFunctionVo> result = new PageInfo<>(entities.getList().stream().map(this::toVo).collect(Collectors.toList()));
		result.setTotal(entities.getTotal());
		result.setPageNum(entities.getPageNum());
		result.setPageSize(entities.getPageSize());
		result.setPages(entities.getPages());
		return result;
	}
}
