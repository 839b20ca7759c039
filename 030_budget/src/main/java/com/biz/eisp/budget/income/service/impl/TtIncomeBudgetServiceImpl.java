/*
 * Serves income budget records: a paged list filtered by the user's data permissions, lookup by id
 * or budget code, create, update and soft delete. getMaiList turns the permission objects fetched
 * through OperationFeign into a SQL condition string, then hands it with the entity to the DAO
 * query run under PageAutoHelperUtil paging. Save assigns a generated budget code and NEW status,
 * inserts the row, records the initial amount as a usage entry, then saves customer term posts.
 * Optional extension beans can add to or replace the permission SQL, validate saves and updates,
 * or take over deletion.
 */
package com.biz.eisp.budget.income.service.impl;

import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.income.dao.TtIncomeBudgetDao;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.budget.income.service.IncomeBudgetSaveOrUpdateValidate;
import com.biz.eisp.budget.income.service.IncomeGetMaiListAuthExpand;
import com.biz.eisp.budget.income.service.IncomeGetMaiListAuthReplaceExpand;
import com.biz.eisp.budget.income.service.TtIncomeBudgetDeleteExpand;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttIncomeBudgetService")
@Transactional
public class TtIncomeBudgetServiceImpl extends BaseServiceImpl<TtIncomeBudgetEntity> implements TtIncomeBudgetService {
    @Autowired
    private TtIncomeBudgetDao ttIncomeBudgetDao;
    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;
    @Autowired
    private TtCustPostService ttCustPostService;
    @Autowired
    private OperationFeign operationFeign;

    /**
     * Each optional extension is null when no implementing bean exists, and every use below checks
     * for null first.
     */
    @Autowired(required = false)
    private IncomeGetMaiListAuthExpand incomeGetMaiListAuthExpand;
    @Autowired(required = false)
    private IncomeGetMaiListAuthReplaceExpand incomeGetMaiListAuthReplaceExpand;

    @Autowired(required = false)
    private IncomeBudgetSaveOrUpdateValidate incomeBudgetSaveOrUpdateValidate;
    @Autowired(required = false)
    private TtIncomeBudgetDeleteExpand ttIncomeBudgetDeleteExpand;

    @Override
    public void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode) {
        ttIncomeBudgetDao.updateBudgetSubjectsName(budgetSubjectsName, budgetSubjectsCode);
    }

    @Override
    public PageInfo<TtIncomeBudgetEntity> getMaiList(TtIncomeBudgetEntity entity, Page page) {
        //定义存放客户，部门权限用
        StringBuffer buffer = new StringBuffer();
        //数据权限
        String funId = ThreadLocalUtil.getVal();
        UserRedis userRedis = UserUtils.getUser();
        String flag = null;
        // A replace extension, when present, skips all the built-in permission logic here, and its
        // output is used instead in the else-if branch below.
        if (StringUtil.isNotBlank(funId) && userRedis != null && !Globals.Admin_Name.equals(userRedis.getUsername()) && null == this.incomeGetMaiListAuthReplaceExpand) {
            // These are the function's configured view permissions. When there are none, the user
            // is not restricted.
            List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(funId, Globals.VIEW), true);
            if (CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
                buffer.append(" and (");
                // These are the view permission objects assigned to this user for the function. If
                // there are none, the condition becomes "1=2" and the list returns no rows.
                List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(), funId, Globals.VIEW), true);
                if (CollectionUtil.listNotEmptyNotSizeZero(authobjs)) {
                    //非全部数据权限时按权限对象拼接条件
                    if (!OperationConfig.checAll(authobjs)) {
                        // Groups the permission objects by type, e.g. "org" and "customer". Any
                        // other types are left for the add-on extension, which receives this map.
                        Map<String, List<OperationAuthobj>> auMap = new HashMap<>();
                        authobjs.stream().collect(Collectors.groupingBy(OperationAuthobj::getAuthobj,
                                Collectors.toList())).forEach((parentId, list) -> {
                            auMap.put(parentId, list);
                        });
                        boolean flagOr = false;
                        if (auMap.containsKey("org")) {
                            flagOr = true;
                            buffer.append(" (");
                            List<OperationAuthobj> items = auMap.get("org");
                            Map<String, OperationAuthobj> auValMap = new HashMap<>();
                            // Within one type the permission values must be unique, since
                            // Collectors.toMap throws IllegalStateException on a duplicate key.
                            auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item -> item));
                            // Only one org value is applied, checked in the order 20 then 30.
                            if (auValMap.containsKey("20")) {
                                List<String> codes = ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(), userRedis.getUsername()), true);
                                String temp = SqlUtil.setSqlIn500(codes, "a.budget_depart_code", true);
                                buffer.append(temp);
                            } else if (auValMap.containsKey("30")) {
                                // The user's org code is concatenated straight into the SQL text.
                                buffer.append("  a.budget_depart_code = '"+userRedis.getOrgCode()+"' ");
                            }
                            buffer.append(")");
                        }
                        if (auMap.containsKey("customer")) {
                            // flagOr joins the org and customer clauses with "or", so a row
                            // matching either is visible. With both present the result reads " and
                            // ( (department condition) or (customer condition) ) ".
                            if (flagOr) {
                                buffer.append(" or ");
                            }
                            flagOr = true;
                            buffer.append(" (");
                            List<OperationAuthobj> items = auMap.get("customer");
                            Map<String, OperationAuthobj> auValMap = new HashMap<>();
                            auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item -> item));
                            // Only one customer value is applied: the first present in the order
                            // 20, 30, 40, 50. The four branches differ only in which Feign lookup
                            // supplies the customers.
                            if (auValMap.containsKey("20")) {
                                List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByOrgDown(userRedis.getOrgId(),userRedis.getOrgCode()), true);
                                List<String> custCodes = new ArrayList<>();
                                if(CollectionUtil.listNotEmptyNotSizeZero(customerEntities)){
                                    custCodes  = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                }else{
                                    // "_" stands in for an empty customer list so that an IN
                                    // condition on a.cust_code is still generated.
                                    custCodes.add("_");
                                }
                                String temp = SqlUtil.setSqlIn500(custCodes, "a.cust_code", true);
                                buffer.append(temp);
                            } else if (auValMap.containsKey("30")) {
                                List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByOrg(userRedis.getOrgId(),userRedis.getOrgCode()), true);
                                List<String> custCodes = new ArrayList<>();
                                if(CollectionUtil.listNotEmptyNotSizeZero(customerEntities)){
                                    custCodes  = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                }else{
                                    custCodes.add("_");
                                }
                                String temp = SqlUtil.setSqlIn500(custCodes, "a.cust_code", true);
                                buffer.append(temp);

                            } else if (auValMap.containsKey("40")) {
                                List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByPosDown(userRedis.getPosId(), userRedis.getPosCode()), true);
                                List<String> custCodes = new ArrayList<>();
                                if(CollectionUtil.listNotEmptyNotSizeZero(customerEntities)){
                                    custCodes  = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                }else{
                                    custCodes.add("_");
                                }
                                String temp = SqlUtil.setSqlIn500(custCodes, "a.cust_code", true);
                                buffer.append(temp);

                            } else if (auValMap.containsKey("50")) {
                                List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(operationFeign.getCustListByPos(userRedis.getPosId(), userRedis.getPosCode()), true);
                                List<String> custCodes = new ArrayList<>();
                                if(CollectionUtil.listNotEmptyNotSizeZero(customerEntities)){
                                    custCodes  = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                                }else{
                                    custCodes.add("_");
                                }
                                String temp = SqlUtil.setSqlIn500(custCodes, "a.cust_code", true);
                                buffer.append(temp);
                            }
                            buffer.append(")");
                        }
                        // The add-on extension gets the grouped map, the user, flagOr and the
                        // buffer itself. flagOr tells it whether a clause is already written and
                        // needs an "or". Any non-empty text it returns is appended before the
                        // closing parenthesis.
                        if(this.incomeGetMaiListAuthExpand!=null){
                            String expandSql = this.incomeGetMaiListAuthExpand.getMaiListAuth(auMap,userRedis,flagOr,buffer);
                            if(StringUtil.isNotEmpty(expandSql)){
                                buffer.append(expandSql);
                            }
                        }
                    } else {
                        // OperationConfig.checAll decides when the user's objects grant every row;
                        // the clause then reduces to " and ( 1=1 ) ".
                        buffer.append(" 1=1");
                    }
                } else {
                    buffer.append("1=2");
                }
                // Closes the parenthesis opened by " and (" above. That open is written only when
                // view permissions exist, so both stay balanced.
                buffer.append(" ) ");
            }
        } else if (null != this.incomeGetMaiListAuthReplaceExpand) {
            // The replace extension's return value is used as the whole condition string.
            buffer.append(this.incomeGetMaiListAuthReplaceExpand.getMaiListAuth(entity, page));
        }
        String aUsql = buffer.toString();
        // The finished string is captured in a local for the lambda, which runs the DAO query
        // inside the paging helper.
        return PageAutoHelperUtil.generatePage(() -> ttIncomeBudgetDao.getMaiList(entity, aUsql), page);
    }

    @Override
    public TtIncomeBudgetEntity getEntity(String id, String budgetCode) {
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(budgetCode)) {
            return null;
        }
        Example example = new Example(TtIncomeBudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(id)) {
            criteria.andEqualTo("id",id);
        }
        if (StringUtil.isNotEmpty(budgetCode)) {
            criteria.andEqualTo("budgetCode",budgetCode);
        }
        List<TtIncomeBudgetEntity> list = ttIncomeBudgetDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        }
        return null;
    }

    @Override
    @EnableModifyLog(name = "编辑",serviceclass = TtIncomeBudgetServiceImpl.class)
    public AjaxJson update(TtIncomeBudgetEntity entity, AjaxJson ajaxJson) {
        if (this.incomeBudgetSaveOrUpdateValidate != null) {
            ajaxJson = this.incomeBudgetSaveOrUpdateValidate.validate(entity);
        }
        if (ajaxJson.isSuccess()) {
            // The selective update writes only the entity's non-null fields, leaving other columns
            // unchanged.
            ttIncomeBudgetDao.updateByPrimaryKeySelective(entity);
            // Customer term posts are saved again only when a customer code is supplied.
            if (StringUtil.isNotEmpty(entity.getCustCode())) {
                ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
            }
        }
        return ajaxJson;
    }

    @Override
    @EnableModifyLog(name = "新建",serviceclass = TtIncomeBudgetServiceImpl.class)
    public AjaxJson save(TtIncomeBudgetEntity entity, AjaxJson ajaxJson) {
        if (entity.getInitAmount() == null) {
            ajaxJson.setErrMsg("初始金额不能为空");
            return ajaxJson;
        }
        if (this.incomeBudgetSaveOrUpdateValidate != null) {
            ajaxJson = this.incomeBudgetSaveOrUpdateValidate.validate(entity);
        }
        if (ajaxJson.isSuccess()) {
            // The budget code is generated only after validation passes, so a rejected save uses
            // no code. It must be set before the usage record and post saving, which both key on
            // it.
            entity.setBudgetCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.income_budget.name()));
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            ttIncomeBudgetDao.insertSelective(entity);
            //新增预算使用记录
            ttBudgutDetailService.incomeFeeBudgutDetail(entity.getBudgetCode(),ConstantEnum.BudgetUesdTypeEnum.INIT.getValue(),entity.getInitAmount(),"新增");
            if (StringUtil.isNotEmpty(entity.getCustCode())) {
                //保存该预算下面的帖序信息
                ttCustPostService.saveCustTermPost(entity.getBudgetCode(), entity.getCustCode(), null);
            }
        }
        return ajaxJson;
    }

    @Override
    public AjaxJson delete(String id, AjaxJson ajaxJson) {
        if(Objects.nonNull(ttIncomeBudgetDeleteExpand)){
            return ttIncomeBudgetDeleteExpand.delete(id,ajaxJson);
        }
        TtIncomeBudgetEntity entity = new TtIncomeBudgetEntity();
        entity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
        entity.setId(id);
        ttIncomeBudgetDao.updateByPrimaryKeySelective(entity);
        return ajaxJson;
    }
}
