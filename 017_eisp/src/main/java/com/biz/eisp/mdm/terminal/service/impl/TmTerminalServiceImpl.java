/*
 * Queries, saves, deletes and enables or disables terminal master data, building the list SQL from
 * dynamic column config plus hand-built filter, permission and ordering clauses.
 * findTmTerminalList builds the base query and adds search conditions through
 * appendTerminalCondition. It then splices a role-based visibility clause into the first "1=1",
 * runs the query, and runs a second query from appendTerminalConditionSplit to fold each
 * terminal's related customers, positions, business groups and users into comma-joined fields.
 * saveTmTerminal converts the view object to an entity, persists it, rewrites business-group
 * detail rows and logs the changes. Optional extension beans, when present, can replace or wrap
 * search, permission, save and delete steps; the class-level annotation makes every public method
 * a transaction rolled back on any exception.
 */
package com.biz.eisp.mdm.terminal.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.log.vo.OperationType;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.authobj.entity.TmFunAuthEntity;
import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;
import com.biz.eisp.mdm.authobj.util.AuthUtil;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.customer.vo.TmBusinessGroupVo;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.biz.eisp.mdm.terminal.dao.TmTerminalDao;
import com.biz.eisp.mdm.terminal.entity.TmRTermCustPosBGDetailEntity;
import com.biz.eisp.mdm.terminal.entity.TmTerminalEntity;
import com.biz.eisp.mdm.terminal.service.TmTerminalDelExtendService;
import com.biz.eisp.mdm.terminal.service.TmTerminalExtendService;
import com.biz.eisp.mdm.terminal.service.TmTerminalSearchAuthExpand;
import com.biz.eisp.mdm.terminal.service.TmTerminalSearchExtendService;
import com.biz.eisp.mdm.terminal.service.TmTerminalService;
import com.biz.eisp.mdm.terminal.transformer.TmTerminalVoToTmTerminalEntity;
import com.biz.eisp.mdm.terminal.util.TerminalLogMsgUtil;
import com.biz.eisp.mdm.terminal.vo.QueryTmTerminalVo;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 终端信息维护：主数据终端信息表Service层
 */
@Service("tmTerminalService")
@Transactional(rollbackFor = Exception.class)
public class TmTerminalServiceImpl extends BaseServiceImpl implements TmTerminalService {

	private static final Logger log = LoggerFactory.getLogger(TmTerminalServiceImpl.class);

	// 终端dao层
	@Autowired
	private TmTerminalDao tmTerminalDao;
	// 扩展
	@Autowired(required = false)
	private TmTerminalExtendService terminalExtendService;
	/**
	 * Optional search hook; when no such bean exists this stays null and findTmTerminalList takes
	 * its built-in path with filters, permissions and child merge.
	 */
	@Autowired(required = false)
	private TmTerminalSearchExtendService tmTerminalSearchExtendService;
	/**
	 * Optional hook consulted only inside the role-based permission clause, after the position and
	 * org parts have been written.
	 */
	@Autowired(required = false)
	private TmTerminalSearchAuthExpand tmTerminalSearchAuthExpand;
	/**
	 * Optional delete hooks, called per id around each deletion in deleteTmTerminal.
	 */
	@Autowired(required = false)
	private TmTerminalDelExtendService tmTerminalDelExtendService;

	/**
	 * 查询List列表
	 * 
	 * @param tmTerminalVo
	 * @param page
	 * @return
	 */
	@Override
	public List<TmTerminalVo> findTmTerminalList(TmTerminalVo tmTerminalVo, Page page, String clickFunctionId) {
		// Holds the SQL through every stage; each later step rewrites it rather than appending to
		// a separate builder.
		String sql = "";

		// 扩展点开始
		if (tmTerminalSearchExtendService != null) {
			// The extension path returns early, so it skips appendTerminalCondition, the
			// permission clause and the merge of related customer and position data.
			sql = tmTerminalSearchExtendService.buildSearchSql(tmTerminalVo);
			if (StringUtil.isEmpty(sql)) {
				// An empty custom SQL falls back to the dynamic-config query, which the extension
				// may then amend.
				sql = DynamicConfigUtil.getInstance().buildQuerySql(Globals.TABLE_TERMINAL, tmTerminalVo);
				sql = tmTerminalSearchExtendService.extendSearchSql(tmTerminalVo, sql);
			}
			return tmTerminalDao.findTerminalList(tmTerminalVo, page, sql);
		}
		// 扩展点结束

		// 获取动态字段的sql
		sql = DynamicConfigUtil.getInstance().buildQuerySql(Globals.TABLE_TERMINAL, tmTerminalVo);

		// 拼接查询条件
		sql = appendTerminalCondition(sql, tmTerminalVo, Globals.TABLE_TERMINAL);

		// 获取登录用户
		UserRedis userRedis = UserRedis.of(UserUtils.getUser());

		// The permission clause is built only on MySQL, for a non-blank clickFunctionId, for a
		// logged-in user whose name is not the admin name; otherwise stringBuffer stays empty and
		// the query is unrestricted.
		String dataBase = ResourceUtil.getSysConfigProperty("dataBase");
		StringBuffer stringBuffer = new StringBuffer();

		if (Globals.MYSQL.equals(dataBase) && StringUtil.isNotBlank(clickFunctionId) && userRedis != null
				&& !Globals.Admin_Name.equals(userRedis.getUsername())) {
			// Checks whether this function has view-permission objects configured at all; if none,
			// no clause is added and every row stays visible.
			List<TmFunAuthEntity> funAuthEntities = findBySql(TmFunAuthEntity.class, AuthUtil.sqlvew, Globals.VIEW,
					clickFunctionId);
			if (CollectionUtil.listNotEmptyNotSizeZero(funAuthEntities)) {
				// Loads this user's permission values for the function; when the function is
				// configured but the user has none, the else branch appends " and 1=2" and the
				// list comes back empty.
				List<TmRoleFuncAuthobjEntity> valList = findBySql(TmRoleFuncAuthobjEntity.class, AuthUtil.sqlval,
						clickFunctionId, userRedis.getId(), Globals.VIEW);
				if (CollectionUtil.listNotEmptyNotSizeZero(valList)) {
					// 构建map 存放权限
					Map<String, List<TmRoleFuncAuthobjEntity>> auMap = new HashMap<>();
					// Groups the user's values by permission object, e.g. "position" and "org", so
					// each object yields at most one EXISTS test.
					Map<String, List<TmRoleFuncAuthobjEntity>> maps = valList.stream().collect(
							Collectors.groupingBy(TmRoleFuncAuthobjEntity::getAuthobj, Collectors.toList()));
					maps.forEach((parentId, list) -> auMap.put(parentId, list));
					stringBuffer.append("  and ( ");
					// When AuthUtil.checAll accepts the values, the clause becomes "and ( 1=1 )"
					// and restricts nothing.
					if (AuthUtil.checAll(valList)) {
						stringBuffer.append("1=1");
					} else {
						// Records whether a test has already been written, so the next one is
						// joined with " or " and any one matching test makes a row visible.
						boolean flagOr = false;
						if (auMap.containsKey("position")) {
							flagOr = true;
							// 职位
							List<TmRoleFuncAuthobjEntity> items = auMap.get("position");
							Map<String, TmRoleFuncAuthobjEntity> auValMap = new HashMap<>();
							auValMap = items.stream()
									.collect(Collectors.toMap(TmRoleFuncAuthobjEntity::getAuthobjValue, item -> item));
							stringBuffer.append(
									"  EXISTS( select aa.id from TM_R_TERM_CUST_POS_BG aa left join tm_position bb on aa.POSITION_ID = bb.id where t.id = aa.TERMINAL_ID ");
							// Value "40" matches positions whose code_rule starts with the user's
							// position code rule, "40" winning if both are present; "50" matches
							// only the user's own position. With neither, the EXISTS only requires
							// some relation row with a position for the terminal.
							if (auValMap.containsKey("40")) {
								stringBuffer.append(" and bb.code_rule like '" + userRedis.getPoscoderule() + "%' ");
							} else if (auValMap.containsKey("50")) {
								stringBuffer.append(" and bb.id = '" + userRedis.getPosId() + "' ");
							}
							stringBuffer.append(")");
						}
						if (auMap.containsKey("org")) {
							// 机构
							List<TmRoleFuncAuthobjEntity> items = auMap.get("org");
							Map<String, TmRoleFuncAuthobjEntity> auValMap = new HashMap<>();
							auValMap = items.stream()
									.collect(Collectors.toMap(TmRoleFuncAuthobjEntity::getAuthobjValue, item -> item));
							if (flagOr) {
								stringBuffer.append(" or ");
							}
							flagOr = true;
							stringBuffer.append(" EXISTS( select b.id from tm_org b where t.org_id = b.id  ");
							// Same pattern for org: "20" is a prefix match on the org code_rule,
							// "30" is the user's own org id, and with neither any terminal with a
							// matching org row passes.
							if (auValMap.containsKey("20")) {
								stringBuffer.append(" and b.code_rule like '" + userRedis.getOrgcoderule() + "%' ");
							} else if (auValMap.containsKey("30")) {
								stringBuffer.append(" and b.id = '" + userRedis.getOrgId() + "' ");
							}
							stringBuffer.append(")");
						}
						// 扩展点开始
						if (null != tmTerminalSearchAuthExpand) {
							// The hook gets flagOr and the buffer so its text can start with " or
							// " when a position or org test was already written.
							String expandSql = tmTerminalSearchAuthExpand.getAuthExpand(auMap, userRedis, flagOr,
									stringBuffer);
							stringBuffer.append(expandSql);
						}
						// 扩展点结束
					}

					stringBuffer.append(" )");
				} else {
					stringBuffer.append(" and 1=2");
				}
			}
		}
		// The clause is spliced in by replacing the first "1=1" in the SQL, so the dynamic query
		// must contain that literal; with an empty buffer this puts back " 1=1 ".
		String sqlTemp = " 1=1 " + stringBuffer.toString();
		sql = sql.replaceFirst("1=1", sqlTemp);

		List<TmTerminalVo> terminalVos = tmTerminalDao.findTerminalList(tmTerminalVo, page, sql);

		// 补充客户、职位、业务组、对接人等关联信息，多个值以逗号拼接
		if (CollectionUtil.listNotEmptyNotSizeZero(terminalVos)) {
			// Collects the ids of the returned page only, so the child query is never built with
			// an empty IN list.
			List<String> terminals = terminalVos.stream().map(TmTerminalVo::getId).collect(Collectors.toList());
			List<TmTerminalVo> vos = tmTerminalDao.findTerminalListChildren(appendTerminalConditionSplit(terminals));
			if (CollectionUtil.listNotEmptyNotSizeZero(vos)) {
				// Values in this map are the same objects held by terminalVos, so setting fields
				// on them changes the returned list directly.
				Map<String, TmTerminalVo> terminalVoMap = terminalVos.stream()
						.collect(Collectors.toMap(TmTerminalVo::getId, item -> item));
				for (TmTerminalVo terminalVo : vos) {
					String id = terminalVo.getId();
					if (terminalVoMap.containsKey(id)) {
						TmTerminalVo mapVo = terminalVoMap.get(id);
						// Each non-empty child value is appended after a comma; e.g. two relation
						// rows with customer codes C1 and C2 on a terminal whose main row had none
						// give "C1,C2".
						if (StringUtil.isNotEmpty(terminalVo.getCustomerId())) {
							if (StringUtil.isNotEmpty(mapVo.getCustomerId())) {
								mapVo.setCustomerId(mapVo.getCustomerId() + "," + terminalVo.getCustomerId());
							} else {
								mapVo.setCustomerId(terminalVo.getCustomerId());
							}
						}
						if (StringUtil.isNotEmpty(terminalVo.getCustomerCode())) {
							if (StringUtil.isNotEmpty(mapVo.getCustomerCode())) {
								mapVo.setCustomerCode(mapVo.getCustomerCode() + "," + terminalVo.getCustomerCode());
							} else {
								mapVo.setCustomerCode(terminalVo.getCustomerCode());
							}
						}
						if (StringUtil.isNotEmpty(terminalVo.getCustomerName())) {
							if (StringUtil.isNotEmpty(mapVo.getCustomerName())) {
								mapVo.setCustomerName(mapVo.getCustomerName() + "," + terminalVo.getCustomerName());
							} else {
								mapVo.setCustomerName(terminalVo.getCustomerName());
							}
						}

						// positionCode, dockPosition, businessGroup and dockUserName follow the
						// same append-with-comma rule as the customer fields.
						if (StringUtil.isNotEmpty(terminalVo.getPositionCode())) {
							if (StringUtil.isNotEmpty(mapVo.getPositionCode())) {
								mapVo.setPositionCode(mapVo.getPositionCode() + "," + terminalVo.getPositionCode());
							} else {
								mapVo.setPositionCode(terminalVo.getPositionCode());
							}
						}

						if (StringUtil.isNotEmpty(terminalVo.getDockPosition())) {
							if (StringUtil.isNotEmpty(mapVo.getDockPosition())) {
								mapVo.setDockPosition(mapVo.getDockPosition() + "," + terminalVo.getDockPosition());
							} else {
								mapVo.setDockPosition(terminalVo.getDockPosition());
							}
						}
						if (StringUtil.isNotEmpty(terminalVo.getBusinessGroup())) {
							if (StringUtil.isNotEmpty(mapVo.getBusinessGroup())) {
								mapVo.setBusinessGroup(mapVo.getBusinessGroup() + "," + terminalVo.getBusinessGroup());
							} else {
								mapVo.setBusinessGroup(terminalVo.getBusinessGroup());
							}
						}
						if (StringUtil.isNotEmpty(terminalVo.getDockUserName())) {
							if (StringUtil.isNotEmpty(mapVo.getDockUserName())) {
								mapVo.setDockUserName(mapVo.getDockUserName() + "," + terminalVo.getDockUserName());
							} else {
								mapVo.setDockUserName(terminalVo.getDockUserName());
							}
						}
						terminalVoMap.put(id, mapVo);
					}
				}
			}
		}

		return terminalVos;
	}

	/**
	 * 拼接查询条件sql
	 * 
	 * @param sql
	 * @param terminalVo
	 * @param table
	 * @return
	 */
	public String appendTerminalCondition(String sql, TmTerminalVo terminalVo, String table) {
		// joinSql and sqlOn stay as they are; all filtering goes into sqlWhere and ordering into
		// orderSql for appendCustomCondition.
		String joinSql = "";
		String sqlOn = " ";
		String sqlWhere = "";
		if (StringUtil.isNotEmpty(terminalVo.getId())) {
			// This opening "(" is closed by the ")" added at the end, but only when no other
			// condition is set; any of the other filters, or an empty id, replace it with the
			// exists clause below, which keeps a set id as a plain condition in front.
			sqlWhere = " and (t.id='" + escapeSqlValue(terminalVo.getId()) + "'";
		}

		// Any related-data filter, or a missing id, switches to one EXISTS over the relation,
		// user, position and customer tables; each filter below adds an AND inside it, and the
		// final ")" closes it.
		if (StringUtil.isEmpty(terminalVo.getId()) || StringUtil.isNotEmpty(terminalVo.getDockUserName())
				|| StringUtil.isNotEmpty(terminalVo.getDockPosition())
				|| StringUtil.isNotEmpty(terminalVo.getBusinessGroup())
				|| StringUtil.isNotEmpty(terminalVo.getCustomerName())) {
			sqlWhere = (StringUtil.isNotEmpty(terminalVo.getId())
					? " and t.id='" + escapeSqlValue(terminalVo.getId()) + "'" : "")
					+ " and exists(select 1 from tm_terminal t2 left join TM_R_TERM_CUST_POS_BG t3 on t3.terminal_id=t2.id"
					+ " left join tm_r_user_position up on up.position_id=t3.position_id"
					+ " left join tm_user tu on tu.id=up.user_id" + " left join tm_position t4 on t4.id = t3.position_id "
					+ " left join tm_customer tc on tc.id=t3.customer_id "
					+ " where t2.id=t.id ";
		}

		if (StringUtil.isNotEmpty(terminalVo.getDockUserName())) {
			// Both sides of this OR test the same column with the same text, so it acts as a
			// single fullname match.
			sqlWhere += " and  (tu.fullname like '%" + escapeSqlValue(terminalVo.getDockUserName())
					+ "%'  or tu.fullname like '%" + escapeSqlValue(terminalVo.getDockUserName()) + "%')";
		}
		if (StringUtil.isNotEmpty(terminalVo.getDockPosition())) {
			// Matches the text against either the position name or the position code.
			sqlWhere += "and (t4.position_name like '%" + escapeSqlValue(terminalVo.getDockPosition())
					+ "%'or t4.position_code like '%" + escapeSqlValue(terminalVo.getDockPosition()) + "%')";
		}
		if (StringUtil.isNotEmpty(terminalVo.getBusinessGroup())) {
			sqlWhere += " and t3.businessGroup like '%" + escapeSqlValue(terminalVo.getBusinessGroup()) + "%'";
		}
		if (StringUtil.isNotEmpty(terminalVo.getCustomerName())) {
			// The customer search text is matched against both customer_name and customer_code.
			sqlWhere += "and (tc.customer_name like '%" + escapeSqlValue(terminalVo.getCustomerName())
					+ "%' or tc.customer_code like '%" + escapeSqlValue(terminalVo.getCustomerName()) + "%')";
		}
		// This single ")" closes either the "(t.id=" group or the EXISTS, whichever was built;
		// e.g. only id X gives " and (t.id='X')".
		sqlWhere += ")";

		// 没有查询条件时不需要关联查询
		if (StringUtil.isEmpty(terminalVo.getId()) && StringUtil.isEmpty(terminalVo.getDockUserName())
				&& StringUtil.isEmpty(terminalVo.getDockPosition()) && StringUtil.isEmpty(terminalVo.getCustomerName())
				&& StringUtil.isEmpty(terminalVo.getBusinessGroup())) {
			sqlWhere = "";
		}

		// 排序
		String orderSql = "";
		// Sort and order must both be set; the sort key is looked up as a child of the dictionary
		// entry named table + "_", and its dictValue is used as the ORDER BY column, so only
		// configured columns can be sorted.
		if (StringUtil.isNotBlank(terminalVo.getSort()) && StringUtil.isNotBlank(terminalVo.getOrder())) {
			KnlDictDataEntity knlDictDataEntity = DictUtil.getDicData(Globals.mdm_table, table + "_");
			if (knlDictDataEntity != null && StringUtil.isNotBlank(knlDictDataEntity.getDictCode())) {
				KnlDictDataEntity tagerEntity = DictUtil.getDictByParentIdAndDictCode(knlDictDataEntity.getId(),
						terminalVo.getSort());
				String order = terminalVo.getOrder().trim();
				// 排序方向只允许 asc / desc
				if (tagerEntity != null && StringUtil.isNotBlank(tagerEntity.getDictValue())
						&& ("asc".equalsIgnoreCase(order) || "desc".equalsIgnoreCase(order))) {
					String c = tagerEntity.getDictValue();
					orderSql = " order by " + c + " " + order;
				}
			}
		} else {
			// Default order when no sort is requested: newest terminal code first by descending
			// terminalCode.
			orderSql = " order by t.terminalCode desc";
		}

		return DynamicConfigUtil.getInstance().appendCustomCondition(sql, joinSql, sqlOn, sqlWhere, orderSql);
	}

	// 转义拼入sql字符串中的单引号，MySQL下同时转义反斜杠
	private static String escapeSqlValue(String value) {
		// Null passes through unchanged; callers only pass values already checked as non-empty.
		if (value == null) {
			return null;
		}
		String escaped = value;
		// Backslashes are doubled first and then quotes, e.g. on MySQL "a\b'c" becomes "a\\b''c";
		// other databases get only the quote doubling.
		if (Globals.MYSQL.equals(ResourceUtil.getSysConfigProperty("dataBase"))) {
			escaped = escaped.replace("\\", "\\\\");
		}
		return escaped.replace("'", "''");
	}

	/**
	 * 根据终端id拼接关联信息查询sql
	 * 
	 * @param ids
	 * @return
	 */
	public String appendTerminalConditionSplit(List<String> ids) {
		// The result feeds findTerminalListChildren; DISTINCT over all columns leaves one row per
		// distinct combination of customer, position, business group and user for each terminal.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("select distinct t1.terminal_id id,");
		stringBuffer.append(" t1.customer_id customerId,");
		stringBuffer.append(" tc.customer_name customerName,");
		stringBuffer.append(" tc.customer_code customerCode ,");
		stringBuffer.append(" t1.position_id positionId,");
		stringBuffer.append(" t1.business_group businessGroup ,");
		stringBuffer.append(" t2.position_name  dockPosition,");
		stringBuffer.append(" t2.position_code  positionCode,");
		stringBuffer.append(" tu.username username,");
		stringBuffer.append(" tu.fullname dockUserName ");
		stringBuffer.append(" from TM_R_TERM_CUST_POS_BG t1");
		stringBuffer.append(" left join tm_customer tc on tc.id=t1.customer_id ");
		stringBuffer.append(" left join tm_position t2 on t2.id = t1.position_id ");
		stringBuffer.append(" left join tm_r_user_position up on up.position_id=t1.position_id");
		stringBuffer.append(" left join tm_user tu on tu.id=up.user_id");
		stringBuffer.append(" where  t1.terminal_id in (");
		// Quotes and comma-separates each id, e.g. ["a","b"] gives in ('a','b'); callers pass a
		// non-empty list.
		for (int i = 0; i < ids.size(); i++) {
			stringBuffer.append("'" + escapeSqlValue(ids.get(i)) + "'");
			if (i + 1 != ids.size()) {
				stringBuffer.append(",");
			}
		}
		stringBuffer.append(")");
		return stringBuffer.toString();
	}

	/**
	 * 新增或修改
	 * 
	 * @param tmTerminalVo
	 * @param page
	 */
	@Override
	public void saveTmTerminal(TmTerminalVo tmTerminalVo, Page page) {
		// 新增的业务组
		List<TmBusinessGroupVo> addBusinessGroupVoList = new ArrayList<>();
		// 修改或删除的业务组数据
		List<TmBusinessGroupVo> deleteBusinessGroupVoList = new ArrayList<>();
		// Stays null unless the extension's first saveBefore returns an entity.
		TmTerminalEntity terminalEntity = null;

		// 扩展点-新增验证
		if (StringUtil.isNotEmpty(terminalExtendService)) {
			try {
				// Any validation exception is rethrown as a BusinessException whose message
				// carries the original text.
				terminalExtendService.validate(tmTerminalVo, page);
			} catch (Exception e) {
				throw new BusinessException("验证数据失败:" + e.getMessage());
			}
			// 扩展点-保存前
			terminalEntity = terminalExtendService.saveBefore(tmTerminalVo, page);
		}
		// Only this converter fills the add and delete business-group lists, so when the extension
		// supplies the entity they stay empty and no detail rows change.
		if (StringUtil.isEmpty(terminalEntity)) {
			terminalEntity = new TmTerminalVoToTmTerminalEntity(this, addBusinessGroupVoList, deleteBusinessGroupVoList)
					.apply(tmTerminalVo);
		}
		// 扩展点-保存前
		if (StringUtil.isNotEmpty(terminalExtendService)) {
			// Second hook, given the built entity, may return a different entity to persist.
			terminalEntity = terminalExtendService.saveBefore(terminalEntity, tmTerminalVo, page);
		}
		this.saveOrUpdate(terminalEntity);

		// Flushes the terminal row before the business-group SQL runs against the same session.
		getSession().flush();

		// 保存业务组和日志
		saveBusinessGroupInfo(terminalEntity, addBusinessGroupVoList, deleteBusinessGroupVoList);

		// 扩展点-保存后
		if (StringUtil.isNotEmpty(terminalExtendService)) {
			terminalEntity = terminalExtendService.savePost(terminalEntity, tmTerminalVo, page);
		}

		// 删除无用的数据
		executeSql("DELETE FROM TM_R_TERM_CUST_POS_BG WHERE TERMINAL_ID IS NULL");
	}

	/**
	 * 保存业务组
	 * 
	 * @param tmTerminalEntity
	 * @param addBusinessGroupVoList
	 * @param deleteBusinessGroupVoList
	 */
	private void saveBusinessGroupInfo(TmTerminalEntity tmTerminalEntity,
			List<TmBusinessGroupVo> addBusinessGroupVoList, List<TmBusinessGroupVo> deleteBusinessGroupVoList) {
		// The map removes repeated business-group values so each group's delete runs once; the
		// statement filters on business_group only, not on terminal.
		if (CollectionUtil.listNotEmptyNotSizeZero(deleteBusinessGroupVoList)) {
			Map<String, String> map = new HashMap<>();
			for (TmBusinessGroupVo vo : deleteBusinessGroupVoList) {
				map.put(vo.getBusinessGroup(), vo.getBusinessGroup());
			}
			String deleteSql = "delete from tm_r_term_cust_pos_bg_detail where business_group = ?";
			Set<String> keyset = map.keySet();
			Iterator<String> iter = keyset.iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				executeSql(deleteSql, key);
			}
		}
		// Flushes the deletes before the new detail rows are inserted, so rows for the same group
		// are deleted before new ones are saved.
		getSession().flush();
		if (CollectionUtil.listNotEmptyNotSizeZero(addBusinessGroupVoList)) {
			for (TmBusinessGroupVo vo : addBusinessGroupVoList) {
				// Entries typed orgCode, positionCode or customerCode are not saved as detail
				// rows, but still appear in the change log.
				if (!"orgCode".equals(vo.getTypeCode()) && !"positionCode".equals(vo.getTypeCode())
						&& !"customerCode".equals(vo.getTypeCode())) {
					TmRTermCustPosBGDetailEntity entity = new TmRTermCustPosBGDetailEntity();
					entity.setBusinessGroup(vo.getBusinessGroup());
					entity.setDetailCode(vo.getDetailCode());
					entity.setDetailName(vo.getDetailName());
					entity.setTypeCode(vo.getTypeCode());
					entity.setTypeName(vo.getTypeName());
					save(entity);

				}
			}
		}
		getSession().flush();
		// The added list is passed as the new state and the deleted list as the old state for the
		// diff log.
		saveBusinessGroupLog(tmTerminalEntity, addBusinessGroupVoList, deleteBusinessGroupVoList);
	}

	/**
	 * 保存业务组日志
	 * 
	 * @param tmTerminalEntity
	 * @param newBusinessGroupVoList
	 * @param oldBusinessGroupVoList
	 */
	private void saveBusinessGroupLog(TmTerminalEntity tmTerminalEntity, List<TmBusinessGroupVo> newBusinessGroupVoList,
			List<TmBusinessGroupVo> oldBusinessGroupVoList) {

		// Both sides are grouped by business group; a group on both sides logs an update, only in
		// old logs a delete, only in new logs an add. E.g. old {A,B}, new {B,C} gives update B,
		// delete A, add C.
		Map<String, List<TmBusinessGroupVo>> oldMap = buildMapByBusinessGroup(oldBusinessGroupVoList);
		Map<String, List<TmBusinessGroupVo>> newMap = buildMapByBusinessGroup(newBusinessGroupVoList);

		Set<String> oldKeySet = oldMap.keySet();
		// 日志信息
		String updateMsg = "";
		String deleteMsg = "";
		String addMsg = "";

		Iterator<String> iter = oldKeySet.iterator();
		while (iter.hasNext()) {
			String oldKey = iter.next();
			if (newMap.containsKey(oldKey)) {
				updateMsg += TerminalLogMsgUtil.buildUpdateMsg(newMap.get(oldKey), oldMap.get(oldKey)) + "<hr>";
				// Removing matched groups leaves newMap with just the added groups for
				// buildAddMsg.
				newMap.remove(oldKey);
			} else {
				deleteMsg += TerminalLogMsgUtil.buildDeleteMsg(oldMap.get(oldKey)) + "<hr>";
			}
		}
		// 添加
		addMsg += buildAddMsg(tmTerminalEntity, newMap);

		// Each non-blank message becomes one log entry on the terminal id, written in insert,
		// delete, update order.
		if (StringUtils.isNotBlank(addMsg)) {
			addLog(OperationType.INSERT, "业务组关系", tmTerminalEntity.getId(), addMsg);
		}
		if (StringUtils.isNotBlank(deleteMsg)) {
			addLog(OperationType.DELETE, "业务组关系", tmTerminalEntity.getId(), deleteMsg);
		}
		if (StringUtils.isNotBlank(updateMsg)) {
			addLog(OperationType.UPDATE, "业务组关系", tmTerminalEntity.getId(), updateMsg);
		}
	}

	/**
	 * Null or empty input gives an empty map; items with the same businessGroup, including null,
	 * share one list in input order.
	 */
	private Map<String, List<TmBusinessGroupVo>> buildMapByBusinessGroup(List<TmBusinessGroupVo> voList) {

		Map<String, List<TmBusinessGroupVo>> map = new HashMap<String, List<TmBusinessGroupVo>>();
		if (CollectionUtil.listNotEmptyNotSizeZero(voList)) {
			for (TmBusinessGroupVo oldBusinessGroupVo : voList) {
				if (map.containsKey(oldBusinessGroupVo.getBusinessGroup())) {
					map.get(oldBusinessGroupVo.getBusinessGroup()).add(oldBusinessGroupVo);
				} else {
					List<TmBusinessGroupVo> list = new ArrayList<>();
					list.add(oldBusinessGroupVo);
					map.put(oldBusinessGroupVo.getBusinessGroup(), list);
				}
			}
		}

		return map;

	}

	/**
	 * Concatenates one add message per group, each followed by "<hr>" as a separator.
	 */
	private String buildAddMsg(TmTerminalEntity tmTerminalEntity, Map<String, List<TmBusinessGroupVo>> newMap) {
		Set<String> keySet = newMap.keySet();
		String msg = "";
		Iterator<String> iter = keySet.iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			msg += TerminalLogMsgUtil.buildAddMsg(newMap.get(key));
			msg += "<hr>";
		}
		return msg;
	}

	/**
	 * 批量删除
	 * 
	 * @param ids
	 * @param page
	 */
	@Override
	public void deleteTmTerminal(String ids, Page page) {
		// Ids are split on commas without trimming, so the spaces in "a, b" stay part of the
		// second id.
		if (StringUtil.isNotEmpty(ids)) {
			String[] terminalIds = ids.split(",");
			for (String terminalId : terminalIds) {
				TmTerminalEntity terminalEntity = get(TmTerminalEntity.class, terminalId);

				// 扩展点-删除前
				if (tmTerminalDelExtendService != null) {
					// The extension's validate and delBefore run even when no terminal has that
					// id; delete and delPost only run for a found entity.
					tmTerminalDelExtendService.validate(terminalEntity, page);
					tmTerminalDelExtendService.delBefore(terminalEntity, page);
				}
				if (terminalEntity != null && StringUtil.isNotEmpty(terminalEntity.getId())) {
					delete(terminalEntity);
					// 扩展点-删除后
					if (tmTerminalDelExtendService != null) {
						tmTerminalDelExtendService.delPost(terminalEntity, page);
					}
				}
			}
		}
	}

	/**
	 * 获取单个实体
	 * 
	 * @param tmTerminalVo
	 * @return
	 */
	@Override
	public TmTerminalVo getTmTerminal(TmTerminalVo tmTerminalVo, Page page) {
		// Passes an empty function id, so the permission clause is skipped; returns the first
		// match or a new empty vo, never null.
		List<TmTerminalVo> list = findTmTerminalList(tmTerminalVo, page, "");
		return list.size() > 0 ? list.get(0) : new TmTerminalVo();
	}

	// 查询所有的终端信息 根据职位id
	@Override
	public List<TmTerminalVo> findTmTerminalByPosList(TmTerminalVo terminalVo, Page page) {
		// Delegates straight to the DAO, which does the filtering and paging.
		return tmTerminalDao.findTmTerminalByPosList(terminalVo, page);
	}

	@Override
	public List<TmTerminalVo> findTmTerminalByAllPossible(QueryTmTerminalVo queryTmTerminalVo, Page page) {
		return tmTerminalDao.findTmTerminalByAllPossible(queryTmTerminalVo, page);
	}

	// 查询终端日志
	@Override
	public List<TmLogVo> findTerminalLogList(TmLogVo tmLogVo, Page page) {
		// Delegates to the DAO; no permission or filter is added here.
		return tmTerminalDao.findTerminalLogList(tmLogVo, page);
	}

	@Override
	public List<QueryTmTerminalVo> findTmTerminalAndCustByterminalType(QueryTmTerminalVo queryTmTerminalVo, Page page) {
		return tmTerminalDao.findTmTerminalAndCustByterminalType(queryTmTerminalVo, page);
	}

	@Override
	public AjaxJson startOrStop(TmTerminalVo tmTerminalVo) {
		// A switch to a new status only updates the entity; the response is marked failed only
		// when the status is already the requested one.
		AjaxJson j = new AjaxJson();

		TmTerminalEntity tmTerminalEntity = get(TmTerminalEntity.class, tmTerminalVo.getId());

		if (StringUtil.isNotEmpty(tmTerminalEntity)) {
			// Compares the statuses as strings; the word in the message is chosen by whether the
			// requested status equals Globals.ZERO.
			if (tmTerminalEntity.getEnableStatus().toString().equals(tmTerminalVo.getEnableStatus().toString())) {
				j.setSuccess(false);
				String fg = Globals.ZERO.equals(tmTerminalVo.getEnableStatus()) ? "启用" : "停用";
				j.setMsg("该数据状态已经为" + fg + "，无需再次操作");
			} else {
				tmTerminalEntity.setEnableStatus(tmTerminalVo.getEnableStatus());
				updateEntity(tmTerminalEntity);
			}

		} else {
			// A missing id raises BusinessException, which rolls back the transaction instead of
			// returning a failed response.
			throw new BusinessException("未找到该纪录");
		}

		return j;
	}

}
