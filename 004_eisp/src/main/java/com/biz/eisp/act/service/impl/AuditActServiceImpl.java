/*
 * Saves pushed activity data and serves activity and detail lookups for audit (核销), including
 * checks that keep each detail's accumulated audit amount within its allowed maximum. saveActData
 * writes the head, details, budgets, gifts and products through their DAOs, inserting only rows
 * whose id is not yet stored. findTtActSelectPage turns the current user's permission objects from
 * OperationFeign into an SQL fragment, then runs it through the DAO or an optional extension bean.
 * saveAuditAmountForAct validates a forward audit with checkActDetail, which reads cost-type rules
 * from TtCostTypeFeign, and then adds or subtracts the amount. The class-level @Transactional
 * gives each public method its own transaction.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.dao.AuditActDao;
import com.biz.eisp.act.dao.AuditActDetailDao;
import com.biz.eisp.act.dao.AuditActDetailGiftDao;
import com.biz.eisp.act.dao.AuditActProductDao;
import com.biz.eisp.act.dao.AuditActbudgetDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.ActfindTtActSelectPageExtend;
import com.biz.eisp.act.service.AuditActService;
import com.biz.eisp.act.service.GetActDetailByTempUuidExtend;
import com.biz.eisp.act.service.PayFindTtActSelectPageExpand;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.act.ActData;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tkmybatis.CommonMapper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @description 核销信息
 */
@Service
@Transactional
public class AuditActServiceImpl implements AuditActService {
	
	@Autowired
	private AuditActbudgetDao auditActbudgetDao;
	
	@Autowired
	private AuditActDao auditActDao;
	
	@Autowired
	private AuditActDetailDao auditActDetailDao;
	
	@Autowired
	private AuditActDetailGiftDao auditActDetailGiftDao;

	@Autowired
    private AuditActProductDao auditActProductDao;
	
	/**
	 * Supplies function permissions, the user's permission objects and the org and position codes
	 * used to build the data-permission SQL.
	 */
	@Autowired
	private OperationFeign operationFeign;
	/**
	 * Supplies the cost-type fine entity and its rule map that checkActDetail uses for its limits.
	 */
	@Autowired
	private TtCostTypeFeign ttCostTypeFeign;

	/**
	 * Optional bean; when one exists, its fragment is appended to the permission SQL in the
	 * non-full-permission branch.
	 */
	@Autowired(required = false)
	private ActfindTtActSelectPageExtend actfindTtActSelectPageExtend;

	/**
	 * Optional bean; when absent, the detail query receives a null extra SQL fragment.
	 */
	@Autowired(required = false)
	private GetActDetailByTempUuidExtend getActDetailByTempUuidExtend;

	/**
	 * Optional bean; when present, it replaces the default activity page query and receives the
	 * built permission fragment.
	 */
	@Autowired(required = false)
	private PayFindTtActSelectPageExpand payFindTtActSelectPageExpand;

	@Override
	public void saveActData(ActData actData) {
	 
		// Each part is inserted only when present, so a partial ActData saves just what it
		// carries, all in one transaction. The activity part writes the same tables: a row it
		// already holds (same id) is found there, and a detail takes the pushed audit fields.
		if (actData.getHead() != null && !auditActDao.existsWithPrimaryKey(actData.getHead())) {
			auditActDao.insertSelective(actData.getHead());
		}
		      
        if (CollectionUtil.listNotEmptyNotSizeZero(actData.getDetails())) {
        	// Existing details are updated first; insertAbsent then finds those same ids present
        	// and skips them, so each detail is either updated or inserted, never both.
        	actData.getDetails().stream().filter(auditActDetailDao::existsWithPrimaryKey)
        			.forEach(auditActDetailDao::updateByPrimaryKeySelective);
        	insertAbsent(auditActDetailDao, actData.getDetails());
        }
        
        if (CollectionUtil.listNotEmptyNotSizeZero(actData.getBudgets())) {
        	insertAbsent(auditActbudgetDao, actData.getBudgets());
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(actData.getGifts())) {
        	insertAbsent(auditActDetailGiftDao, actData.getGifts());
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(actData.getProducts())) {
            insertAbsent(auditActProductDao, actData.getProducts());
        }
		
		
	}

	/** Inserts the rows whose id the table does not hold yet. */
	private <T> void insertAbsent(CommonMapper<T> dao, List<T> rows) {
		// Issues one existence query per row, then inserts all missing rows in a single batch that
		// is skipped when nothing is missing.
		List<T> absent = rows.stream().filter(row -> !dao.existsWithPrimaryKey(row)).collect(Collectors.toList());
		if (CollectionUtil.listNotEmptyNotSizeZero(absent)) {
			dao.insertList(absent);
		}
	}

	/**
	 * 获取活动申请
	 */
	@Override
	public PageInfo<TtActVo> findTtActSelectPage(TtActVo vo,Page page) {
		//活动申请数据权限
		StringBuffer buffer = new StringBuffer();
		//页面功能点ID
		String funId = ThreadLocalUtil.getVal();
		UserRedis userRedis = UserUtils.getUser();
		String flag = null;
		// No filter is built when there is no function id on the thread, no logged-in user, or the
		// user is the admin account, so those cases see all rows.
		if (StringUtil.isNotBlank(funId) && userRedis != null && !Globals.Admin_Name.equals(userRedis.getUsername())) {
			// The filter applies only if this function has the SELECTACT permission configured;
			// otherwise the fragment stays empty.
			List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(funId, Globals.SELECTACT),true);
			if (CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
				//有数据权限
				buffer.append(" and ("); 
				//获取当前用户的权限对象
				List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(), funId, Globals.SELECTACT),true);
				// A configured function with no permission objects for this user gets "1=2", so
				// the query returns no rows.
				if (CollectionUtil.listNotEmptyNotSizeZero(authobjs)) {
					// A user holding the all-data permission object gets "1=1" inside the
					// brackets, i.e. no restriction.
					if (!OperationConfig.checAll(authobjs)) {
						//非全部权限
						Map<String, List<OperationAuthobj>> auMap = new HashMap<>();
						// Groups the user's permission objects by type so org and position rules
						// can each be built once.
						authobjs.stream().collect(Collectors.groupingBy(OperationAuthobj::getAuthobj,Collectors.toList())).forEach((parentId,list)->{
							auMap.put(parentId, list);
						});
						boolean flagOr = false;
						if (auMap.containsKey("org")) {
							flagOr = true;
							//代表组织
							buffer.append(" (");
							List<OperationAuthobj> items = auMap.get("org");
							Map<String, OperationAuthobj> auValMap = new HashMap<>();
							// Keyed by permission value; Collectors.toMap throws
							// IllegalStateException if two objects share a value.
							auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item -> item));
							// Value "20" takes precedence over "30": the first matches every org
							// code under the user's org, the second only the user's own org.
							if (auValMap.containsKey("20")) {
								//组织层级
								List<String> codes = ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(), userRedis.getUsername()),true);
								String temp = SqlUtil.setSqlIn500(codes, "tta.org_code", true);
								buffer.append(temp);
							}else if  (auValMap.containsKey("30")) {
								// Example: org "30" plus position "50" yields " and ( (
								// tta.org_code = 'A' ) or (  tta.position_code = 'B' ) ) ".
								buffer.append(" tta.org_code = '" + userRedis.getOrgCode() +"' ");
							}
							buffer.append(")");
						}
						if (auMap.containsKey("position")) {
							if(flagOr){
								buffer.append(" or ");
							}
							flagOr = true;
							//代表岗位
							buffer.append(" (");
							List<OperationAuthobj> items = auMap.get("position");
							Map<String, OperationAuthobj> auValMap = new HashMap<>();
							auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item -> item));
							// Value "40" (all subordinate positions) takes precedence over "50"
							// (the user's own position only).
							if (auValMap.containsKey("40")) {
								//岗位层级 所有下级岗位
								List<String> posCode = ApiResultUtil.listResult(operationFeign.findAllPosCodeByUser(userRedis.getId(), userRedis.getUsername(), 1),true);
								// An empty position list gets the placeholder "_" so the IN clause
								// is built from a non-empty list.
								if (!CollectionUtil.listNotEmptyNotSizeZero(posCode)) {
									posCode.add("_");
								}
								String temp = SqlUtil.setSqlIn500(posCode, "tta.position_code", true);
								buffer.append(temp);
							}else if(auValMap.containsKey("50")){
								buffer.append("  tta.position_code = '" + userRedis.getPosCode() + "' ");
							}
							buffer.append(")");
						}
						// The extension fragment is appended directly after the org and position
						// clauses.
						if (actfindTtActSelectPageExtend != null) {
							String expandSql = actfindTtActSelectPageExtend.findTtActSelectPage();
							buffer.append(expandSql);
						}
					}else{
						buffer.append(" 1=1"); 
					}
				}else{
					buffer.append("1=2");  
				}
				// Closes the " and (" opened above, so the fragment is always a complete AND group
				// whenever it is non-empty.
				buffer.append(" ) "); 
			}
		}
		String aUsql = buffer.toString();
		// The extension receives the same vo, page and fragment and fully decides the result.
		if (null != payFindTtActSelectPageExpand) {
			return payFindTtActSelectPageExpand.findTtActSelectPage(vo,aUsql,page);
		}
		return PageAutoHelperUtil.generatePage(()->auditActDao.findTtActSelectPage(vo,aUsql),page);
	}

	/**
	 * 通过临时单号获取活动申明细
	 */
	@Override
	public PageInfo<TtActDetailVo> getActDetailByTempUuid(String uuid,TtActDetailVo vo,Page page) {
		String auSql = null;
		if (null != getActDetailByTempUuidExtend){
			auSql = getActDetailByTempUuidExtend.extendAuSql(uuid,vo,page);
		}
		// Copied into an effectively final local so the paging lambda can capture it.
		String finalAuSql = auSql;
		return PageAutoHelperUtil.generatePage(()->auditActDetailDao.getActDetailByTempUuid(uuid,vo,finalAuSql),page);
	}

	@Override
	public TtActEntity getActEntity(String id, String code) {
		// Looks up by primary key only; the code argument does not affect the result.
		return auditActDao.selectByPrimaryKey(id);
	}

	@Override
	public List<TtActDetailEntity> getDetailList(List<String> codes) {
		Example example = new Example(TtActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Matches details whose actDetailCode is in the given list.
		criteria.andIn("actDetailCode",codes);
		return auditActDetailDao.selectByExample(example);
	}

	@Override
	public TtActDetailEntity getActDetailEntity(String id, String code) {
		// A non-blank id wins; the code is used only when the id is blank.
		if (StringUtil.isNotBlank(id)) {
			return auditActDetailDao.selectByPrimaryKey(id);
		}
		Example example = new Example(TtActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("actDetailCode", code);
		// Expects at most one detail per code.
		return auditActDetailDao.selectOneByExample(example);
	}

	/**
	 * 根据活动细类
	 * 1.判断活动明细已核销金额+本次核销金额<=明细费用
	 * 2.判断活动明细是否允许多次核销
	 * 3.超过收费类型设置的最大核销金额
	 */
	@Override
	public AjaxJson saveAuditAmountForAct(String actDetailCode, BigDecimal auditAmount,String auditStatus,String status) {
		AjaxJson ajaxJson = new AjaxJson();
		// Blank code or status, or a null amount, returns an error response without touching the
		// database.
		if (StringUtil.isBlank(actDetailCode) || auditAmount == null || StringUtil.isBlank(status)) {
			ajaxJson.setErrMsg("参数错误");
			return ajaxJson;
		}
		TtActDetailEntity entity = getActDetailEntity(null,actDetailCode);
		if (entity == null) {
			ajaxJson.setErrMsg("参数错误");
			return ajaxJson;
		}

		//判断是顺向还是逆向操作 1:核销  其他:逆向
		if(ConstantEnum.YesNoEnum.ONE.getValue().equals(status)) {
            // Only the forward case is validated; checkActDetail throws BusinessException on a
            // rule breach, and its response carries costTypeFineEntity and maxAmount back to the
            // caller.
            ajaxJson = checkActDetail(actDetailCode, auditAmount);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
        }else{
            // Any status other than the forward value reverses, so the amount is negated and
            // subtracted: audited 300 with a reversal of 100 leaves 200.
            auditAmount=auditAmount.multiply(new BigDecimal(-1));
        }

		// A null stored amount counts as zero.
		BigDecimal amount = entity.getAuditAmount();
		if (amount == null) {
			amount = BigDecimal.ZERO;
		}
		//累计核销金额
		amount = amount.add(auditAmount);
		// A fresh entity holding only id and auditAmount, so the selective update changes that one
		// column.
		TtActDetailEntity updateEntity = new TtActDetailEntity();
		updateEntity.setAuditAmount(amount);
		updateEntity.setId(entity.getId());
		auditActDetailDao.updateByPrimaryKeySelective(updateEntity);
		return ajaxJson;
	}
	public AjaxJson checkActDetail(String actDetailCode, BigDecimal auditAmount){
        AjaxJson ajaxJson = new AjaxJson();
        Map<Object, Object> attributes = new HashMap<Object, Object>();
        TtActDetailEntity entity = getActDetailEntity(null, actDetailCode);
        // Reads the detail again by code and fetches its cost-type fine entity by subclass code.
        TtCostTypeFineEntity costTypeFineEntity =(TtCostTypeFineEntity) ttCostTypeFeign.getFineEntity(null, entity.getActSubclassCode()).getObj();
        String isMultipleAudit = costTypeFineEntity.getIsMultipleAudit();

        //1、判断活动明细是否允许多次核销
        if (StringUtil.equals(ConstantEnum.YesNoEnum.ZERO.getValue(), isMultipleAudit)) {
            // When multiple audits are disallowed, a detail whose auditStatus already equals the
            // ONE value is rejected.
            if (StringUtil.equals(entity.getAuditStatus(), ConstantEnum.YesNoEnum.ONE.getValue())) {
                throw new BusinessException("活动细类编码：" + actDetailCode + "只能核销一次");
            }
        }

        //2、判断超过收费类型设置的最大核销比例
        List<String> rules = new ArrayList<>();
        rules.add(ConstantEnum.FIELD_NAME.above_audit.name());
        Map<String, List<TtCostTypeFineDetailEntity>> map =  ttCostTypeFeign.findCostTypeCons(entity.getActSubclassCode(), rules).getMapT();
        BigDecimal maxAmount = BigDecimal.ZERO;
        // Compares the accumulated total, already audited plus this amount, against the limit.
        BigDecimal amount = entity.getAuditAmount() == null ? BigDecimal.ZERO : entity.getAuditAmount();
        amount = amount.add(auditAmount);
        // With the above_audit rule configured, the limit is amount × (1 + ratio/100); amount 1000
        // and ratio 10 give 1100, so 800 already audited plus 300 passes and plus 301 fails.
        if(!map.isEmpty() && map.containsKey(ConstantEnum.FIELD_NAME.above_audit.name())){
            BigDecimal extraAuditRatio = costTypeFineEntity.getExtraAuditRatio();
            extraAuditRatio = extraAuditRatio == null ?BigDecimal.ZERO: extraAuditRatio ;
            //最大可核销金额
            maxAmount = entity.getAmount().multiply(extraAuditRatio).divide(new BigDecimal(100)).add(entity.getAmount());
            if (amount.compareTo(maxAmount) > 0) {
                throw new BusinessException("活动细类编码："+actDetailCode+" 已经核销金额"+entity.getAuditAmount()+"本次核销金额"+auditAmount+" 超过最大可核销金额"+ maxAmount);
            }
        } else{
            //未配置超额核销规则时最大可核销金额为 活动金额
            maxAmount = entity.getAmount();
            // Without the rule, the limit is the detail amount itself, so over-auditing is not
            // allowed.
            if (amount.compareTo(maxAmount) > 0) {
                throw new BusinessException("活动细类编码："+actDetailCode+" 已经核销金额"+entity.getAuditAmount()+"本次核销金额"+auditAmount+" 超过最大可核销金额"+ maxAmount);
            }
        }
        // Returns the limit and cost-type entity so callers can reuse them without another lookup.
        attributes.put("costTypeFineEntity",costTypeFineEntity);
        attributes.put("maxAmount",maxAmount);
        ajaxJson.setAttributes(attributes);
        return ajaxJson;
    }

	@Override
	public List<TtActDetailEntity> findAuditActDetailByCodes(List<String> codes) {
		List<TtActDetailEntity> detailEntities = new ArrayList<>();
		// An empty or null code list returns an empty list without running a query.
		if (CollectionUtil.listEmpty(codes)) {
			return detailEntities;
		}
		Example example = new Example(TtActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("actDetailCode", codes);
		detailEntities = auditActDetailDao.selectByExample(example);
		return detailEntities;
	}

	@Override
	public void updateTtActDetailEntity(TtActDetailEntity actDetailEntity) {
		auditActDetailDao.updateByPrimaryKeySelective(actDetailEntity);
	}

}
