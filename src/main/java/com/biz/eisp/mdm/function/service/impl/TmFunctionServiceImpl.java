/*
 * Serves the menu function tree and the role grants on it, mostly through SQL over tm_function,
 * tm_icon and tm_r_role_function. The tree grid and combo tree load one level per call through
 * children, and each row's childCount decides whether it shows as closed. getAllFuncAndHandleCheck
 * instead builds the whole tree in memory with the role's grants checked. A grant is a
 * tm_r_role_function row whose operation column lists the granted operation ids, comma separated,
 * so setOperateByFuncRole first ensures that row through setFuncRole and then overwrites the
 * column.
 */
package com.biz.eisp.mdm.function.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.authobj.vo.TmFunctionAuthVo;
import com.biz.eisp.mdm.function.entity.TmFunctionEntity;
import com.biz.eisp.mdm.function.service.TmFunctionService;
import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.icon.entity.TmIconEntity;
import com.biz.eisp.mdm.operation.entity.TmOperationEntity;
import com.biz.eisp.mdm.user.vo.MenuVo;
import com.biz.eisp.tree.TreeGrid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Functions (menu entries) of the older line: the function tree (TM_FUNCTION), the functions and
 * operations granted to roles (TM_R_ROLE_FUNCTION, its operation column holding the granted
 * operation ids), and the app menus of a user.
 */
@Service("tmFunctionService")
@Transactional
public class TmFunctionServiceImpl extends BaseServiceImpl implements TmFunctionService {

	/**
	 * Shared select for the tree queries, to which callers append their own WHERE and ORDER BY;
	 * childCount is a correlated count of direct children.
	 */
	private static final String CHILDREN_SQL = "SELECT tf.id, tf.parent_id parentId, tf.function_name functionName,"
			+ " tf.function_url functionUrl, tf.function_order functionOrder, ti.path iconPath,"
			+ " (SELECT COUNT(1) FROM tm_function c WHERE c.parent_id = tf.id) childCount"
			+ " FROM tm_function tf LEFT JOIN tm_icon ti ON ti.id = tf.icon_id";

	@Override
	public List<TreeGrid> getFunctionsList(HttpServletRequest request, TreeGrid treeGrid) {
		List<TreeGrid> grids = new ArrayList<>();
		// A null grid or empty id loads the roots; otherwise it loads the direct children of the
		// node being expanded.
		for (Map<String, Object> row : children(treeGrid == null ? null : treeGrid.getId())) {
			TreeGrid grid = new TreeGrid();
			grid.setId(text(row.get("id")));
			grid.setText(text(row.get("functionName")));
			grid.setParentId(text(row.get("parentId")));
			grid.setSrc(text(row.get("functionUrl")));
			grid.setCode(text(row.get("functionUrl")));
			grid.setOrder(text(row.get("functionOrder")));
			grid.setIcon(text(row.get("iconPath")));
			// "closed" marks a node with at least one child, for example childCount 3; 0 or a
			// non-number gives "open".
			grid.setState(hasChildren(row) ? "closed" : "open");
			grids.add(grid);
		}
		return grids;
	}

	@Override
	public List<ComboTree> getFunctionForComboTree(HttpServletRequest request, ComboTree comboTree) {
		List<ComboTree> trees = new ArrayList<>();
		for (Map<String, Object> row : children(comboTree == null ? null : comboTree.getId())) {
			ComboTree tree = new ComboTree();
			tree.setId(text(row.get("id")));
			tree.setText(text(row.get("functionName")));
			tree.setState(hasChildren(row) ? "closed" : "open");
			trees.add(tree);
		}
		return trees;
	}

	/** The whole function tree, with the functions granted to the role checked. */
	@Override
	public List<ComboTree> getAllFuncAndHandleCheck(HttpServletRequest request, ComboTree comboTree, String roleId) {
		Set<String> granted = new HashSet<>();
		// Collects the role's granted function ids once, so checking each node is a set lookup.
		for (Map<String, Object> row : findForMapList("SELECT function_id FROM tm_r_role_function WHERE role_id = ?", roleId)) {
			granted.add(text(row.get("function_id")));
		}
		// Ordered by level and then by order, so siblings join their parent's list in menu order.
		List<Map<String, Object>> rows = findForMapList(CHILDREN_SQL + " ORDER BY tf.function_level, tf.function_order");
		// The first pass creates every node and the second links them, so a child finds its parent
		// even when the parent's row comes later.
		Map<String, ComboTree> byId = new HashMap<>();
		for (Map<String, Object> row : rows) {
			ComboTree tree = new ComboTree();
			tree.setId(text(row.get("id")));
			tree.setText(text(row.get("functionName")));
			tree.setChecked(granted.contains(tree.getId()));
			tree.setChildren(new ArrayList<>());
			byId.put(tree.getId(), tree);
		}
		List<ComboTree> roots = new ArrayList<>();
		for (Map<String, Object> row : rows) {
			ComboTree tree = byId.get(text(row.get("id")));
			ComboTree parent = byId.get(text(row.get("parentId")));
			// A parent id that is empty or names no row makes the node a root; for example,
			// parentId "" finds nothing in byId.
			if (parent == null) {
				roots.add(tree);
			} else {
				parent.getChildren().add(tree);
			}
		}
		return roots;
	}

	@Override
	public void saveFunction(TmFunctionVo function) {
		// An id that finds no row falls through to a new entity instead of failing.
		TmFunctionEntity entity = StringUtil.isNotEmpty(function.getId()) ? get(TmFunctionEntity.class, function.getId()) : null;
		if (entity == null) {
			entity = new TmFunctionEntity();
		}
		String parentId = StringUtil.isNotEmpty(function.getParentId()) ? function.getParentId() : null;
		// Rejects choosing the function itself as its parent; for a new entity the id is still
		// null, so this check cannot trigger.
		if (parentId != null && parentId.equals(entity.getId())) {
			throw new BusinessException("上级菜单不能选择自己");
		}
		entity.setParentId(parentId);
		entity.setFunctionName(function.getFunctionName());
		entity.setFunctionUrl(function.getFunctionUrl());
		entity.setFunctionModule(function.getFunctionModule());
		entity.setFunctionOrder(function.getFunctionOrder());
		TmFunctionEntity parent = parentId == null ? null : get(TmFunctionEntity.class, parentId);
		// The level follows the parent, so a parent at level 2 gives 3; no parent, or a parent
		// without a level, counts as -1 and the function gets 0. Only this function's level is set
		// here, and updateFuntionLevel recomputes them all.
		short parentLevel = parent == null || parent.getFunctionLevel() == null ? -1 : parent.getFunctionLevel();
		entity.setFunctionLevel((short) (parentLevel + 1));
		// An empty icon id clears the icon.
		entity.setTmIcon(StringUtil.isNotEmpty(function.getIconId()) ? get(TmIconEntity.class, function.getIconId()) : null);
		saveOrUpdate(entity);
		// Writes the id back so the caller learns the id of a newly created function.
		function.setId(entity.getId());
	}

	/** Sets each function's level from its depth in the tree (roots 0). */
	@Override
	public void updateFuntionLevel() {
		// Loads every id/parent pair in one query, computes levels in memory, then writes one
		// UPDATE per function.
		List<Map<String, Object>> rows = findForMapList("SELECT id, parent_id FROM tm_function");
		Map<String, String> parentOf = new HashMap<>();
		for (Map<String, Object> row : rows) {
			parentOf.put(text(row.get("id")), text(row.get("parent_id")));
		}
		for (String id : parentOf.keySet()) {
			int level = 0;
			Set<String> seen = new HashSet<>();
			String parent = parentOf.get(id);
			// Walks up until the parent is null or names no row, and stops once an id repeats. For
			// C under B under root A, C gets level 2; in a cycle A->B->A, the walk stops at the
			// repeat.
			while (parent != null && parentOf.containsKey(parent) && seen.add(parent)) {
				level++;
				parent = parentOf.get(parent);
			}
			executeSql("UPDATE tm_function SET function_level = ? WHERE id = ?", level, id);
		}
	}

	@Override
	public void deleteFunction(String functionId) throws Exception {
		// Refuses while children remain, so no child is left pointing at a removed id.
		Long children = getCountForJdbcParam("SELECT COUNT(1) FROM tm_function WHERE parent_id = ?", functionId);
		if (children != null && children > 0) {
			throw new BusinessException("该菜单下还有子菜单，不能删除");
		}
		// Removes the rows that refer to the function before removing the function row itself.
		executeSql("DELETE FROM tm_r_role_function WHERE function_id = ?", functionId);
		executeSql("DELETE FROM tm_operation WHERE function_id = ?", functionId);
		deleteEntityById(TmFunctionEntity.class, functionId);
	}

	/** The operations of the function granted to the role. */
	@Override
	public List<TmOperationEntity> getOptByRoleFunc(String roleId, String functionId) {
		List<String> ids = grantedOperationIds(roleId, functionId);
		List<TmOperationEntity> operations = new ArrayList<>();
		// With no granted operations it returns at once, without loading the function's
		// operations.
		if (ids.isEmpty()) {
			return operations;
		}
		// Keeps the function's operations, in orderNo order, that appear among the granted ids, so
		// the result follows button order rather than the order in the operation column.
		for (TmOperationEntity operation : this.<TmOperationEntity>findByHql(
				"from TmOperationEntity where tmFunction.id = ? order by orderNo", functionId)) {
			if (ids.contains(operation.getId())) {
				operations.add(operation);
			}
		}
		return operations;
	}

	@Override
	public void delExistFuncRole(String roleId, String functionId) {
		executeSql("DELETE FROM tm_r_role_function WHERE role_id = ? AND function_id = ?", roleId, functionId);
	}

	@Override
	public void setFuncRole(String roleId, String functionId) {
		// Inserts only when no grant exists, so repeated calls leave one row and keep its
		// operation column.
		Long count = getCountForJdbcParam("SELECT COUNT(1) FROM tm_r_role_function WHERE role_id = ? AND function_id = ?",
				roleId, functionId);
		if (count == null || count == 0) {
			// Each new id is a random UUID with the hyphens removed, 32 hex characters.
			executeSql("INSERT INTO tm_r_role_function (id, role_id, function_id) VALUES (?,?,?)",
					UUID.randomUUID().toString().replace("-", ""), roleId, functionId);
		}
	}

	/** Grants the role the function with exactly these operations (ids, comma separated). */
	@Override
	public void setOperateByFuncRole(String roleId, String functionId, String operationIds) {
		// Ensures the grant row exists first, because the UPDATE alone changes nothing for a new
		// grant.
		setFuncRole(roleId, functionId);
		// Replaces the list rather than merging it; an empty string stores null, which
		// grantedOperationIds reads as no operations.
		executeSql("UPDATE tm_r_role_function SET operation = ? WHERE role_id = ? AND function_id = ?",
				StringUtil.isNotEmpty(operationIds) ? operationIds : null, roleId, functionId);
	}

	/** The auth objects configured on the function (for an operation code, when given). */
	@Override
	public List<TmFunctionAuthVo> getAuthObjByFunc(String functionId, String operationCode) {
		String sql = "SELECT id, function_id functionId, fun_code operationCode FROM tm_r_function_authobj WHERE function_id = ?";
		// Without an operation code, every auth object of the function is returned.
		return StringUtil.isNotEmpty(operationCode)
				? findBySql(TmFunctionAuthVo.class, sql + " AND fun_code = ?", functionId, operationCode)
				: findBySql(TmFunctionAuthVo.class, sql, functionId);
	}

	/**
	 * The app menu of a user (by account): the functions of the given type (1 app, 2 distributor
	 * app) granted to the user's roles, in menu order.
	 */
	@Override
	public List<MenuVo> findMobileTerminalMenuList(int loginType, String userId) {
		// DISTINCT drops the duplicates that arise when several of the user's roles grant the same
		// function; userId is matched against both username and id.
		return findBySql(MenuVo.class, "SELECT DISTINCT tf.id, tf.parent_id parentId, tf.function_name functionName,"
				+ " tf.function_url functionUrl, ti.path functionIcon, tf.function_order functionOrder"
				+ " FROM tm_function tf JOIN tm_r_role_function trf ON trf.function_id = tf.id"
				+ " JOIN tm_r_user_role tur ON tur.role_id = trf.role_id JOIN tm_user tu ON tu.id = tur.user_id"
				+ " LEFT JOIN tm_icon ti ON ti.id = tf.icon_id"
				+ " WHERE (tu.username = ? OR tu.id = ?) AND tf.function_type = ? ORDER BY tf.function_order",
				userId, userId, loginType);
	}

	@Override
	public String getTmFunctionName(String id) {
		TmFunctionEntity entity = StringUtil.isEmpty(id) ? null : get(TmFunctionEntity.class, id);
		return entity == null ? null : entity.getFunctionName();
	}

	private List<Map<String, Object>> children(String parentId) {
		// A root is a function whose parent_id is NULL or an empty string.
		return StringUtil.isEmpty(parentId)
				? findForMapList(CHILDREN_SQL + " WHERE tf.parent_id IS NULL OR tf.parent_id = '' ORDER BY tf.function_order")
				: findForMapList(CHILDREN_SQL + " WHERE tf.parent_id = ? ORDER BY tf.function_order", parentId);
	}

	private List<String> grantedOperationIds(String roleId, String functionId) {
		Map<String, Object> row = findForMap("SELECT operation FROM tm_r_role_function WHERE role_id = ? AND function_id = ?",
				roleId, functionId);
		Object operation = row == null ? null : row.get("operation");
		// A missing or blank operation column yields an empty list; otherwise the ids are split on
		// commas as stored, without trimming, so "a,b" gives [a, b] and "a, b" gives [a, " b"].
		if (operation == null || operation.toString().trim().isEmpty()) {
			return new ArrayList<>();
		}
		// Copied into an ArrayList so callers get a modifiable list.
		return new ArrayList<>(Arrays.asList(operation.toString().split(",")));
	}

	private static boolean hasChildren(Map<String, Object> row) {
		Object count = row.get("childCount");
		// The count arrives as whatever Number type the driver returns, so it is compared through
		// longValue; a null counts as no children.
		return count instanceof Number && ((Number) count).longValue() > 0;
	}

	private static String text(Object value) {
		// A null passes through as null rather than becoming the text "null".
		return value == null ? null : value.toString();
	}
}
