/*
 * Serves audit headers: a paged list filtered by the current user's data permissions, saving a
 * header with its acts and detail rows, and the workflow callback that moves statuses and budget.
 * findTtAuditPage builds a SQL fragment from role and operation permissions and passes it to the
 * DAO list query. saveAudit links acts and detail rows to the header through their shared
 * tempUuid, stamps the audit code on them and checks each row against its maximum auditable
 * amount. doAuditCallBackEnd runs subAuditAndUpdateAct, which records the bpm status and then
 * takes, keeps or rolls back budget by status; on pass the unused remainder is released
 * afterwards. Optional extension beans, null when absent, can add to or replace most of these
 * steps.
 */
package com.biz.eisp.pay.audit.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.dao.AuditActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.AuditActDetailUpdateExtend;
import com.biz.eisp.act.service.AuditActService;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.api.feign.TmRoleFeign;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.ListAuditActVo;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.fee.TtBudgetDetailFeign;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.audit.dao.TtAuditActDao;
import com.biz.eisp.pay.audit.dao.TtAuditActDetailDao;
import com.biz.eisp.pay.audit.dao.TtAuditDao;
import com.biz.eisp.pay.audit.service.AuditActivitiPassExtend;
import com.biz.eisp.pay.audit.service.AuditFindTtAuditPageAuthReplaceExtend;
import com.biz.eisp.pay.audit.service.AuditFindTtAuditPageExtend;
import com.biz.eisp.pay.audit.service.FindTtAuditPageExtend;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.audit.service.TtAuditActivitiCallExtend;
import com.biz.eisp.pay.audit.service.TtAuditBudgetDealExtend;
import com.biz.eisp.pay.audit.service.TtAuditSaveOrUpdateAfterExtend;
import com.biz.eisp.pay.audit.service.TtAuditSaveOrUpdateCheckExtend;
import com.biz.eisp.pay.audit.service.TtAuditService;
import com.biz.eisp.pay.saledata.service.TtRealSalesDataService;
import com.biz.eisp.role.TmRoleVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tk.utils.CollectionUtils;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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

import tk.mybatis.mapper.entity.Example;

/**
 * Every public method runs in one transaction. The budget calls go through a Feign client and are
 * not undone by a database rollback, so the budget steps call rollBackFeeBudgutDetail themselves
 * when they fail.
 */
@Transactional
@Service
public class TtAuditServiceImpl extends BaseServiceImpl<TtAuditEntity> implements TtAuditService {
	
	private static final Logger log = LoggerFactory.getLogger(TtAuditServiceImpl.class);
	
	@Autowired
	private TtAuditDao ttAuditDao;
	@Autowired
	private TtAuditActDao ttAuditActDao;
	@Autowired
	private TtAuditActDetailDao ttAuditActDetailDao;
	@Autowired
	private TtAuditActDetailService ttAuditActDetailService;
	@Autowired
	private TtCostTypeFeign ttCostTypeFeign;
	@Autowired
	private AuditActService auditActService;
	@Autowired
	private TtRealSalesDataService ttRealSalesDataService;
	/**
	 * Optional hook. required=false leaves the field null when no such bean exists, so every use
	 * below checks for null first.
	 */
	@Autowired(required=false)
	private TtAuditActivitiCallExtend ttAuditActivitiCallExtend;
	@Autowired
	private TmRoleFeign tmRoleFeign;
	@Autowired
	private OperationFeign operationFeign;
	/**
	 * When present, it may append its own fragment after the org and position conditions, inside
	 * the same " and ( ... ) " group.
	 */
	@Autowired(required=false)
	private AuditFindTtAuditPageExtend auditFindTtAuditPageExtend;
	/**
	 * When present, the built-in permission filter is skipped and this bean's fragment is used
	 * instead.
	 */
	@Autowired(required=false)
	private AuditFindTtAuditPageAuthReplaceExtend auditFindTtAuditPageAuthReplaceExtend;
	@Autowired
	private TtBudgetDetailFeign ttBudgetDetailFeign;

	@Autowired
	private AuditActDetailDao auditActDetailDao;

	@Autowired(required = false)
	private TtAuditSaveOrUpdateAfterExtend ttAuditSaveOrUpdateAfterExtend;
	@Autowired(required = false)
	private TtAuditSaveOrUpdateCheckExtend ttAuditSaveOrUpdateCheckExtend;
	/**
	 * When a method of this hook returns true, the matching default budget handling (use on
	 * approval, release on pass) is skipped.
	 */
	@Autowired(required = false)
	private TtAuditBudgetDealExtend ttAuditBudgetDealExtend;
	@Autowired(required = false)
	private AuditActDetailUpdateExtend auditActDetailUpdateExtend;
	/**
	 * Supplies a fragment that is put first in the filter, whatever the user's permissions.
	 */
	@Autowired(required = false)
	private FindTtAuditPageExtend findTtAuditPageExtend;
	@Autowired(required = false)
	private AuditActivitiPassExtend auditActivitiPassExtend;
 
	@Override
	public PageInfo<TtAuditVo> findTtAuditPage(TtAuditVo ttAuditVo, Page pageParam) {
		// The current function id, taken from the thread. When it is blank, no permission filter
		// is built.
		String funId = ThreadLocalUtil.getVal();
		// Collects the SQL fragment handed to findTtAuditList. When it stays empty, the list query
		// gets no extra condition.
		StringBuffer buffer = new StringBuffer();
		//扩展数据权限
		if(null != findTtAuditPageExtend){
			String ttAuditPageExtend = findTtAuditPageExtend.findTtAuditPageExtend(ttAuditVo, pageParam);
			if (StringUtil.isNotEmpty(ttAuditPageExtend)) {
				buffer.append(ttAuditPageExtend);
			}
		}
		
		//权限控制
		UserRedis userRedis = UserUtils.getUser();
		// The built-in filter applies only when a function id is set, a user is logged in, that
		// user is not the admin account and no replacement hook exists.
		if(StringUtil.isNotBlank(funId) && userRedis != null && !Globals.Admin_Name.equals(userRedis.getUsername()) && null == auditFindTtAuditPageAuthReplaceExtend) {
			List<TmRoleVo> roleVos = ApiResultUtil.listResult(tmRoleFeign.getRolesByPos(userRedis.getPosId(),userRedis.getPosCode()),true);
			// Collectors.toMap throws IllegalStateException when two roles share a role code.
			Map<String,Object> roleValMap = roleVos.stream().collect(Collectors.toMap(TmRoleVo::getRoleCode, getRoleCode -> getRoleCode));
			if(!roleValMap.containsKey(Globals.Admin_Name) || !Globals.Admin_Name.equals(userRedis.getUsername()))
			{
				// When no VIEW authority is configured for the function, nothing is appended and
				// the user sees every row.
				List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(funId, Globals.VIEW),true);
				if(CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
					// Opens the group that is closed at the end of this branch, so every condition
					// below is ANDed to the query as one unit.
					buffer.append(" and (");
					List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(), funId, Globals.VIEW),true);
					if(CollectionUtil.listNotEmptyNotSizeZero(authobjs)) {
						// When the user holds the "all" authority, the group becomes "1=1" and
						// filters nothing.
						if(! OperationConfig.checAll(authobjs)) {
							//将权限类型进行分组
							Map<String, List<OperationAuthobj>> auMap = new HashMap<String, List<OperationAuthobj>>();
							// Groups the user's authority objects by type, for example "org" and
							// "position", so each type is turned into one condition.
							authobjs.stream().collect(Collectors.groupingBy(OperationAuthobj::getAuthobj, Collectors.toList())).forEach((parentId, list) -> auMap.put(parentId, list));
							boolean flagOr = false;
							//部门权限 20  30
							if(auMap.containsKey("org")) {
								flagOr = true;
								buffer.append(" (");
								List<OperationAuthobj> items = auMap.get("org");
								Map<String, OperationAuthobj> auValMap = new HashMap<String, OperationAuthobj>();
								// toMap throws when one type carries the same value twice.
								auValMap.putAll(items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item -> item)));
								//20子公司，包含所有下级部门
								if(auValMap.containsKey("20")) {
									List<String> codes = ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(), userRedis.getUsername()),true);
									String temp = SqlUtil.setSqlIn500(codes, "a.org_code", true);
									buffer.append(temp);
								}
								//30部门，不包含下级部门
								else if(auValMap.containsKey("30")) {
									// The user's org code is concatenated into the SQL text as a
									// quoted literal.
									buffer.append("  a.org_code = '" + userRedis.getOrgCode()+"' ");
								}
								buffer.append(")");
							}
							//岗位权限 40 50
							if(auMap.containsKey("position")) {
								// flagOr records that an earlier condition was written, so the
								// position condition is joined with " or " and a row passes when
								// it matches either one.
								if(flagOr) {
									buffer.append(" or ") ;
								}
								flagOr = true;
								buffer.append(" (");
								List<OperationAuthobj> items = auMap.get("position");
								Map<String, OperationAuthobj> auValMap = new HashMap<String, OperationAuthobj>();
								auValMap.putAll(items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item -> item)));
								if(auValMap.containsKey("40")) {
									List<String> codes = ApiResultUtil.listResult(operationFeign.findAllPosCodeByUser(userRedis.getId(), userRedis.getUsername(), 1),true);
									if(!CollectionUtil.listNotEmptyNotSizeZero(codes)) {
										// A placeholder entry, so the IN list generated below is
										// never empty.
										codes.add("_");
									}
									String temp = SqlUtil.setSqlIn500(codes, "a.position_code", true);
									buffer.append(temp);
								}
								else if(auValMap.containsKey("50")) {
									buffer.append("  a.position_code = '" + userRedis.getPosCode()+"' ");
								}
								buffer.append(")");
							}
							if(auditFindTtAuditPageExtend != null){
								// The hook receives flagOr and the buffer, so it can decide
								// whether its own fragment must start with " or ".
								String expandSql = auditFindTtAuditPageExtend.findTtAuditPage(auMap, userRedis, flagOr, buffer );
								if(StringUtil.isNotEmpty(expandSql)){
									buffer.append( expandSql );
								}
							}
						}
						else {
							buffer.append(" 1=1");
						}
					}else {
						// When the function has VIEW authority configured but the user holds none
						// of it, "1=2" makes the query return no rows.
						buffer.append("1=2");
					}
					buffer.append(" ) ");
				}
			}
		}else if(null != auditFindTtAuditPageAuthReplaceExtend){
			// Reached whenever the branch above is skipped and a replacement hook exists, which
			// includes the admin user and calls with no function id.
			buffer.append(auditFindTtAuditPageAuthReplaceExtend.findTtAuditPage(ttAuditVo, pageParam));
		}
		
		// The fragment is copied to a final local so the lambda can capture it.
		final String aUsql = buffer.toString();
		return PageAutoHelperUtil.generatePage(()->ttAuditDao.findTtAuditList(ttAuditVo,aUsql),pageParam);
	}

	@EnableModifyLog(name="新建",serviceclass=TtAuditServiceImpl.class)
	@Override
	public void saveAudit(TtAuditVo ttAuditVo) {
		// Runs before anything is written, so an exception from the hook stops the save with no
		// changes.
		if(null != ttAuditSaveOrUpdateCheckExtend){
			ttAuditSaveOrUpdateCheckExtend.auditSaveOrUpdateCheck(ttAuditVo);
		}
		TtAuditEntity entity = new TtAuditEntity();
		// An existing header is loaded and only the non-null fields of the VO are copied over it.
		// Its stored audit code and tempUuid stay unless the VO supplies new ones.
		if (StringUtils.isNotBlank(ttAuditVo.getId())) {
			//1 申请单信息
			entity = this.selectByPrimaryKey(ttAuditVo.getId());
			try{
				MyBeanUtils.copyBeanNotNull2Bean(ttAuditVo,entity);
			}catch (Exception e) {
				throw new BusinessException("数据异常");
			}
			this.updateByPrimaryKeySelective(entity);
		} else {
			//1 申请单信息
			try{
				MyBeanUtils.copyBeanNotNull2Bean(ttAuditVo,entity);
			}catch (Exception e) {
				throw new BusinessException("数据异常");
			}
			// A new header starts in COMMIT bpm status and NEW business status, with an audit code
			// taken from the code rule for audit_head.
			entity.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
			//业务状态
			entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
			//核销单号
			entity.setAuditCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_head.name()));
			this.insertSelective(entity);
		}

		//2 申请单下的活动
		Example example = new Example(TtAuditActEntity.class);
		// Acts and detail rows were saved earlier under the header's tempUuid; this query is what
		// links them to the header.
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("tempUuid", entity.getTempUuid());
		List<TtAuditActEntity> actlist = ttAuditActDao.selectByExample(example);
		// A header with no acts cannot be saved. The exception also rolls back the header insert
		// or update above.
		if (CollectionUtil.listEmpty(actlist)){
			throw new BusinessException("未提交申报核销活动!");
		}
		String auditCode = entity.getAuditCode();
		// Only acts that have no audit code yet are stamped, so acts already tied to an audit keep
		// their code. All acts are still written back in the batch update below.
		actlist.stream().filter(act ->  StringUtils.isBlank(act.getAuditCode())).forEach(item ->{
				item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
				item.setAuditCode(auditCode);
		});
		ttAuditActDao.updateBatchByPrimaryKeySelective(actlist);
		// Applies the client's edited detail rows before they are reloaded, so the amount check
		// below sees the edited values.
		updateAuditActDetail(ttAuditVo.getUpdatedJsonData(), entity.getTempUuid());
		//3保存申请单下的活动明细
		Example exampleDetail = new Example(TtAuditActDetailEntity.class);
		Example.Criteria criteriaDetail = exampleDetail.createCriteria();
		criteriaDetail.andEqualTo("tempUuid", entity.getTempUuid());
		List<TtAuditActDetailEntity> actDetaillist = ttAuditActDetailDao.selectByExample(exampleDetail);

		if(CollectionUtil.listEmpty(actDetaillist)){
			throw new BusinessException("未提交申报核销活动明细!");
		}
		// Fine cost-type codes, deduplicated, for a single lookup of their extra audit ratios.
		List<String> fineCodeList = actDetaillist.stream().map(TtAuditActDetailEntity::getActSubclassCode).distinct().collect(Collectors.toList());
		List<TtCostTypeFineEntity> ttCostTypeFineList =ApiResultUtil.listResult(ttCostTypeFeign.findFineListByCodes(fineCodeList));
		Map<String,BigDecimal> fineExtraAuditRatioMap = new HashMap<>();
		if(CollectionUtil.listNotEmptyNotSizeZero(ttCostTypeFineList)){
			// A fine type with no ratio counts as 0%. A code with no fine type at all is also
			// treated as 0% at the check below.
			ttCostTypeFineList.forEach(item -> fineExtraAuditRatioMap.put(item.getFineCode(),null!=item.getExtraAuditRatio()?item.getExtraAuditRatio():BigDecimal.ZERO));
		}
		int lineNo=1;
		Map<String,BigDecimal> actDetailMap = new HashMap<>();
		if(CollectionUtil.listNotEmptyNotSizeZero(actDetaillist)){
			List<String> actDetailCode=new ArrayList<>();
			actDetailCode = actDetaillist.stream().map(TtAuditActDetailEntity::getActDetailCode).collect(Collectors.toList());
			// Loads the amounts already audited per act detail code from the act side. A missing
			// audited amount counts as zero.
			List<TtActDetailEntity> detailEntity = auditActService.getDetailList(actDetailCode);
			for(TtActDetailEntity item : detailEntity){
				BigDecimal tempAmount = item.getAuditAmount()==null?BigDecimal.ZERO:item.getAuditAmount();
				actDetailMap.put(item.getActDetailCode(),tempAmount);
			}
		}
		boolean checkAuditAmount = false;
		if (null != ttAuditSaveOrUpdateCheckExtend) {
			// When the hook returns true, it has done the amount check itself and the default
			// check is skipped.
			checkAuditAmount = ttAuditSaveOrUpdateCheckExtend.auditAmountCheck(ttAuditVo, entity, actlist, actDetaillist);
		}
		if(!checkAuditAmount){
			//核销金额不能大于核销最大金额判断
			for(TtAuditActDetailEntity item : actDetaillist){
				BigDecimal extraAuditRatio= fineExtraAuditRatioMap.get(item.getActSubclassCode());
				extraAuditRatio = extraAuditRatio ==null?BigDecimal.ZERO:extraAuditRatio;
				//计算最大核销金额=（1+额外核销比例)*核销明细成本金额
				BigDecimal maxAuditAmount = BigDecimal.ONE.add(extraAuditRatio.divide(new BigDecimal("100"))).multiply(item.getAmount()).setScale(2, 1);
				// Each detail row must point at an act detail code returned by the lookup above,
				// or the save fails.
				if(!actDetailMap.containsKey(item.getActDetailCode())){
					throw new BusinessException(item.getActDetailCode()+"编码不存在");
				}
				BigDecimal auditAmount = actDetailMap.get(item.getActDetailCode());
				auditAmount = auditAmount==null?BigDecimal.ZERO:auditAmount;
				// Example: max 1100, already audited 800, current 350. 800 + 350 = 1150 is above
				// 1100, so the save fails and names the row by lineNo, which counts from 1 in
				// query order.
				if(maxAuditAmount.compareTo(auditAmount.add(item.getCurrentAmount()))<0){
					throw new BusinessException("第"+lineNo+"行,本次核销金额+已核销金额,已大于最大核销金额.");
				}
				++lineNo;
			}
		}

		//核销单编号
		actDetaillist.forEach(item -> {
			// Every detail row takes the header's audit code. Status and detail code are filled
			// only when empty, so saving again keeps the existing values.
			item.setAuditCode(auditCode);
			if(StringUtil.isEmpty(item.getEnableStatus())) {
				item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
			}
			if(StringUtil.isEmpty(item.getAuditDetailCode())) {
				item.setAuditDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_detail.name()));
			}
		});
		// The after-save hook then gets the final header, acts and detail rows.
		ttAuditActDetailDao.updateBatchByPrimaryKeySelective(actDetaillist);
		if(null != ttAuditSaveOrUpdateAfterExtend){
			ttAuditSaveOrUpdateAfterExtend.doAfterSaveOrUpdateAudit(entity, actlist, actDetaillist);
		}
	}


	@Override
	public void doAuditCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
		String id = activitiCallBackVo.getBusinessObjId();
		// Status and budget changes for the new status are applied first. The release below only
		// adds the pass-time budget return.
		subAuditAndUpdateAct(id, activitiCallBackVo.getBpmStatus());
		if (StringUtils.equals(activitiCallBackVo.getBpmStatus(), ConstantEnum.bpmStatus.PASS.getValue())) {
			boolean budgetrelease = false;
			if (null != ttAuditBudgetDealExtend) {
				//预算释放
				budgetrelease = ttAuditBudgetDealExtend.auditBudgetPassReleaseExtend(activitiCallBackVo);
			}
			if (!budgetrelease) {
				//核销 退回预算
				List<ListAuditActVo> list = ttAuditActDao.ListAuditAct(id);
				if (!CollectionUtils.isEmpty(list)) {
					List<FeeUseBudgutParam> feeUseBudgutParams = new ArrayList<>(list.size());
					for (ListAuditActVo listAuditActVo : list) {
						// Only acts audited for less than their amount return budget. Example:
						// amount 1000 and audited 700 give a BACK record of 300. Equal or larger
						// audited amounts return nothing.
						if (listAuditActVo.getAuditAmount().compareTo(listAuditActVo.getAmount()) == -1) {
							FeeUseBudgutParam fee = new FeeUseBudgutParam();
							fee.setAmount(listAuditActVo.getAmount().subtract(listAuditActVo.getAuditAmount()));
							fee.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
							fee.setBusinessCode(listAuditActVo.getActCode());
							fee.setBusinessCodeAttached(listAuditActVo.getActDetailCode());
							fee.setNote("核销退回");
							fee.setCustName(listAuditActVo.getCustomerName());
							fee.setBusinessName(listAuditActVo.getActName());
							feeUseBudgutParams.add(fee);
						}
					}
					if (!CollectionUtils.isEmpty(feeUseBudgutParams)) {
						// All returns are sent in one call, and only when at least one act has a
						// remainder.
						ttBudgetDetailFeign.releaseFeeBudgutDetail(feeUseBudgutParams);
					}

				}
			}
		}
		// The callback hook runs after every status, not only on pass.
		if(ttAuditActivitiCallExtend!=null) {
			ttAuditActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
		}
	}

	/**
	 * Applies each JSON element to the detail row with its own id, with no limit on which tempUuid
	 * the rows belong to. Only the non-null fields of each element are written.
	 */
	public void updateAuditActDetail(String saveDatas) {
		if (StringUtils.isNotBlank(saveDatas)) {
			JSONArray jsonArray = JSON.parseArray(saveDatas);
			if (jsonArray != null && jsonArray.size() > 0) {
				List<TtAuditActDetailEntity> list = new ArrayList<>();
				for (int i = 0; i < jsonArray.size(); i++) {
					TtAuditActDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), TtAuditActDetailVo.class);
					TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
					try{
						MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
					}catch (Exception e) {
						throw new BusinessException("数据异常");
					}
					list.add(entity);
				}
				ttAuditActDetailDao.updateBatchByPrimaryKeySelective(list);
			}
		}
	}

	private void updateAuditActDetail(String saveDatas, String tempUuid) {
		// Blank input or an empty array means nothing was edited, and no query is run.
		if (StringUtils.isBlank(saveDatas)) {
			return;
		}
		JSONArray jsonArray = JSON.parseArray(saveDatas);
		if (jsonArray == null || jsonArray.size() == 0) {
			return;
		}
		Example example = new Example(TtAuditActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("tempUuid", tempUuid);
		List<TtAuditActDetailEntity> existing = ttAuditActDetailDao.selectByExample(example);
		// Ids of the detail rows that belong to this tempUuid. Only these rows may be changed by
		// the JSON.
		Set<String> ids = existing == null ? new java.util.HashSet<>()
				: existing.stream().map(TtAuditActDetailEntity::getId).collect(Collectors.toSet());
		List<TtAuditActDetailEntity> list = new ArrayList<>();
		for (int i = 0; i < jsonArray.size(); i++) {
			TtAuditActDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), TtAuditActDetailVo.class);
			TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
			try{
				MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
			}catch (Exception e) {
				throw new BusinessException("数据异常");
			}
			// An element with no id, or with an id outside this tempUuid, fails the whole call. No
			// row is written, because the batch update runs only after every element has passed.
			if (entity.getId() == null || !ids.contains(entity.getId())) {
				throw new BusinessException("数据异常");
			}
			list.add(entity);
		}
		ttAuditActDetailDao.updateBatchByPrimaryKeySelective(list);
	}

	private void checkAuditAmount(List<TtAuditActDetailEntity> entityList, TtAuditEntity ttAuditEntity) {
		// Takes budget for every detail row whose current audited amount is above its applied
		// amount. Any failure stops the loop, rolls back all budget use under the audit code and
		// throws.
		if (CollectionUtils.isEmpty(entityList) || null == ttAuditEntity) {
			return;
		}
		boolean rollbackFlag = false;
		StringBuffer stringBuffer = new StringBuffer();
		for (TtAuditActDetailEntity ttAuditActDetailEntity : entityList) {
			BigDecimal amount = ttAuditActDetailEntity.getAmount();
			// currentAmount is the amount audited now. A missing amount or currentAmount causes a
			// rollback with an empty message.
			BigDecimal auditAmount = ttAuditActDetailEntity.getCurrentAmount();
			//金额缺失时回滚
			if (null == amount || null == auditAmount) {
				rollbackFlag = true;
				break;
			}
			//比较申请金额跟实际费用  如果大于申请金额  预算占用
			if (amount.compareTo(auditAmount) == -1) {
				// Example: amount 1000 and current 1200 take 200 of budget. The budget code comes
				// from the first USE record found for the act and act detail, and no such record
				// causes a rollback.
				AjaxJson aj = ttBudgetDetailFeign.getMaiListByParam(
						ttAuditActDetailEntity.getActCode(),
						ttAuditActDetailEntity.getActDetailCode(),
						ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
				if (!aj.isSuccess() || CollectionUtils.isEmpty(aj.getObjList())) {
					rollbackFlag = true;
					break;
				}
				List<TtBudgutDetailEntity> list = (List<TtBudgutDetailEntity>)aj.getObjList();
				// The element is turned into JSON and parsed back, so it becomes a
				// TtBudgutDetailEntity whatever type the Feign decoding produced.
				TtBudgutDetailEntity ttBudgutDetailEntity =
						JSON.parseObject(JSON.toJSONString(list.get(0)), TtBudgutDetailEntity.class);
				//请求占用
				FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
				feeUseBudgutParam.setBugetCode(ttBudgutDetailEntity.getBudgetCode());
				feeUseBudgutParam.setAmount(auditAmount.subtract(amount));
				feeUseBudgutParam.setFromAddress("tt_audit");
				feeUseBudgutParam.setBusinessCode(ttAuditEntity.getAuditCode());
				feeUseBudgutParam.setBusinessCodeAttached(ttAuditActDetailEntity.getAuditDetailCode());
				feeUseBudgutParam.setBusinessName(ttAuditEntity.getAuditName());
				feeUseBudgutParam.setNote("核销占用预算");
				feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
				feeUseBudgutParam.setCustCode(ttAuditActDetailEntity.getCustomerCode());
				feeUseBudgutParam.setCustName(ttAuditActDetailEntity.getCustomerName());
				feeUseBudgutParam.setOrgCode(ttAuditActDetailEntity.getOrgCode());
				feeUseBudgutParam.setOrgName(ttAuditActDetailEntity.getOrgName());
				try {
					AjaxJson ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
					if (!ajaxJson.isSuccess()) {
						rollbackFlag = true;
						stringBuffer.append(ajaxJson.getMsg());
						break;
					}
				}catch (Exception e) {
					rollbackFlag = true;
					stringBuffer.append("操作失败");
					break;
				}
			}
		}
		// The rollback is keyed by the audit code only, so it undoes every use taken under this
		// audit, including rows that succeeded earlier in the loop.
		if (rollbackFlag) {
			//回滚预算占用
			FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
			feeUseBudgutParam.setBusinessCode(ttAuditEntity.getAuditCode());
			ttBudgetDetailFeign.rollBackFeeBudgutDetail(feeUseBudgutParam);
			throw new BusinessException(stringBuffer.toString());
		}
	}

	@Override
	public AjaxJson subAuditAndUpdateAct(String id, String status) {
		AjaxJson ajaxJson = new AjaxJson();
		TtAuditEntity entity = new TtAuditEntity();
		entity.setId(id);
		entity.setBpmStatus(status);
		// Only the id and bpm status are set, and the update is selective, so only the status
		// column changes. It is written before the header and detail rows are read back.
		ttAuditDao.updateByPrimaryKeySelective(entity);
		// Loads the header's detail rows by id alone; no code is given.
		List<TtAuditActDetailEntity> entityList = ttAuditActDetailService.getDetailsByCodeAndId(null, id);
		TtAuditEntity ttAuditEntity = ttAuditDao.selectByPrimaryKey(id);
		// On approval, budget is taken for amounts above the applied sum and the audited amounts
		// are written to the act side with flag "1".
		if (ConstantEnum.bpmStatus.APPROVAL.getValue().equals(status)) {
			//核销 预算占用
			boolean checkAuditAmount = false;
			if (null != ttAuditBudgetDealExtend) {
				checkAuditAmount = ttAuditBudgetDealExtend.auditBudgetUseExtend(entityList, ttAuditEntity);
			}
			// Without a hook, or when the hook returns false, the default excess check runs. It
			// throws after rolling back its own budget use.
			if (!checkAuditAmount) {
				//超出申请金额部分占用预算
				checkAuditAmount(entityList, ttAuditEntity);
			}
			try {
				boolean updateActDetail = false;
				if (null != auditActDetailUpdateExtend) {
					updateActDetail = auditActDetailUpdateExtend.updateActDetail(entityList, "1");
				}
				if (!updateActDetail) {
					entityList.forEach(
							item -> auditActService.saveAuditAmountForAct(item.getActDetailCode(), item.getCurrentAmount(),
									item.getAuditStatus(), "1"));
				}
				//设置核销年月
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
				// Every detail row is stamped with the current month as "yyyy-MM", for example
				// "2024-03".
				String ymonth = formatter.format(new Date());
				entityList.forEach(item -> {
					item.setYmonth(ymonth);
				});
				ttAuditActDetailDao.updateBatchByPrimaryKeySelective(entityList);
			} catch (Exception e) {
				//回滚预算占用
				FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
				// Any failure after the budget was taken gives that budget back before the
				// exception is rethrown, so the transaction rollback leaves no budget behind.
				feeUseBudgutParam.setBusinessCode(ttAuditEntity.getAuditCode());
				ttBudgetDetailFeign.rollBackFeeBudgutDetail(feeUseBudgutParam);
				throw e;
			}
		} else if (ConstantEnum.bpmStatus.PASS.getValue().equals(status)) {
			// On pass, each linked act detail gets its final audit status. Rows with no act detail
			// code are skipped.
			for (TtAuditActDetailEntity item : entityList) {
				if (StringUtil.isBlank(item.getActDetailCode())) {
					continue;
				}
				TtActDetailEntity detail = auditActService.getActDetailEntity(null, item.getActDetailCode());
				detail.setActDetailCode(item.getActDetailCode());
				// Detail audit status "0" becomes act status "2" and "1" stays "1". Any other
				// value fails the whole callback.
				if (ConstantEnum.YesNoEnum.ZERO.getValue().equals(item.getAuditStatus())) {
					detail.setAuditStatus(ConstantEnum.YesNoEnum.TWO.getValue());
				} else if (ConstantEnum.YesNoEnum.ONE.getValue().equals(item.getAuditStatus())) {
					detail.setAuditStatus(ConstantEnum.YesNoEnum.ONE.getValue());
				} else {
					throw new BusinessException("核销明细编码:" + item.getAuditDetailCode() + "参数错误");
				}
				auditActDetailDao.updateByPrimaryKeySelective(detail);
			}

			// The pass hook gets the entity that holds only the id and status, not the header read
			// back above.
			if (null != auditActivitiPassExtend) {
				auditActivitiPassExtend.subAuditAndUpdateActPass(entity, entityList);
			}
		} else {
			// Any other status calls the act-side update with flag "0" and then releases all
			// budget used under the audit code.
			boolean updateActDetail = false;
			if(null != auditActDetailUpdateExtend){
				updateActDetail = auditActDetailUpdateExtend.updateActDetail(entityList, "0");
			}
			if (!updateActDetail) {
				entityList.forEach(item -> auditActService.saveAuditAmountForAct(item.getActDetailCode(), item.getCurrentAmount(), item.getAuditStatus(), "0"));
			}
			FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
			feeUseBudgutParam.setBusinessCode(ttAuditEntity.getAuditCode());
			ttBudgetDetailFeign.rollBackFeeBudgutDetail(feeUseBudgutParam);
		}
		return ajaxJson;
	}

	@Override
	public String getTargetData(String id) {
		// Returns the literal empty JSON array for any id.
		String json = "[]";
		return json;
	}
	
	@Override
	public TtAuditEntity getEntity(String id, String auditCode) {
		// Returns null when both keys are blank. A non-blank id wins over the code.
		if(StringUtils.isBlank(id) && StringUtils.isBlank(auditCode)){
			return null;
		}else{
			if(StringUtils.isNotBlank(id)){
				return (TtAuditEntity)ttAuditDao.selectByPrimaryKey(id);
			}else if(StringUtils.isNotBlank(auditCode)){
				Example example = new  Example(TtAuditEntity.class);
				Example.Criteria criteria = example.createCriteria();
				criteria.andEqualTo("auditCode", auditCode);
				// The audit code is not treated as unique here; the first match is returned, or
				// null when there is none.
				List<TtAuditEntity> list= ttAuditDao.selectByExample(example);
				if(CollectionUtil.listNotEmptyNotSizeZero(list)){
					return list.get(0);
				}else{
					return null;
				}
			}
		}
		return null;
	}
}
