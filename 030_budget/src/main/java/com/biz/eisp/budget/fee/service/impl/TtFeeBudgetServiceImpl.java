/*
 * Spring service for fee budget rows: it lists them through paged DAO queries, some narrowed by an
 * SQL authority fragment, and it creates, edits, enables, disables and deletes them, moves amounts
 * between budgets and links them to special areas. save, updateAmount and adjustAmount record
 * amount movements through TtBudgutDetailService instead of editing amount columns. getEntity and
 * getMaiList derive afterAmount from the initial and adjusted amounts with countingAfterAmount.
 * Optional extension beans, when present, add or replace the authority filtering, validate saves
 * and updates, and post-process listed amounts. Because of the class-level transaction, save and
 * adjustAmount can mark the transaction rollback-only when a detail write fails.
 */
package com.biz.eisp.budget.fee.service.impl;

import com.biz.eisp.api.feign.TmRoleFeign;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.base.utils.SysParamUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.fee.dao.TtFeeBudgetDao;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.budget.fee.service.BudgetAmountExtend;
import com.biz.eisp.budget.fee.service.BudgetAuthorityExtend;
import com.biz.eisp.budget.fee.service.BudgetGetMaiListAuthExpand;
import com.biz.eisp.budget.fee.service.BudgetGetMaiListAuthReplaceExpand;
import com.biz.eisp.budget.fee.service.FeeBudgetSaveOrUpdateValidate;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.fee.vo.AdjustAmountVo;
import com.biz.eisp.budget.fee.vo.BudgetAuthorityVo;
import com.biz.eisp.budget.special.service.TtSpecialAreaService;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.role.TmRoleVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import tk.mybatis.mapper.entity.Example;

/**   
* @Description: 费用预算主表
*/
@Service("ttFeeBudgetService")
@Transactional
public class TtFeeBudgetServiceImpl extends BaseServiceImpl<TtFeeBudgetEntity> implements TtFeeBudgetService{

	@Autowired
	private TtFeeBudgetDao ttFeeBudgetDao;
	/**
	 * save, updateAmount and adjustAmount write their movement records through saveFeeBudgutDetail
	 * on this service, and delete checks it for existing records.
	 */
	@Autowired
	private TtBudgutDetailService ttBudgutDetailService;
	/**
	 * Stores the link between a budget code and a customer after save, update and updateAmount,
	 * and only when a customer code is given.
	 */
	@Autowired
	private TtCustPostService ttCustPostService;
	
	/**
	 * Optional; when no bean exists this stays null, and getMaiListSelect passes a null authority
	 * object to the DAO.
	 */
	@Autowired(required = false)
	private BudgetAuthorityExtend budgetAuthorityExtend;
	
	/**
	 * Optional; when present, it receives the rows of each page that getMaiListSelect returns.
	 */
	@Autowired(required = false)
	private BudgetAmountExtend budgetAmountExtend;
	
	@Autowired
    private OperationFeign operationFeign;
    @Autowired
    private TmRoleFeign tmRoleFeign;

    @Autowired
    private TtSpecialAreaService ttSpecialAreaService;

    /**
     * Optional; when present, getMaiList skips the built-in role and authority checks and appends
     * this bean's fragment instead.
     */
    @Autowired(required = false)
    private BudgetGetMaiListAuthReplaceExpand budgetGetMaiListAuthReplaceExpand;

    /**
     * Optional; getMaiList calls it only on the built-in path, after the org and customer
     * sections, and appends any non-empty text it returns.
     */
    @Autowired(required = false)
    private BudgetGetMaiListAuthExpand budgetGetMaiListAuthExpand;

    /**
     * Optional; when present, save and update replace the caller's ajaxJson with its result, so
     * its success flag decides whether anything is written.
     */
    @Autowired(required = false)
    private FeeBudgetSaveOrUpdateValidate feeBudgetSaveOrUpdateValidate;
	/**    
	* @Description: 更新预算科目名字
	* @param budgetSubjectsName
	* @param budgetSubjectsCode
	*/   
	@Override
	public void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode) {
		this.ttFeeBudgetDao.updateBudgetSubjectsName(budgetSubjectsName,budgetSubjectsCode);
	}
	
    /**    
	* @Description: 费用预算主表的维度统计下拉框列表
	* @param ttFeeBudgetEntity
	* @param page
	* @return   
	*/   
    @Override
    public PageInfo<TtFeeBudgetEntity> getMaiListSelect(TtFeeBudgetEntity ttFeeBudgetEntity, Page page)
    {
   	 // Stays null unless the optional authority extension builds one, and a null value goes to the
   	 // DAO as is.
   	 BudgetAuthorityVo budgetAuthorityVo = null;
   	 if(budgetAuthorityExtend != null) {
   		 budgetAuthorityVo = budgetAuthorityExtend.createBudgetAuthority(ttFeeBudgetEntity);
	    }
   	 // Each non-null code list gets an extra "_" entry, modified in place, so a list the extension
   	 // left empty still holds one value when it reaches the query; for example, an empty custCode
   	 // list becomes ["_"].
   	 if(budgetAuthorityVo != null)
   	 {
   		 if(budgetAuthorityVo.getBudgetSubjectsCode() != null)
   		 {
   			 budgetAuthorityVo.getBudgetSubjectsCode().add("_");
   		 }
   		 if(budgetAuthorityVo.getVkorgCode() != null)
   		 {
	   		 budgetAuthorityVo.getVkorgCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getBudgetDepartCode() != null)
	   	 {
	   		 budgetAuthorityVo.getBudgetDepartCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getProductCode() != null)
	   	 {
	   		 budgetAuthorityVo.getProductCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getCustCode() != null)
	   	 {
	   		 budgetAuthorityVo.getCustCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getTerminalCode() != null)
	   	 {
	   		 budgetAuthorityVo.getTerminalCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getPositionCode() != null)
	   	 {
	   		 budgetAuthorityVo.getPositionCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getCustOrgCode() != null)
	   	 {
	   		 budgetAuthorityVo.getCustOrgCode().add("_");
	   	 }
	   	 if(budgetAuthorityVo.getSubjectsGroupCode() != null)
	   	 {
	   		 budgetAuthorityVo.getSubjectsGroupCode().add("_");
	   	 }
   	 }
		// 明细入口是否启用
    	KnlParameterManageEntity parameterManageEntity =  SysParamUtil.getPatamByCode("start_subjects_detail");
       	// Unless the system parameter start_subjects_detail holds the value of YesNoEnum.Y,
       	// tableType is cleared, so the caller's table type is not passed to the query.
       	if(!ConstantEnum.YesNoEnum.Y.getValue().equals(parameterManageEntity.getParameterValue())){
       		ttFeeBudgetEntity.setTableType(null);
        }
       // 最终需要一个变量
       	BudgetAuthorityVo budgetAuthorityVoTemp = budgetAuthorityVo;
       	// budgetAuthorityVo is reassigned above, so it is not effectively final and the lambda
       	// cannot capture it; the copy made just before exists for that. generatePage runs the
       	// supplied query for the given page.
       	PageInfo<TtFeeBudgetEntity> pageInfo = com.biz.eisp.page.PageAutoHelperUtil.generatePage(() -> ttFeeBudgetDao.getMaiListSelect(ttFeeBudgetEntity, budgetAuthorityVoTemp) , page);
	     // The extension runs after the query on the current page's rows, so anything it sets on
	     // them is returned to the caller.
	     if(budgetAmountExtend != null)
	     {
	    	 budgetAmountExtend.budgetAmount(pageInfo.getList());
	     }
       	return pageInfo;
    }
    
	/**    
	* @Description: 费用预算主表
	* @param ttFeeBudgetEntity
	* @return   
	*/   
	@Override
	public PageInfo<TtFeeBudgetEntity> getMaiList(TtFeeBudgetEntity ttFeeBudgetEntity,Page page){
        // Collects the SQL fragment handed to the DAO as aUsql. It stays empty, adding no
        // condition, when there is no function id or user, no replace extension and the user is
        // the admin, or when the function has no view authority entries.
        StringBuffer buffer = new StringBuffer();
        // The function id is read from ThreadLocalUtil for the current request, and the authority
        // lookups below are made for that function.
        String funId = ThreadLocalUtil.getVal();
        UserRedis userRedis = UserUtils.getUser();
        String flag = null;
        // The built-in filter runs only when no replace extension exists. With one, its fragment
        // is used whatever the function id or user.
        if(StringUtil.isNotBlank(funId) && userRedis != null && null == budgetGetMaiListAuthReplaceExpand){
            List<TmRoleVo> roleVos = ApiResultUtil.listResult(tmRoleFeign.getRolesByPos(userRedis.getPosId(), userRedis.getPosCode()), true);
            // Keyed by role code; two roles with the same code would make Collectors.toMap throw
            // IllegalStateException.
            Map<String, Object> roleValMap = roleVos.stream().collect(Collectors.toMap(TmRoleVo::getRoleCode, getRoleCode -> getRoleCode));
            // Filtering is skipped only when the user holds the admin role code and the username
            // also equals the admin name; either one alone still goes through the authority
            // checks.
            if(roleValMap.containsKey(Globals.Admin_Name) && Globals.Admin_Name.equals(userRedis.getUsername())){
            }else{
                // These are the authority entries set up for this function's view action. With
                // none, the function is unrestricted and nothing is appended.
                List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(funId,Globals.VIEW), true);
                if(CollectionUtil.listNotEmptyNotSizeZero(authEntities)){
                    // From here the fragment takes the form " and ( ... ) ", and the bracket is
                    // closed after all branches.
                    buffer.append(" and (");
                    // These are the current user's authority objects for the same function and
                    // action. None at all yields "1=2", so no rows are returned; if checAll
                    // accepts them, " 1=1" lets all rows pass.
                    List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(),funId,Globals.VIEW), true);
                    if(CollectionUtil.listNotEmptyNotSizeZero(authobjs)){
                        if(!OperationConfig.checAll(authobjs)){
                            // Groups the user's authority objects by their authobj type, such as
                            // "org" or "customer", so that each type becomes one bracketed
                            // condition.
                            Map<String,List<OperationAuthobj>> auMap = new HashMap<String,List<OperationAuthobj>>();
                            authobjs.stream()
                                    .collect(Collectors.groupingBy(OperationAuthobj::getAuthobj,Collectors.toList()))
                                    .forEach((parentId, list) -> {
                                        auMap.put(parentId,list);
                                    });
                            // flagOr records whether an earlier section was written, so the next
                            // one is joined with " or " and a row needs to match only one section.
                            boolean flagOr = false;
                            if(auMap.containsKey("org")){
                                flagOr = true;
                                buffer.append(" (");
                                List<OperationAuthobj> items = auMap.get("org");
                                Map<String, OperationAuthobj> auValMap = new HashMap<>();
                                // Keyed by authority value; duplicate values within one group
                                // would make toMap throw. Only the first listed value found in the
                                // set is used.
                                auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue,item -> item));
                                // "20" limits budget_depart_code to the codes from
                                // getOrgCodesDownByUser, and "30" limits it to the user's own org
                                // code. With org code O1, the second gives "  a.budget_depart_code
                                // = 'O1' ".
                                if(auValMap.containsKey("20")){
                                    List<String> codes =  ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(),userRedis.getUsername()), true);
                                    String temp = SqlUtil.setSqlIn500(codes,"a.budget_depart_code",true);
                                    buffer.append(temp);
                                }else if(auValMap.containsKey("30")){
                                    buffer.append("  a.budget_depart_code = '" + userRedis.getOrgCode() + "' ");
                                }
                                buffer.append(")");
                            }
                            if(auMap.containsKey("customer")){
                                if(flagOr){
                                    buffer.append(" or ");
                                }
                                flagOr = true;
                                buffer.append(" (");
                                List<OperationAuthobj> items = auMap.get("customer");
                                Map<String, OperationAuthobj> auValMap = new HashMap<>();
                                auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue,item -> item));
                                // Each customer value uses a different lookup, and all of them
                                // feed the cust_code IN condition: "20" uses getCustListByOrgDown
                                // with the org, "30" uses getCustListByOrg, "40" uses
                                // getCustListByPosDown with the position, and "50" uses
                                // getCustListByPos.
                                if(auValMap.containsKey("20")){
                                    List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByOrgDown(userRedis.getOrgId(), userRedis.getOrgCode()), true);
                                    List<String> custCodes = new ArrayList<>();
                                    // An empty lookup becomes the single code "_", so the IN
                                    // condition built by SqlUtil.setSqlIn500 still has a value to
                                    // compare.
                                    if (CollectionUtil.listNotEmptyNotSizeZero(customerEntities)) {
                                        custCodes = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                    }else{
                                        custCodes.add("_");
                                    }
                                    String temp = SqlUtil.setSqlIn500(custCodes,"a.cust_code",true);
                                    buffer.append(temp);
                                }else if(auValMap.containsKey("30")){
                                    List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByOrg(userRedis.getOrgId(), userRedis.getOrgCode()), true);
                                    List<String> custCodes = new ArrayList<>();
                                    if (CollectionUtil.listNotEmptyNotSizeZero(customerEntities)) {
                                        custCodes = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                    }else{
                                        custCodes.add("_");
                                    }
                                    String temp = SqlUtil.setSqlIn500(custCodes,"a.cust_code",true);
                                    buffer.append(temp);
                                }else if(auValMap.containsKey("40")){
                                    List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByPosDown(userRedis.getPosId(), userRedis.getPosCode()), true);
                                    List<String> custCodes = new ArrayList<>();
                                    if (CollectionUtil.listNotEmptyNotSizeZero(customerEntities)) {
                                        custCodes = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                    }else{
                                        custCodes.add("_");
                                    }
                                    String temp = SqlUtil.setSqlIn500(custCodes,"a.cust_code",true);
                                    buffer.append(temp);
                                }else if(auValMap.containsKey("50")){
                                    // This branch passes the position id and position code to
                                    // getCustListByPos, as the "40" branch does for
                                    // getCustListByPosDown.
                                    List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByPos(userRedis.getPosId(), userRedis.getPosCode()), true);
                                    List<String> custCodes = new ArrayList<>();
                                    if (CollectionUtil.listNotEmptyNotSizeZero(customerEntities)) {
                                        custCodes = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                    }else{
                                        custCodes.add("_");
                                    }
                                    String temp = SqlUtil.setSqlIn500(custCodes,"a.cust_code",true);
                                    buffer.append(temp);
                                }
                                buffer.append(")");
                            }
                            // The extension gets the grouped map, the user, flagOr and the live
                            // buffer, and its returned text is appended before the closing
                            // bracket.
                            if(budgetGetMaiListAuthExpand != null){
                                String expandSql = budgetGetMaiListAuthExpand.getMaiListAuth(auMap, userRedis, flagOr, buffer);
                                if (StringUtil.isNotEmpty(expandSql)) {
                                    buffer.append(expandSql);
                                }
                             }
                        }else{
                            buffer.append(" 1=1");
                        }
                    }else{
                        buffer.append("1=2");
                    }
                    buffer.append(" ) ");
                }
            }
        } else if(null != budgetGetMaiListAuthReplaceExpand) {
            // The replace extension's fragment is appended exactly as returned. It may use the
            // entity and page to build it.
            buffer.append(budgetGetMaiListAuthReplaceExpand.getMaiListAuth(ttFeeBudgetEntity, page));
        }
        String aUsql = buffer.toString();
        // The finished fragment goes to the DAO together with the filter entity, and each row on
        // the returned page then gets afterAmount computed.
        PageInfo<TtFeeBudgetEntity> pageInfo = com.biz.eisp.page.PageAutoHelperUtil.generatePage(() -> ttFeeBudgetDao.getMaiList(ttFeeBudgetEntity, aUsql) , page);
        pageInfo.getList().stream().forEach(v -> countingAfterAmount(v));
    	return  pageInfo;
    }

	//当前可用金额=初始预算（initAmount）+调整增加(adjustAmount)
	private  void countingAfterAmount(TtFeeBudgetEntity entity ){
		BigDecimal getAdjustAmount = entity.getAdjustAmount();
		BigDecimal getInitAmount = entity.getInitAmount();
		// Null amounts count as zero. Init 1000 with adjust null gives afterAmount 1000, and init
		// 1000 with adjust 200 gives 1200.
		if(null ==  getAdjustAmount){
			getAdjustAmount = BigDecimal.ZERO;
		}
		if(null ==  getInitAmount){
			getInitAmount = BigDecimal.ZERO;
		}
		entity.setAfterAmount(getInitAmount.add(getAdjustAmount));
	}
	//获取已使用金额
	private  BigDecimal getMoney(String typeCode,String budgetCode){
		TtBudgutDetailEntity ttBudgutDetailEntity = new TtBudgutDetailEntity();
		ttBudgutDetailEntity.setBudgetCode(budgetCode);
		//类型code
		ttBudgutDetailEntity.setTypeCode(typeCode);
		List<TtBudgutDetailEntity> ttBudgutDetailEntities = ttBudgutDetailService.getMaiList(ttBudgutDetailEntity);
		// Sums feeAmount over the detail records of one type for one budget code. Records of 50
		// and 30 give 80, and no records give zero.
		BigDecimal bigDecimal = BigDecimal.ZERO;
		for(TtBudgutDetailEntity entity : ttBudgutDetailEntities){
			bigDecimal = bigDecimal.add(entity.getFeeAmount());
		}
   	return  bigDecimal;
	}
	
	/**    
	* @Description: 根据Id或budgetCode查询实体
	* @param id
	* @param budgetCode
	* @return   
	*/   
	@Override
	public TtFeeBudgetEntity getEntity(String id,String budgetCode){
		
		// With neither key there is nothing to match, so null is returned without a query. With
		// both keys the criteria are joined with AND, so both must belong to the same row.
		if(StringUtil.isEmpty(id) && StringUtil.isEmpty(budgetCode)) {
			return null;
		}
		
	   	Example example = new Example(TtFeeBudgetEntity.class);
	   	Example.Criteria criteria = example.createCriteria();
	   	if(StringUtil.isNotEmpty(id)) {
	   		criteria.andEqualTo("id", id);
	    }
	   	if(StringUtil.isNotEmpty(budgetCode)) {
	   		criteria.andEqualTo("budgetCode", budgetCode);
	    }
	    List<TtFeeBudgetEntity> list = this.ttFeeBudgetDao.selectByExample(example);
	    if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
	   	    // Only the first matching row is used.
	   	    TtFeeBudgetEntity ttFeeBudgetEntity = list.get(0);
	   	    //查询已使用金额/调整后金额
	   	    TtFeeBudgetEntity ttFeeBudgetEntityTemp = this.ttFeeBudgetDao.getEntity(ttFeeBudgetEntity.getId(), null);
	   	    
	   	    // The plain row is overlaid with adjustAmount and useMoney from the DAO's getEntity
	   	    // query, looked up by the row's id, and afterAmount is derived from them afterwards.
	   	    ttFeeBudgetEntity.setAdjustAmount(ttFeeBudgetEntityTemp.getAdjustAmount());
	   	    ttFeeBudgetEntity.setUseMoney(ttFeeBudgetEntityTemp.getUseMoney());
	   	    countingAfterAmount(ttFeeBudgetEntity);
	   	    return ttFeeBudgetEntity;
	    }
	    
		return null;
	}
	
	/**
	 * 修改
	 * @param entity
	 * @param ajaxJson
	 * @return
	 */
	@Override
	@EnableModifyLog(name = "编辑",serviceclass = TtFeeBudgetServiceImpl.class)
	public AjaxJson update(TtFeeBudgetEntity entity, AjaxJson ajaxJson) {
		
		// When a validator exists, its result replaces the caller's ajaxJson. A failed validation
		// therefore skips the write, and that result is returned.
		if(this.feeBudgetSaveOrUpdateValidate != null) {
			ajaxJson = this.feeBudgetSaveOrUpdateValidate.validate(entity);
		}
		if (ajaxJson.isSuccess()) {
			// A selective update skips null fields, so clearing initAmount keeps the stored
			// initial amount whatever the form sent.
			entity.setInitAmount(null);
			this.ttFeeBudgetDao.updateByPrimaryKeySelective(entity);
			// The customer–position link is keyed by the budget code and saved only when a
			// customer code is present.
			if(StringUtil.isNotEmpty(entity.getCustCode())) {
				//保存客户与岗位关系
				this.ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
			}
		}
		return ajaxJson;
	}

	/**
	 * 变更金额页面中的保存
	 * @param ttFeeBudgetEntity
	 * @param ajaxJson
	 * @return
	 */
	@Override
	public AjaxJson updateAmount(TtFeeBudgetEntity ttFeeBudgetEntity, AjaxJson ajaxJson){
		// A null change amount ends here with an error, and nothing is written.
		if(ttFeeBudgetEntity.getAmountUpdate() == null) {
			ajaxJson.setErrMsg("变更金额不能为空");
			return ajaxJson;
		}
		// The change becomes a detail movement of the caller's changeType instead of a write to
		// the budget row, and the detail service's result is returned.
		FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
		feeUseBudgutParam.setBugetCode(ttFeeBudgetEntity.getBudgetCode());
		feeUseBudgutParam.setType(ttFeeBudgetEntity.getChangeType());
		feeUseBudgutParam.setAmount(ttFeeBudgetEntity.getAmountUpdate());
		feeUseBudgutParam.setNote(ttFeeBudgetEntity.getNotes());
		ajaxJson = this.ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
		if(StringUtil.isNotEmpty(ttFeeBudgetEntity.getCustCode())) {
			//保存客户与岗位关系
			this.ttCustPostService.saveCustTermPost(ttFeeBudgetEntity.getBudgetCode(), ttFeeBudgetEntity.getCustCode(), null);
		}
		return ajaxJson;
	}
	/**
	 * 保存
	 * @param entity
	 * @param ajaxJson
	 * @return
	 */
	@Override
	@EnableModifyLog(name = "新建",serviceclass = TtFeeBudgetServiceImpl.class)
	public AjaxJson save(TtFeeBudgetEntity entity,AjaxJson ajaxJson) {
		// The initial amount is required because it becomes the INIT detail record below.
		if(entity.getInitAmount() == null) {
			ajaxJson.setErrMsg("初始金额不能为空");
			return ajaxJson;
		}
		// NEW status is set before validation, so the validator sees it.
		entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		
		if(this.feeBudgetSaveOrUpdateValidate != null) {
			ajaxJson = this.feeBudgetSaveOrUpdateValidate.validate(entity);
		}
		
		if (ajaxJson.isSuccess()) {
    		// The budget code comes from the fee_budget coding rule. It has to exist before the
    		// insert and before the INIT detail record, which refers to it.
    		entity.setBudgetCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.fee_budget.name()));
    		this.ttFeeBudgetDao.insertSelective(entity);
    		FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
    		feeUseBudgutParam.setBugetCode(entity.getBudgetCode());
    		feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.INIT.getValue());
    		feeUseBudgutParam.setAmount(entity.getInitAmount());
    		feeUseBudgutParam.setNote("新增");
    		
    		// If the detail service rejects the INIT record, the transaction is marked for rollback
    		// and the detail service's result is returned.
    		AjaxJson detailJson = this.ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
    		if (!detailJson.isSuccess()) {
    			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
    			return detailJson;
    		}
    		if(StringUtil.isNotEmpty(entity.getCustCode())) {
				//保存客户与岗位关系
				this.ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
			}
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson delete(String id, AjaxJson ajaxJson) {
		
		// The row is loaded first to get its budget code, because detail records are matched by
		// code, not by id.
		TtFeeBudgetEntity ttFeeBudgetEntity = this.ttFeeBudgetDao.selectByPrimaryKey(id);
		
			Example example = new Example(TtBudgutDetailEntity.class);
    	    Example.Criteria criteria = example.createCriteria();
    	    criteria.andEqualTo("budgetCode", ttFeeBudgetEntity.getBudgetCode());
    	    // These are the movement types that block deletion: adjustments out or in, additional,
    	    // cut out, use and back. INIT is not among them.
    	    List<String> list = new ArrayList<>();
    	    list.add(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue());
    	    list.add(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue());
    	    list.add(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue());
    	    list.add(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue());
    	    list.add(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
    	    list.add(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
    	    criteria.andIn("typeCode", list);
    	    List<TtBudgutDetailEntity> ttBudgutDetailEntities = this.ttBudgutDetailService.selectExample(example);
    	    if ( CollectionUtil.listNotEmptyNotSizeZero(ttBudgutDetailEntities) ) {
               ajaxJson.setSuccess(false);
               ajaxJson.setMsg("预算编号为" + ttFeeBudgetEntity.getBudgetCode() + "的费用预算已经产生明细，不能删除！");
               return ajaxJson;
    	    }else {
				// With no blocking movements, the detail service's delete is called with only the
				// budget code set, and then the budget row is deleted by id.
				TtBudgutDetailEntity detailEntity = new TtBudgutDetailEntity();
				detailEntity.setBudgetCode(ttFeeBudgetEntity.getBudgetCode());
    	    	this.ttBudgutDetailService.delete(detailEntity);
    	    	this.ttFeeBudgetDao.deleteByPrimaryKey(id);
    	    }
		return ajaxJson;
	}

	@Override
	public AjaxJson disAble(String id, AjaxJson ajaxJson) {
			
			// Only id and status are set, so the selective update changes just the status, here to
			// DELETE.
			TtFeeBudgetEntity entity = new TtFeeBudgetEntity();
			entity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
			entity.setId(id);
			this.ttFeeBudgetDao.updateByPrimaryKeySelective(entity);
		return ajaxJson;
	}

	@Override
	public AjaxJson enAble(String id, AjaxJson ajaxJson) {
		
		// As in disAble, only the status changes, here back to NEW.
		TtFeeBudgetEntity entity = new TtFeeBudgetEntity();
		entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		entity.setId(id);
		this.ttFeeBudgetDao.updateByPrimaryKeySelective(entity);
	return ajaxJson;
	}

	@Override
	public List<TtFeeBudgetEntity> getEntityByCodes(List<String> budgetCodes) {
		Example example = new Example(TtFeeBudgetEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Matches any of the given codes; a code with no row simply has no entry in the result.
		criteria.andIn("budgetCode", budgetCodes);
		return this.ttFeeBudgetDao.selectByExample(example);
	}

	@Override
	public PageInfo<TtFeeBudgetEntity> findFeeBudgetBySpecialAreaCodeList(TtFeeBudgetEntity ttFeeBudgetEntity,
                                                                          Page page) {
		String notSpecialAreaCodesStr = ttFeeBudgetEntity.getNotSpecialAreaCodesStr();
		String inSpecialAreaCodesStr = ttFeeBudgetEntity.getInSpecialAreaCodesStr();
		
		// With neither code string there is nothing to filter on, so an empty page is returned
		// without a query.
		if(StringUtil.isEmpty(notSpecialAreaCodesStr) && StringUtil.isEmpty(inSpecialAreaCodesStr)) {
			return new PageInfo<TtFeeBudgetEntity>(new ArrayList<>());
		}
		if(StringUtil.isNotEmpty(notSpecialAreaCodesStr)){
			// Comma-separated codes are split as is, without trimming, so "A,B" becomes [A, B].
			ttFeeBudgetEntity.setNotSpecialAreaCodes(java.util.Arrays.asList(notSpecialAreaCodesStr.split(",")));
		}
		if(StringUtil.isNotEmpty(inSpecialAreaCodesStr)){
			ttFeeBudgetEntity.setInSpecialAreaCodes(java.util.Arrays.asList(inSpecialAreaCodesStr.split(",")));
		}
		
        PageInfo<TtFeeBudgetEntity> pageInfo = com.biz.eisp.page.PageAutoHelperUtil.generatePage(() -> ttFeeBudgetDao.findFeeBudgetBySpecialAreaCodeList(ttFeeBudgetEntity), page);
    	return pageInfo;		    
	}

	@Override
	public AjaxJson adjustAmount(AdjustAmountVo adjustAmountVo, AjaxJson ajaxJson) {
	    // Both budget ids are required.
	    if (StringUtil.isEmpty(adjustAmountVo.getSrcId()) || StringUtil.isEmpty(adjustAmountVo.getTarId())) {
	        ajaxJson.setErrMsg("参数错误");
	        return ajaxJson;
        }
		// getEntity by id also loads the adjusted and used amounts, but only the budget codes are
		// used here.
		TtFeeBudgetEntity srcFeeBudgetEntity = this.getEntity(adjustAmountVo.getSrcId(), null);
		TtFeeBudgetEntity tarFeeBudgetEntity = this.getEntity(adjustAmountVo.getTarId(), null);
        // 源调整明细
		FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
		// The source records ADJUST_OUT with the target's code as businessCode. The target records
		// ADJUST_IMPORT with the source's code as both fromAddress and businessCode; moving 500
		// from B1 to B2 writes B1 out 500 and B2 in 500.
		feeUseBudgutParam.setBugetCode(srcFeeBudgetEntity.getBudgetCode());
		feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue());
		feeUseBudgutParam.setAmount(adjustAmountVo.getAmountUpdate());
		feeUseBudgutParam.setNote(adjustAmountVo.getNotes());
		feeUseBudgutParam.setBusinessCode(tarFeeBudgetEntity.getBudgetCode());
		// The outgoing side is written first. If it fails, nothing is written for the target; if
		// the target's write fails, the transaction is marked for rollback, so the first stays out.
		ajaxJson = this.ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
		if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        // 目标调整明细
        FeeUseBudgutParam feeUseBudgutParam1 = new FeeUseBudgutParam();
        feeUseBudgutParam1.setBugetCode(tarFeeBudgetEntity.getBudgetCode());
        feeUseBudgutParam1.setType(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue());
        feeUseBudgutParam1.setAmount(adjustAmountVo.getAmountUpdate());
        feeUseBudgutParam1.setNote(adjustAmountVo.getNotes());
        feeUseBudgutParam1.setFromAddress(srcFeeBudgetEntity.getBudgetCode());
        feeUseBudgutParam1.setBusinessCode(srcFeeBudgetEntity.getBudgetCode());
        ajaxJson = this.ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam1);
        if (!ajaxJson.isSuccess()) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return ajaxJson;
		
	}
	
    /**
     *创建关联逻辑
     */
    @Override
    public AjaxJson addReloation(String budgetCodes, String specialAreaCode) {
        AjaxJson ajaxJson = new AjaxJson();
        // Type ZERO links every found budget to the area. If getReloationData reports an error,
        // nothing is updated.
        List<TtFeeBudgetEntity> budgetEntityList = getReloationData(ajaxJson,budgetCodes,specialAreaCode,Globals.ZERO);
        if(!ajaxJson.isSuccess()) {
        	return ajaxJson;
        }
        this.ttFeeBudgetDao.updateBatchByPrimaryKeySelective(budgetEntityList);
        return ajaxJson;
    }

    @Override
    public AjaxJson deleteReloation(String budgetCodes, String specialAreaCode) {
    	AjaxJson ajaxJson = new AjaxJson();
    	// Type ONE clears the link on every found budget instead.
    	List<TtFeeBudgetEntity> budgetEntityList = getReloationData(ajaxJson,budgetCodes,specialAreaCode,Globals.ONE);
    	if(!ajaxJson.isSuccess()) {
        	return ajaxJson;
        }
    	this.ttFeeBudgetDao.updateBatchByPrimaryKeySelective(budgetEntityList);
        return ajaxJson;
    }
	
	/**
	 * Validates the input, loads the budgets for the comma-separated codes, and sets (ZERO) or
	 * clears (ONE) their special area fields in memory; any other type is an error. Errors are put
	 * on ajaxJson and end the method early with the list as built so far.
	 */
	private List<TtFeeBudgetEntity> getReloationData(AjaxJson ajaxJson, String budgetCodes, String specialAreaCode, String type) {
        List<TtFeeBudgetEntity> budgetEntityList = new ArrayList<>();
        if(StringUtil.isEmpty(budgetCodes)) {
            ajaxJson.setErrMsg("请选择预算");
            return budgetEntityList;
        }
        if(StringUtil.isEmpty(specialAreaCode)) {
            ajaxJson.setErrMsg("请选择区域");
            return budgetEntityList;
        }
        if(!Globals.ZERO.equals(type) && !Globals.ONE.equals(type)) {
            ajaxJson.setErrMsg("无法识别类型.");
            return budgetEntityList;
        }
        if(ajaxJson == null) {
            ajaxJson = new AjaxJson();
        }
        // Codes are split on commas without trimming. Codes with no row drop out, and it is an
        // error only when none match.
        List<String> budgetCodeList = Arrays.asList(budgetCodes.split(","));
        if(CollectionUtil.listEmpty(budgetCodeList)) {
            ajaxJson.setErrMsg("请选择预算");
            return budgetEntityList;
        }
        Example example = new Example(TtFeeBudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("budgetCode", budgetCodeList);
        budgetEntityList = this.ttFeeBudgetDao.selectByExample(example);
        if(CollectionUtil.listEmpty(budgetEntityList)) {
        	ajaxJson.setErrMsg("所选预算无效,请刷新后重新选择.");
        	return budgetEntityList;
        }
        // 创建关联 
        if(Globals.ZERO.equals(type)) {
        	 // The special area is looked up by code with an empty id. An unknown code stops the
        	 // linking.
        	 TtSpecialAreaEntity entity = this.ttSpecialAreaService.getEntity("", specialAreaCode);
        	 if(entity == null) {
        		ajaxJson.setErrMsg("特殊区域编码["+specialAreaCode+"]未找到数据,请重新选择.");
        		return budgetEntityList;
        	 }
     	    // The area's code and name are both copied onto each budget, while the unlink branch
     	    // sets both to empty strings.
     	    String name = entity.getName();
     	    budgetEntityList.forEach(item -> {
          	    item.setSpecialAreaCode(specialAreaCode);
          	    item.setSpecialAreaName(name);
          });
        } else {
     	   budgetEntityList.forEach(item -> {
      	    item.setSpecialAreaCode("");
      	    item.setSpecialAreaName("");
       });
        }
        return budgetEntityList;
    }

    @Override
    public List<TtFeeBudgetEntity> getFeeBudgetList(TtFeeBudgetEntity budgetEntity) {
        // tk.mybatis select matches on the entity's non-null properties. A null result is turned
        // into an empty list, so callers can iterate without a check.
        List<TtFeeBudgetEntity> list = this.ttFeeBudgetDao.select(budgetEntity);
        list = list == null ? new ArrayList<>() : list;
        return list;
    }


}
