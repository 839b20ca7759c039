/*
 * Answers role queries by combining the engine's identity queries with the position and org
 * services. The role's member user ids give position codes, which are looked up in the position
 * table and turned into vos with the org code and name added. Superior lookups walk the parentId
 * chain one position at a time. Role pages are built in two ways: paged inside the engine query in
 * findRoleByPositionId, or filtered and sliced in memory in findRoleByCondition.
 */
package com.biz.eisp.activiti.service.impl;

import com.biz.eisp.activiti.service.RoleActivitiService;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.dao.PositionDao;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.role.TmActRoleVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.activiti.engine.IdentityService;
import org.activiti.engine.identity.Group;
import org.activiti.engine.identity.GroupQuery;
import org.activiti.engine.identity.User;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Workflow roles are the engine's groups (id = role code); a position holds a role through a
 * membership whose user id is the position code. Positions and orgs come from tm_position and
 * tm_org.
 */
@Service
public class RoleActivitiServiceImpl implements RoleActivitiService {

	@Autowired
	private IdentityService identityService;
	@Autowired
	private PositionDao positionDao;
	@Autowired
	private PositionService positionService;
	@Autowired
	private OrgService orgService;

	/** codes of the positions holding the role */
	private List<String> positionCodesOfRole(String roleCode) {
		// An empty role code yields no codes, and positionsByCodes then returns an empty list
		// without querying.
		if (StringUtil.isEmpty(roleCode)) {
			return new ArrayList<>();
		}
		// The group's members are engine users whose ids are position codes.
		return identityService.createUserQuery().memberOfGroup(roleCode).list().stream()
				.map(User::getId).collect(Collectors.toList());
	}

	private boolean holdsRole(String positionCode, String roleCode) {
		return StringUtil.isNotEmpty(positionCode) && StringUtil.isNotEmpty(roleCode)
				&& identityService.createGroupQuery().groupMember(positionCode).groupId(roleCode).count() > 0;
	}

	/** enabled and disabled positions of the given codes, optionally in the given orgs */
	private List<TmPositionEntity> positionsByCodes(List<String> codes, List<String> orgIds) {
		// Returning early means no query is built with an empty IN list; a null orgIds means no
		// org filter at all.
		if (codes.isEmpty() || (orgIds != null && orgIds.isEmpty())) {
			return new ArrayList<>();
		}
		Example example = new Example(TmPositionEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("positionCode", codes);
		if (orgIds != null) {
			criteria.andIn("orgId", orgIds);
		}
		return positionDao.selectByExample(example);
	}

	private TmPositionVo toVo(TmPositionEntity entity) {
		TmPositionVo vo = new TmPositionVo();
		BeanUtils.copyProperties(entity, vo);
		// The org is looked up by id; if it is missing, orgCode and orgName stay as they were
		// after the copy.
		if (StringUtil.isNotEmpty(entity.getOrgId())) {
			TmOrgVo org = orgService.getOrgByIdOrCode(entity.getOrgId(), null);
			if (org != null) {
				vo.setOrgCode(org.getOrgCode());
				vo.setOrgName(org.getOrgName());
			}
		}
		return vo;
	}

	@Override
	@SuppressWarnings("unchecked")
	public PageInfo<TmPositionVo> findPosByActRole(String roleCode, Page page) {
		List<String> codes = positionCodesOfRole(roleCode);
		// The role members are read outside the supplier, so the supplier passed to generatePage
		// holds only the position select.
		PageInfo<TmPositionEntity> entities = PageAutoHelperUtil.generatePage(() -> positionsByCodes(codes, null), page);
		List<TmPositionVo> vos = entities.getList().stream().map(this::toVo).collect(Collectors.toList());
		// The paging values are copied from the entity page, because a PageInfo built from the
		// converted list alone would report only this page's rows as the total.
		PageInfo<TmPositionVo> result = new PageInfo<>(vos);
		result.setTotal(entities.getTotal());
		result.setPageNum(entities.getPageNum());
		result.setPageSize(entities.getPageSize());
		result.setPages(entities.getPages());
		return result;
	}

	@Override
	public TmPositionVo getPositionByRoleCodeAndPositionId(String roleCode, String positionId) {
		TmPositionEntity position = positionService.getTmPosition(positionId, null);
		if (position == null) {
			return null;
		}
		// The position itself wins when it holds the role; otherwise the first superior found is
		// returned, and the parent walk adds holders from the nearest one upward.
		if (holdsRole(position.getPositionCode(), roleCode)) {
			return toVo(position);
		}
		List<TmPositionVo> parents = findParentPositionByRoleCodeAndPositionId(roleCode, positionId);
		// Example: P3 has parent P2, P2 has parent P1, and only P1 holds the role, so parents is
		// [P1] and P1 is returned.
		return parents.isEmpty() ? null : parents.get(0);
	}

	@Override
	public List<TmPositionVo> findParentPositionByRoleCodeAndPositionId(String roleCode, String positionId) {
		List<TmPositionVo> result = new ArrayList<>();
		TmPositionEntity position = positionService.getTmPosition(positionId, null);
		// seen ends the walk on a parentId cycle: for A→B→A, B and then A are checked, and the
		// loop stops when B comes up a second time.
		Set<String> seen = new HashSet<>();
		while (position != null && StringUtil.isNotEmpty(position.getParentId()) && seen.add(position.getParentId())) {
			// A missing parent row gives null, which ends the loop at the next check.
			position = positionDao.selectByPrimaryKey(position.getParentId());
			if (position != null && holdsRole(position.getPositionCode(), roleCode)) {
				result.add(toVo(position));
			}
		}
		return result;
	}

	@Override
	public List<TmPositionVo> findPositionByRoleCodeAndOrgId(String roleCode, String orgId, Integer queryType) {
		if (StringUtil.isEmpty(orgId)) {
			return new ArrayList<>();
		}
		List<String> orgIds = new ArrayList<>();
		// Any queryType other than 1 or 2, null included, filters on orgId alone.
		if (queryType != null && queryType == 1) {
			orgService.getOrgListDown(orgId, null).forEach(o -> orgIds.add(o.getId()));
		} else if (queryType != null && queryType == 2) {
			orgService.getOrgUpById(orgId).forEach(o -> orgIds.add(o.getId()));
		} else {
			orgIds.add(orgId);
		}
		// Role holders outside the collected orgs are dropped by the orgId IN criterion.
		return positionsByCodes(positionCodesOfRole(roleCode), orgIds).stream().map(this::toVo)
				.collect(Collectors.toList());
	}

	@Override
	public List<TmPositionVo> findPositionAndOrgByRoleCode(String roleCode) {
		List<TmPositionVo> result = new ArrayList<>();
		for (TmPositionEntity position : positionsByCodes(positionCodesOfRole(roleCode), null)) {
			TmPositionVo vo = toVo(position);
			// The map keeps the order of getOrgListDown and is keyed by org id; a position without
			// an org gets an empty map.
			Map<String, TmOrgVo> subOrgIdMap = new LinkedHashMap<>();
			if (StringUtil.isNotEmpty(position.getOrgId())) {
				for (TmOrgEntity org : orgService.getOrgListDown(position.getOrgId(), null)) {
					TmOrgVo orgVo = new TmOrgVo();
					BeanUtils.copyProperties(org, orgVo, "enableStatus");
					subOrgIdMap.put(org.getId(), orgVo);
				}
			}
			vo.setSubOrgIdMap(subOrgIdMap);
			result.add(vo);
		}
		return result;
	}

	private TmActRoleVo toRoleVo(Group group, String posId) {
		TmActRoleVo vo = new TmActRoleVo();
		vo.setId(group.getId());
		// The group id serves as both the id and the role code.
		vo.setRoleCode(group.getId());
		vo.setRoleName(group.getName());
		vo.setPosId(posId);
		return vo;
	}

	/** one page of the query's groups, ordered by id */
	private PageInfo<TmActRoleVo> pageOf(GroupQuery query, Page page, String posId) {
		// A missing page value defaults to page 1 with 20 rows; a non-numeric value throws
		// NumberFormatException.
		int pageNum = page == null || StringUtil.isEmpty(page.getPage()) ? 1 : Integer.parseInt(page.getPage());
		int pageSize = page == null || StringUtil.isEmpty(page.getRows()) ? 20 : Integer.parseInt(page.getRows());
		// The count is taken on the same query before listPage, so total covers every match, not
		// just this page.
		long total = query.count();
		// listPage takes the offset of the first row: page 3 at 20 rows starts at (3-1)*20 = 40.
		List<TmActRoleVo> rows = query.orderByGroupId().asc().listPage((pageNum - 1) * pageSize, pageSize).stream()
				.map(g -> toRoleVo(g, posId)).collect(Collectors.toList());
		PageInfo<TmActRoleVo> result = new PageInfo<>(rows);
		result.setTotal(total);
		result.setPageNum(pageNum);
		result.setPageSize(pageSize);
		// The page count rounds up: 45 rows at 20 per page gives (45+19)/20 = 3, and the zero
		// check avoids dividing by zero.
		result.setPages(pageSize == 0 ? 0 : (int) ((total + pageSize - 1) / pageSize));
		return result;
	}

	@Override
	public TmActRoleVo getTmActRoleById(String id) {
		if (StringUtil.isEmpty(id)) {
			return null;
		}
		Group group = identityService.createGroupQuery().groupId(id).singleResult();
		return group == null ? null : toRoleVo(group, null);
	}

	@Override
	public PageInfo<TmActRoleVo> findRoleByCondition(String roleCode, String roleName, Page page) {
		// All groups are loaded and filtered in memory with case-sensitive contains; a group with
		// a null name never matches a name filter.
		List<Group> groups = identityService.createGroupQuery().orderByGroupId().asc().list().stream()
				.filter(g -> StringUtil.isEmpty(roleCode) || g.getId().contains(roleCode))
				.filter(g -> StringUtil.isEmpty(roleName) || (g.getName() != null && g.getName().contains(roleName)))
				.collect(Collectors.toList());
		int pageNum = page == null || StringUtil.isEmpty(page.getPage()) ? 1 : Integer.parseInt(page.getPage());
		int pageSize = page == null || StringUtil.isEmpty(page.getRows()) ? 20 : Integer.parseInt(page.getRows());
		// Both bounds are clamped to the list size, so a page past the end gives an empty list
		// instead of an exception: with 5 matches, page 2 at 20 rows gives from = to = 5.
		int from = Math.min((pageNum - 1) * pageSize, groups.size());
		int to = Math.min(from + pageSize, groups.size());
		List<TmActRoleVo> rows = groups.subList(from, to).stream().map(g -> toRoleVo(g, null)).collect(Collectors.toList());
		PageInfo<TmActRoleVo> result = new PageInfo<>(rows);
		result.setTotal(groups.size());
		result.setPageNum(pageNum);
		result.setPageSize(pageSize);
		result.setPages(pageSize == 0 ? 0 : (groups.size() + pageSize - 1) / pageSize);
		return result;
	}

	@Override
	public PageInfo<TmActRoleVo> findRoleByPositionId(String posId, Page page) {
		GroupQuery query = identityService.createGroupQuery();
		// With an empty posId the query has no member filter, so every role is paged.
		if (StringUtil.isNotEmpty(posId)) {
			TmPositionEntity position = positionService.getTmPosition(posId, null);
			if (position == null) {
				// An unknown position gives an empty page rather than all roles.
				return new PageInfo<>(new ArrayList<>());
			}
			query.groupMember(position.getPositionCode());
		}
		return pageOf(query, page, posId);
	}

	@Override
	public List<TmActRoleVo> getTmActRoleByUserId(String userId) {
		List<TmActRoleVo> result = new ArrayList<>();
		List<TmPositionVo> positions = positionService.getUserPositons(null, userId);
		// A null list from the position service is treated as having no positions.
		if (positions == null) {
			return result;
		}
		// seen keeps each role once; a role held by several positions carries the id of the first
		// position that has it.
		Set<String> seen = new HashSet<>();
		for (TmPositionVo position : positions) {
			// Positions without a code are skipped, because the member query needs one.
			if (StringUtil.isEmpty(position.getPositionCode())) {
				continue;
			}
			for (Group group : identityService.createGroupQuery().groupMember(position.getPositionCode()).list()) {
				if (seen.add(group.getId())) {
					result.add(toRoleVo(group, position.getId()));
				}
			}
		}
		return result;
	}
}
