/*
 * Serves the organisation tree of tm_org: grids and combo trees load one level at a time by
 * parent, lists filter by substring and exact fields, and writes keep the tree's derived columns
 * in step. Saving rejects duplicate codes or names and a parent that is the org itself or below
 * it; when an existing org changes parent, updateAllCodeRule regenerates the code rule of every
 * org, and saves and deletes end by refreshing the is-leaf column. below walks the tree breadth
 * first and serves the cycle check, the subtree finders and findOrgListDowm. Failed delete checks
 * mark the class-level transaction rollback-only.
 */
package com.biz.eisp.mdm.org.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.custorg.vo.TmCustomerOrgVo;
import com.biz.eisp.mdm.org.dao.TmOrgDao;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.org.service.TmOrgService;
import com.biz.eisp.mdm.org.vo.QueryTmOrgVo;
import com.biz.eisp.mdm.org.vo.TmOrgReqVo;
import com.biz.eisp.mdm.org.vo.TmOrgVo;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;
import com.biz.eisp.tree.TreeGrid;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Organisations of the older line (table tm_org), a tree through the parent org; read and written
 * through the Hibernate entity. Enable status: the entity keeps the older codes (Globals.ZERO
 * enabled, Globals.ONE disabled), the vo the numbers 0 and 1.
 */
@Service("tmOrgService")
@Transactional
public class TmOrgServiceImpl extends BaseServiceImpl implements TmOrgService {

	/**
	 * Table name handed to the native update and to the base service's code rule and is-leaf
	 * helpers.
	 */
	private static final String TABLE = "tm_org";

	/** length of the sub code each tree level adds to the code rule */
	private static final int SUB_CODE_LENGTH = 3;

	/**
	 * Used only by the two optional org select queries.
	 */
	@Autowired
	private TmOrgDao tmOrgDao;

	/** One level of the org tree grid: the children of query.id, the top orgs when it is empty. */
	@Override
	public List<TreeGrid> findOrgMainGrid(HttpServletRequest request, TreeGrid query, TmOrgVo orgVo) {
		String parentId = query == null ? null : query.getId();
		List<Criterion> criterions = new ArrayList<>();
		// A name or code filter searches the whole tree rather than one level, so the parent
		// restriction is dropped.
		boolean filtered = orgVo != null && (StringUtil.isNotEmpty(orgVo.getOrgName()) || StringUtil.isNotEmpty(orgVo.getOrgCode()));
		if (filtered) {
			addLike(criterions, "orgName", orgVo.getOrgName());
			addLike(criterions, "orgCode", orgVo.getOrgCode());
		} else {
			// Without a filter only the direct children of parentId are read, or the roots (no
			// parent) when it is empty; rows are sorted by orgCode.
			criterions.add(StringUtil.isEmpty(parentId) ? Restrictions.isNull("tmOrg") : Restrictions.eq("tmOrg.id", parentId));
		}
		List<TreeGrid> grids = new ArrayList<>();
		for (TmOrgEntity entity : findByCriteria(TmOrgEntity.class, true, "orgCode", criterions.toArray(new Criterion[0]))) {
			TreeGrid grid = new TreeGrid();
			grid.setId(entity.getId());
			grid.setText(entity.getOrgName());
			grid.setCode(entity.getOrgCode());
			if (entity.getTmOrg() != null) {
				grid.setParentId(entity.getTmOrg().getId());
				grid.setParentText(entity.getTmOrg().getOrgName());
			}
			// closed lets the tree grid load children on expand; filtered rows form a flat list
			// and are always open.
			grid.setState(!filtered && hasChildren(entity) ? "closed" : "open");
			Map<String, Object> fields = new HashMap<>();
			// fieldMap carries every vo property to the row, including the 0/1 enable status set
			// by toVo.
			MyBeanUtils.copyBean2Map(fields, toVo(entity));
			grid.setFieldMap(fields);
			grids.add(grid);
		}
		return grids;
	}

	@Override
	public List<TmOrgVo> findOrgMainList(TmOrgReqVo orgVoReq) {
		// Same list without paging: a null page is passed on.
		return findOrgMainList(orgVoReq, null);
	}

	@Override
	public List<TmOrgVo> findOrgSelectGrid(TmOrgVo orgVo, Page page) {
		List<Criterion> criterions = voCriteria(orgVo);
		// Only enabled orgs (Globals.ZERO) are offered for selection.
		criterions.add(Restrictions.eq("enableStatus", Globals.ZERO));
		return toVos(findByCriteria(TmOrgEntity.class, page, criterions));
	}

	@Override
	public List<TmCustomerOrgVo> findOrgCustSelectGrid(TmCustomerOrgVo orgVo, Page page) {
		List<Criterion> criterions = new ArrayList<>();
		if (orgVo != null) {
			addLike(criterions, "customerOrgName", orgVo.getCustomerOrgName());
			addLike(criterions, "custOrgCode", orgVo.getCustOrgCode());
			if (StringUtil.isNotEmpty(orgVo.getCustOrgType())) {
				criterions.add(Restrictions.eq("custOrgType", orgVo.getCustOrgType()));
			}
			if (StringUtil.isNotEmpty(orgVo.getParentId())) {
				criterions.add(Restrictions.eq("tmCustOrg.id", orgVo.getParentId()));
			}
		}
		List<TmCustomerOrgVo> vos = new ArrayList<>();
		for (TmCustomerOrgEntity entity : findByCriteria(TmCustomerOrgEntity.class, page, criterions)) {
			TmCustomerOrgVo vo = new TmCustomerOrgVo();
			// Only non-null properties are copied; the parent's id, name and code are then set by
			// hand.
			MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
			if (entity.getTmCustOrg() != null) {
				vo.setParentId(entity.getTmCustOrg().getId());
				vo.setParentName(entity.getTmCustOrg().getCustomerOrgName());
				vo.setParentCode(entity.getTmCustOrg().getCustOrgCode());
			}
			vos.add(vo);
		}
		return vos;
	}

	@Override
	public List<TmOrgVo> findOrgMainList(TmOrgReqVo orgVo, Page page) {
		List<Criterion> criterions = new ArrayList<>();
		if (orgVo != null) {
			addLike(criterions, "orgName", orgVo.getOrgName());
			addLike(criterions, "orgCode", orgVo.getOrgCode());
			if (StringUtil.isNotEmpty(orgVo.getOrgType())) {
				criterions.add(Restrictions.eq("orgType", orgVo.getOrgType()));
			}
			if (StringUtil.isNotEmpty(orgVo.getParentId())) {
				criterions.add(Restrictions.eq("tmOrg.id", orgVo.getParentId()));
			}
			if (StringUtil.isNotEmpty(orgVo.getOrgId())) {
				criterions.add(Restrictions.eq("id", orgVo.getOrgId()));
			}
			if (StringUtil.isNotEmpty(orgVo.getEnableStatus())) {
				// The status string is compared as given with the stored code, without toCode, so
				// the caller must pass the stored code.
				criterions.add(Restrictions.eq("enableStatus", orgVo.getEnableStatus()));
			}
		}
		return toVos(findByCriteria(TmOrgEntity.class, page, criterions));
	}

	/** Enabled orgs of the type orgVo.orgType as combo items: id and name. */
	@Override
	public List<ComboBox> getSalesArae(TmOrgVo orgVo) {
		List<ComboBox> boxes = new ArrayList<>();
		for (TmOrgVo org : getOrgByType(orgVo)) {
			// The combo value is the org id; getSalesAraeOrgCode uses the org code instead.
			boxes.add(box(org.getId(), org.getOrgName()));
		}
		return boxes;
	}

	/** Enabled orgs whose type is orgVo.orgType or a lower level (a greater type number). */
	@Override
	public List<TmOrgVo> getOrgByOrgLevel(TmOrgVo orgVo) {
		List<TmOrgVo> result = new ArrayList<>();
		String level = orgVo == null ? null : orgVo.getOrgType();
		for (TmOrgEntity entity : findByProperty(TmOrgEntity.class, "enableStatus", Globals.ZERO)) {
			// Filtering happens in memory over all enabled orgs. When a level is given, orgs with
			// a null type never pass; with level "2", types "2" and "10" pass but "1" does not.
			if (StringUtil.isEmpty(level) || compareType(entity.getOrgType(), level) >= 0) {
				result.add(toVo(entity));
			}
		}
		return result;
	}

	@Override
	public List<ComboTree> getParentOrg(TmOrgVo tmOrgVo, ComboTree comboTree, HttpServletRequest request) {
		// One level below the expanded node, the roots when no node is given; no org is left out.
		return children(comboTree == null ? null : comboTree.getId(), null);
	}

	@Override
	public List<ComboTree> getParentOrgCode(TmOrgVo tmOrgVo, ComboTree comboTree, HttpServletRequest request) {
		// The edited org's id is passed as the exception so it cannot be picked as its own parent.
		return children(comboTree == null ? null : comboTree.getId(), tmOrgVo == null ? null : tmOrgVo.getId());
	}

	@Override
	public void saveOrUpdateOrg(TmOrgVo tmOrgVo, Page page) {
		if (StringUtil.isEmpty(tmOrgVo.getOrgName())) {
			throw new BusinessException("组织名称不能为空");
		}
		if (StringUtil.isEmpty(tmOrgVo.getOrgCode())) {
			throw new BusinessException("组织编码不能为空");
		}
		// A clash is another org holding the same code or the same name; the org's own row does
		// not count.
		if (validate(tmOrgVo.getOrgCode(), tmOrgVo.getOrgName(), tmOrgVo.getId())) {
			throw new BusinessException("组织编码或名称已存在");
		}
		TmOrgEntity entity = StringUtil.isEmpty(tmOrgVo.getId()) ? null : get(TmOrgEntity.class, tmOrgVo.getId());
		boolean created = entity == null;
		if (created) {
			entity = new TmOrgEntity();
			// New orgs start enabled (Globals.ZERO) with a create date and name; an enable status
			// on the vo overrides this below.
			entity.setCreateDate(new Date());
			entity.setCreateName(tmOrgVo.getCreateName());
			entity.setEnableStatus(Globals.ZERO);
		}
		// Parent and sub code are read before the copy: the parent to detect a move, the sub code
		// so that a vo sub code (importOrg puts the parent's org code there) never lands on the
		// entity.
		TmOrgEntity oldParent = entity.getTmOrg();
		String oldSubCode = entity.getSubCode();
		MyBeanUtils.copyBeanNotNull2Bean(tmOrgVo, entity);
		entity.setSubCode(oldSubCode);
		if (tmOrgVo.getEnableStatus() != null) {
			// The vo's 1 becomes Globals.ONE; any other number, e.g. 0 or 2, becomes Globals.ZERO.
			entity.setEnableStatus(toCode(tmOrgVo.getEnableStatus()));
		}
		TmOrgEntity parent = null;
		if (StringUtil.isNotEmpty(tmOrgVo.getParentId())) {
			parent = get(TmOrgEntity.class, tmOrgVo.getParentId());
			if (parent == null) {
				throw new BusinessException("上级组织找不到:" + tmOrgVo.getParentId());
			}
			// A parent that is the org itself or anywhere in its subtree would turn the tree into
			// a cycle; new orgs skip this because nothing is below them yet.
			if (!created && (parent.getId().equals(entity.getId()) || below(entity.getId()).contains(parent.getId()))) {
				throw new BusinessException("上级组织不能是自己或自己的下级");
			}
		}
		// An empty parentId makes the org a root: the old parent is cleared, not kept.
		entity.setTmOrg(parent);
		entity.setUpdateDate(new Date());
		entity.setUpdateName(tmOrgVo.getUpdateName());
		// Moved means created, or the parent changed from none to an org, from an org to none, or
		// to a different id; old parent A and new parent A give false, so the code rule is kept.
		boolean moved = created || (oldParent == null ? parent != null : parent == null || !oldParent.getId().equals(parent.getId()));
		if (moved) {
			String parentRule = parent == null ? null : parent.getCodeRule();
			// Sub code and code rule get the same generated value, built from the parent's code
			// rule (none for a root) with sub code length SUB_CODE_LENGTH.
			String rule = generateTreeSubCode(SUB_CODE_LENGTH, parentRule, TABLE);
			entity.setSubCode(rule);
			entity.setCodeRule(rule);
		}
		saveOrUpdate(entity);
		// The row is written before the rebuilds below read the table.
		getSession().flush();
		if (moved && !created) {
			// A moved existing org may have a subtree whose rules were built from its old rule, so
			// every rule in the table is rebuilt; a new org has no children and its own rule is
			// already set.
			updateAllCodeRule();
		}
		updateIsLeafColumn(TABLE);
	}

	@Override
	public AjaxJson delOrg(String ids) {
		AjaxJson j = new AjaxJson();
		// Ids separated by commas; an empty string deletes nothing and still reports success.
		for (String id : StringUtil.isEmpty(ids) ? new String[0] : ids.split(",")) {
			TmOrgEntity entity = StringUtil.isEmpty(id) ? null : get(TmOrgEntity.class, id);
			if (entity == null) {
				j.setSuccess(false);
				j.setMsg("删除失败，组织不存在");
				// Each failed check stops at that id and marks the transaction rollback-only, so
				// in "a,b", if b still has positions, the deletion of a is undone.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return j;
			}
			if (hasChildren(entity)) {
				j.setSuccess(false);
				j.setMsg("组织" + entity.getOrgName() + "下还有下级组织，不能删除");
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return j;
			}
			if (!findByProperty(TmPositionEntity.class, "orgId", entity.getId()).isEmpty()) {
				j.setSuccess(false);
				j.setMsg("组织" + entity.getOrgName() + "下还有岗位，不能删除");
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return j;
			}
			delete(entity);
		}
		// Deletions are flushed before the is-leaf refresh so it sees them.
		getSession().flush();
		updateIsLeafColumn(TABLE);
		j.setMsg("删除成功");
		return j;
	}

	/** Sets the enable status orgVo.enableStatus on the orgs of orgVo.id (ids separated by commas). */
	@Override
	public AjaxJson startOrStopTmuser(TmOrgReqVo orgVo) {
		AjaxJson j = new AjaxJson();
		// id wins over orgId when both are given.
		String ids = StringUtil.isNotEmpty(orgVo.getId()) ? orgVo.getId() : orgVo.getOrgId();
		if (StringUtil.isEmpty(ids) || StringUtil.isEmpty(orgVo.getEnableStatus())) {
			j.setSuccess(false);
			j.setMsg("空参数");
			return j;
		}
		// A single digit is read as the vo number: 1 becomes Globals.ONE and any other digit
		// Globals.ZERO; anything longer is stored unchanged.
		String code = orgVo.getEnableStatus().matches("\\d") ? toCode(Integer.valueOf(orgVo.getEnableStatus())) : orgVo.getEnableStatus();
		for (String id : ids.split(",")) {
			TmOrgEntity entity = StringUtil.isEmpty(id) ? null : get(TmOrgEntity.class, id);
			// Unknown ids are skipped without failing the call.
			if (entity != null) {
				entity.setEnableStatus(code);
				entity.setUpdateDate(new Date());
				saveOrUpdate(entity);
			}
		}
		// The message follows the code actually written, not the raw input.
		j.setMsg(Globals.ZERO.equals(code) ? "启用成功" : "停用成功");
		return j;
	}

	@Override
	public TmOrgVo getTmOrgByPostionId(String positionId) {
		// Null for an empty id, an unknown position, a position without an org id, or an org id
		// with no row.
		TmPositionEntity position = StringUtil.isEmpty(positionId) ? null : get(TmPositionEntity.class, positionId);
		if (position == null || StringUtil.isEmpty(position.getOrgId())) {
			return null;
		}
		TmOrgEntity org = get(TmOrgEntity.class, position.getOrgId());
		return org == null ? null : toVo(org);
	}

	/** An imported row: the org of the same code is updated, else a new one is saved. */
	@Override
	public void importOrg(TmOrgVo orgVo) {
		TmOrgEntity same = StringUtil.isEmpty(orgVo.getOrgCode()) ? null
				: findUniqueByProperty(TmOrgEntity.class, "orgCode", orgVo.getOrgCode());
		if (same != null) {
			orgVo.setId(same.getId());
		}
		// In an import row subCode holds the parent's org code and is used only when no parentId
		// is given; an unknown parent code fails the row.
		if (StringUtil.isEmpty(orgVo.getParentId()) && StringUtil.isNotEmpty(orgVo.getSubCode())) {
			TmOrgEntity parent = findUniqueByProperty(TmOrgEntity.class, "orgCode", orgVo.getSubCode());
			if (parent == null) {
				throw new BusinessException("上级组织编码不存在:" + orgVo.getSubCode());
			}
			orgVo.setParentId(parent.getId());
		}
		// Same checks and code rule handling as a manual save; saveOrUpdateOrg does not use the
		// page.
		saveOrUpdateOrg(orgVo, null);
	}

	@Override
	public List<TmOrgVo> findTmOrgByAllPossible(QueryTmOrgVo orgVo, Page page) {
		List<Criterion> criterions = new ArrayList<>();
		if (orgVo != null) {
			addLike(criterions, "orgName", orgVo.getOrgName());
			addLike(criterions, "orgCode", orgVo.getOrgCode());
			if (StringUtil.isNotEmpty(orgVo.getOrgType())) {
				criterions.add(Restrictions.eq("orgType", orgVo.getOrgType()));
			}
			if (StringUtil.isNotEmpty(orgVo.getParentId())) {
				criterions.add(Restrictions.eq("tmOrg.id", orgVo.getParentId()));
			}
			if (StringUtil.isNotEmpty(orgVo.getEnableStatus())) {
				// As in findOrgMainList, the status is compared with the stored code as given.
				criterions.add(Restrictions.eq("enableStatus", orgVo.getEnableStatus()));
			}
		}
		return toVos(findByCriteria(TmOrgEntity.class, page, criterions));
	}

	@Override
	public List<TmOrgVo> findAllOrg() {
		// Enabled orgs only, sorted by org code; findOrgCodeCombobox builds on this list.
		return toVos(findByCriteria(TmOrgEntity.class, true, "orgCode", Restrictions.eq("enableStatus", Globals.ZERO)));
	}

	/** True when another org (not id) already has this code or this name. */
	@Override
	public boolean validate(String orgCode, String orgName, String id) {
		// Code and name matches share one list; an org matching both appears twice, which changes
		// nothing because the first foreign row ends the check.
		List<TmOrgEntity> same = new ArrayList<>();
		if (StringUtil.isNotEmpty(orgCode)) {
			same.addAll(findByProperty(TmOrgEntity.class, "orgCode", orgCode));
		}
		if (StringUtil.isNotEmpty(orgName)) {
			same.addAll(findByProperty(TmOrgEntity.class, "orgName", orgName));
		}
		for (TmOrgEntity entity : same) {
			// With no id, as for a new org, every match is a clash; with id "x", a match on row
			// "y" is one too.
			if (StringUtil.isEmpty(id) || !id.equals(entity.getId())) {
				return true;
			}
		}
		return false;
	}

	/** Enabled orgs of the type orgVo.orgType as combo items: code and name. */
	@Override
	public List<ComboBox> getSalesAraeOrgCode(TmOrgVo orgVo) {
		List<ComboBox> boxes = new ArrayList<>();
		for (TmOrgVo org : getOrgByType(orgVo)) {
			boxes.add(box(org.getOrgCode(), org.getOrgName()));
		}
		return boxes;
	}

	@Override
	public List<TmOrgVo> findOptionalOrgSelectList(TmOrgVo tmOrg, Page page) {
		return tmOrgDao.findOptionalOrgSelectList(tmOrg, page);
	}

	@Override
	public List<TmOrgVo> findOptionalOrgAlreadyList(TmOrgVo tmOrg) {
		return tmOrgDao.findOptionalOrgAlreadyList(tmOrg);
	}

	/** The org of orgCode and every org below it. */
	@Override
	public List<TmOrgEntity> findBelowOrgByOrgCode(String orgCode) {
		List<TmOrgEntity> result = new ArrayList<>();
		// An empty or unknown code gives an empty list.
		TmOrgEntity root = StringUtil.isEmpty(orgCode) ? null : findUniqueByProperty(TmOrgEntity.class, "orgCode", orgCode);
		if (root != null) {
			for (String id : below(root.getId())) {
				// One get per id, so the list starts with the root and follows the level-by-level
				// order of below.
				result.add(get(TmOrgEntity.class, id));
			}
		}
		return result;
	}

	@Override
	public List<TmOrgVo> findOrgExportList(TmOrgVo query) {
		return toVos(findByCriteria(TmOrgEntity.class, true, "orgCode", voCriteria(query).toArray(new Criterion[0])));
	}

	@Override
	public List<ComboBox> findOrgCodeCombobox() {
		List<ComboBox> boxes = new ArrayList<>();
		for (TmOrgVo org : findAllOrg()) {
			boxes.add(box(org.getOrgCode(), org.getOrgName()));
		}
		return boxes;
	}

	/** The id orgCode (an org id, as the data permission passes it) and the ids of every org below it. */
	@Override
	public List<String> findOrgListDowm(String orgCode) {
		// An empty value gives an empty list; an id with no row still comes back as a one-element
		// list holding itself.
		return StringUtil.isEmpty(orgCode) ? new ArrayList<>() : new ArrayList<>(below(orgCode));
	}

	/** Gives every org a fresh code rule, level by level from the top: parent rule plus its sub code. */
	@Override
	public void updateAllCodeRule() {
		List<TmOrgEntity> level = findByCriteria(TmOrgEntity.class, true, "orgCode", Restrictions.isNull("tmOrg"));
		// Every sub code and code rule is cleared before regeneration, so no row keeps a rule from
		// before the rebuild.
		updateBySql("UPDATE " + TABLE + " SET sub_code = NULL, code_rule = NULL");
		getSession().flush();
		while (!level.isEmpty()) {
			List<TmOrgEntity> next = new ArrayList<>();
			for (TmOrgEntity entity : level) {
				// The parent belongs to the previous level, so its in-memory code rule is already
				// the new one.
				String parentRule = entity.getTmOrg() == null ? null : entity.getTmOrg().getCodeRule();
				String rule = generateTreeSubCode(SUB_CODE_LENGTH, parentRule, TABLE);
				entity.setSubCode(rule);
				entity.setCodeRule(rule);
				saveOrUpdate(entity);
				// Each org is written before the next sub code is generated and before its
				// children are queried.
				getSession().flush();
				next.addAll(findByCriteria(TmOrgEntity.class, true, "orgCode", Restrictions.eq("tmOrg.id", entity.getId())));
			}
			// Breadth first: a whole level is done before its children, so every parent's new rule
			// exists before its children read it.
			level = next;
		}
	}

	/** id and the ids of every org below it, top down. */
	private Set<String> below(String id) {
		// LinkedHashSet keeps discovery order and skips an id seen twice, so repeated ids cannot
		// loop; root R with children A and B and A's child C gives R, then A and B, then C.
		Set<String> ids = new LinkedHashSet<>();
		List<String> todo = new ArrayList<>();
		todo.add(id);
		while (!todo.isEmpty()) {
			// Taking from the front makes the list a queue, which gives the top-down order.
			String current = todo.remove(0);
			if (ids.add(current)) {
				for (TmOrgEntity child : findByProperty(TmOrgEntity.class, "tmOrg.id", current)) {
					todo.add(child.getId());
				}
			}
		}
		return ids;
	}

	/**
	 * One query per call; it drives the open/closed state and blocks deleting an org with
	 * children.
	 */
	private boolean hasChildren(TmOrgEntity entity) {
		return !findByProperty(TmOrgEntity.class, "tmOrg.id", entity.getId()).isEmpty();
	}

	/** One level of the org combo tree below parentId, leaving out exceptId and what is below it. */
	private List<ComboTree> children(String parentId, String exceptId) {
		Criterion under = StringUtil.isEmpty(parentId) ? Restrictions.isNull("tmOrg") : Restrictions.eq("tmOrg.id", parentId);
		List<ComboTree> nodes = new ArrayList<>();
		for (TmOrgEntity entity : findByCriteria(TmOrgEntity.class, true, "orgCode", under)) {
			// Only the exact node is skipped; its descendants disappear too, since they would only
			// show when it is expanded.
			if (entity.getId().equals(exceptId)) {
				continue;
			}
			ComboTree node = new ComboTree();
			node.setId(entity.getId());
			node.setText(entity.getOrgName());
			node.setState(hasChildren(entity) ? "closed" : "open");
			Map<String, Object> attributes = new HashMap<>();
			// Code and type travel on the node's attributes alongside the id and name.
			attributes.put("orgCode", entity.getOrgCode());
			attributes.put("orgType", entity.getOrgType());
			node.setAttributes(attributes);
			nodes.add(node);
		}
		return nodes;
	}

	private List<TmOrgVo> getOrgByType(TmOrgVo orgVo) {
		List<Criterion> criterions = new ArrayList<>();
		criterions.add(Restrictions.eq("enableStatus", Globals.ZERO));
		if (orgVo != null && StringUtil.isNotEmpty(orgVo.getOrgType())) {
			criterions.add(Restrictions.eq("orgType", orgVo.getOrgType()));
		}
		return toVos(findByCriteria(TmOrgEntity.class, true, "orgCode", criterions.toArray(new Criterion[0])));
	}

	private List<Criterion> voCriteria(TmOrgVo orgVo) {
		List<Criterion> criterions = new ArrayList<>();
		if (orgVo != null) {
			addLike(criterions, "orgName", orgVo.getOrgName());
			addLike(criterions, "orgCode", orgVo.getOrgCode());
			if (StringUtil.isNotEmpty(orgVo.getOrgType())) {
				criterions.add(Restrictions.eq("orgType", orgVo.getOrgType()));
			}
			if (StringUtil.isNotEmpty(orgVo.getParentId())) {
				criterions.add(Restrictions.eq("tmOrg.id", orgVo.getParentId()));
			}
			// Unlike the string status filters elsewhere, the vo's number goes through toCode, so
			// 1 matches Globals.ONE and any other number Globals.ZERO.
			if (orgVo.getEnableStatus() != null) {
				criterions.add(Restrictions.eq("enableStatus", toCode(orgVo.getEnableStatus())));
			}
		}
		return criterions;
	}

	private static void addLike(List<Criterion> criterions, String property, String value) {
		if (StringUtil.isNotEmpty(value)) {
			criterions.add(Restrictions.like(property, value, MatchMode.ANYWHERE));
		}
	}

	/** Compares org types as numbers when both are numbers, else as text. */
	private static int compareType(String type, String level) {
		if (type == null) {
			// A null type sorts below any level, so getOrgByOrgLevel drops it.
			return -1;
		}
		// Numeric compare avoids text order, where "10" sorts before "2"; a non-numeric side such
		// as "A1" falls back to text order. level must not be null; getOrgByOrgLevel checks it
		// first.
		if (type.matches("\\d+") && level.matches("\\d+")) {
			return Long.compare(Long.parseLong(type), Long.parseLong(level));
		}
		return type.compareTo(level);
	}

	private static ComboBox box(String id, String text) {
		ComboBox box = new ComboBox();
		box.setId(id);
		box.setText(text);
		return box;
	}

	private static String toCode(Integer enableStatus) {
		// Only 1 gives Globals.ONE (disabled); null, 0 and every other number give Globals.ZERO
		// (enabled).
		return enableStatus != null && enableStatus == 1 ? Globals.ONE : Globals.ZERO;
	}

	private List<TmOrgVo> toVos(List<TmOrgEntity> entities) {
		List<TmOrgVo> vos = new ArrayList<>();
		for (TmOrgEntity entity : entities) {
			vos.add(toVo(entity));
		}
		return vos;
	}

	private TmOrgVo toVo(TmOrgEntity entity) {
		TmOrgVo vo = new TmOrgVo();
		MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
		// the copy puts the entity's lazy child collection (entities, not vos) into the vo
		vo.setTmOrgList(new ArrayList<>());
		// Stored codes turn back into numbers: Globals.ONE gives 1, anything else, null included,
		// gives 0.
		vo.setEnableStatus(Globals.ONE.equals(entity.getEnableStatus()) ? 1 : 0);
		if (entity.getTmOrg() != null) {
			vo.setParentId(entity.getTmOrg().getId());
		}
		vo.setText(entity.getOrgName());
		return vo;
	}
}
