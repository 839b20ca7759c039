package com.biz.eisp.mdm.actrole.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.actrole.service.TmActRoleService;
import com.biz.eisp.mdm.actrole.vo.TmActRoleVo;
import com.biz.eisp.position.TmPositionVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Activiti roles of the older line: a role is an engine group (id = role code) and a position
 * holds it through a membership whose user id is the position code (ACT_ID_MEMBERSHIP, written by
 * the workflow's receiveMdmController). Positions and orgs come from tm_position and tm_org; a
 * position's responsible area is the orgs tm_position_org gives it.
 * <p>
 * The process listeners look this service up by the name tmActRoleService; the workflow's own
 * TmActRoleService (another interface) keeps its bean tmActRoleServiceImpl.
 */
@Service("tmActRoleService")
@Transactional
public class TmActRoleServiceImpl extends BaseServiceImpl implements TmActRoleService {

	/** positions holding the role given as the first parameter */
	private static final String ROLE_POSITIONS = "SELECT p.id, p.position_code, p.position_name, p.position_level,"
			+ " p.parent_id, p.org_id, o.org_code, o.org_name FROM tm_position p"
			+ " JOIN act_id_membership m ON m.user_id_ = p.position_code LEFT JOIN tm_org o ON o.id = p.org_id"
			+ " WHERE m.group_id_ = ?";

	/** role-position relations; responsible areas too when joined with tm_position_org */
	private static final String RELATIONS = "SELECT g.id_ AS role_code, g.name_ AS role_name, p.id AS position_id,"
			+ " p.position_code, p.position_name, %s FROM act_id_membership m JOIN act_id_group g ON g.id_ = m.group_id_"
			+ " JOIN tm_position p ON p.position_code = m.user_id_ %s WHERE 1 = 1";

	/**
	 * The role code is always the first placeholder, so the placeholders in condition must come
	 * after it, in the same order as params.
	 */
	private List<TmPositionVo> rolePositions(String roleCode, String condition, Object... params) {
		List<Object> all = new ArrayList<Object>();
		all.add(roleCode);
		for (Object param : params) {
			all.add(param);
		}
		return findBySql(TmPositionVo.class, ROLE_POSITIONS + condition + " ORDER BY p.position_code", all.toArray());
	}

	@Override
	public List<TmPositionVo> findCurrOrgPositionList(String bId, String orgId) {
		return rolePositions(bId, " AND p.org_id = ?", orgId);
	}

	/** The org and every org below it, at any depth. */
	@Override
	public List<TmPositionVo> findCurrAndSubOrgPositionList(String bId, String orgId) {
		// UNION drops rows it has already seen, so a loop in parent_id still ends the recursion.
		return rolePositions(bId, " AND p.org_id IN (WITH RECURSIVE sub (id) AS (SELECT id FROM tm_org WHERE id = ?"
				+ " UNION SELECT c.id FROM tm_org c JOIN sub ON c.parent_id = sub.id) SELECT id FROM sub)", orgId);
	}

	/** The org and the orgs directly below it. */
	@Override
	public List<TmPositionVo> findCurrAndBelowOrgPositionList(String bId, String orgId) {
		// Positions whose org has no tm_org row can match only by their own org_id.
		return rolePositions(bId, " AND (p.org_id = ? OR o.parent_id = ?)", orgId, orgId);
	}

	@Override
	public List<TmActRoleVo> findActRoleList(TmActRoleVo vo, Page page) {
		return relations(vo, page, false);
	}

	@Override
	public List<TmActRoleVo> findActRoleMain(TmActRoleVo vo, Page page) {
		return relations(vo, page, true);
	}

	@Override
	public List<TmActRoleVo> findActRoleByPositionMain(TmActRoleVo vo, Page page) {
		// Only the position id and code of vo are kept. The other filters are ignored, and a null
		// vo returns every relation.
		TmActRoleVo query = new TmActRoleVo();
		query.setPositionId(vo == null ? null : vo.getPositionId());
		query.setPositionCode(vo == null ? null : vo.getPositionCode());
		return relations(query, page, false);
	}

	@Override
	public List<TmActRoleVo> findAllRole() {
		return relations(null, null, false);
	}

	/** Relations matching the filled fields of vo; with area, one row per responsible org. */
	private List<TmActRoleVo> relations(TmActRoleVo vo, Page page, boolean area) {
		// With area, the inner join on tm_position_org drops positions that have no responsible
		// org and gives one row per responsible org. The filters must then use ro and po, because
		// alias o does not exist in that form.
		StringBuilder sql = new StringBuilder(area
				? String.format(RELATIONS, "ro.id AS org_id, po.org_name",
						"JOIN tm_position_org po ON po.position_code = p.position_code LEFT JOIN tm_org ro ON ro.org_code = po.org_code")
				: String.format(RELATIONS, "o.id AS org_id, o.org_name", "LEFT JOIN tm_org o ON o.id = p.org_id"));
		List<Object> params = new ArrayList<Object>();
		if (vo != null) {
			condition(sql, params, "g.id_ = ?", vo.getRoleCode(), false);
			condition(sql, params, "g.name_ LIKE ?", vo.getRoleName(), true);
			condition(sql, params, "p.id = ?", vo.getPositionId(), false);
			condition(sql, params, "p.position_code LIKE ?", vo.getPositionCode(), true);
			condition(sql, params, "p.position_name LIKE ?", vo.getPositionName(), true);
			condition(sql, params, area ? "ro.id = ?" : "p.org_id = ?", vo.getOrgId(), false);
			condition(sql, params, area ? "po.org_name LIKE ?" : "o.org_name LIKE ?", vo.getOrgName(), true);
		}
		sql.append(" ORDER BY g.id_, p.position_code");
		return findBySql(TmActRoleVo.class, sql.toString(), page, params.toArray());
	}

	/**
	 * A null or empty value adds no filter. A like value is wrapped as %value%.
	 */
	private static void condition(StringBuilder sql, List<Object> params, String condition, String value, boolean like) {
		if (StringUtil.isNotEmpty(value)) {
			sql.append(" AND ").append(condition);
			params.add(like ? "%" + value + "%" : value);
		}
	}

	@Override
	public List<TmPositionVo> findResponsibleArea(String bId, String positionId) {
		// positionId is the code of the org whose responsible positions are sought
		return rolePositions(bId, " AND p.position_code IN (SELECT po.position_code FROM tm_position_org po"
				+ " WHERE po.org_code = ?)", positionId);
	}

	/** The nearest position above positionId that holds the role (none or one). */
	@Override
	public List<TmPositionVo> findParentPositionList(String orgId, String positionId) {
		List<TmPositionVo> parents = findParentsPositionList(orgId, positionId);
		// The sublist is copied so the result does not stay tied to the longer list.
		return parents.isEmpty() ? parents : new ArrayList<TmPositionVo>(parents.subList(0, 1));
	}

	/** The positions above positionId, nearest first, that hold the role orgId names. */
	@Override
	public List<TmPositionVo> findParentsPositionList(String orgId, String positionId) {
		// depth > 0 leaves out the starting position itself. The limit of depth < 50 ends the
		// climb even when parent_id forms a loop, and ORDER BY depth puts the nearest position
		// first.
		String sql = "WITH RECURSIVE up (id, parent_id, depth) AS (SELECT id, parent_id, 0 FROM tm_position WHERE id = ?"
				+ " UNION SELECT t.id, t.parent_id, up.depth + 1 FROM tm_position t JOIN up ON t.id = up.parent_id"
				+ " WHERE up.depth < 50) SELECT p.id, p.position_code, p.position_name, p.position_level, p.parent_id,"
				+ " p.org_id, o.org_code, o.org_name FROM up JOIN tm_position p ON p.id = up.id"
				+ " JOIN act_id_membership m ON m.user_id_ = p.position_code LEFT JOIN tm_org o ON o.id = p.org_id"
				+ " WHERE up.depth > 0 AND m.group_id_ = ? ORDER BY up.depth";
		return findBySql(TmPositionVo.class, sql, positionId, orgId);
	}

	@Override
	public List<TmPositionVo> findPositionList(String orgId) {
		return rolePositions(orgId, "");
	}
}
