/*
 * Manages activity heads and their details for every activity type: paged listing with a
 * data-permission SQL clause, creation and editing that bind details staged under a tempUuid
 * together with optional product share rows, and workflow callbacks that change bpmStatus. Most
 * status changes go through updateTtActBpmStatus. It first lets doUseBuget post budget use or
 * return entries to the remote ledger according to the activity type, then writes the status, and
 * on PASS sends a createActData snapshot to the audit service. Project activities instead spread
 * detail amounts over several linked budgets in doBugutFeeProjectDetail2. Optional extension
 * beans, when present, replace or follow the default steps at fixed points.
 */
package com.biz.eisp.act.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.dao.TtActDao;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.dao.TtActDetailGiftDao;
import com.biz.eisp.act.dao.TtActProductDao;
import com.biz.eisp.act.departcost.service.TtActDepartCostActivitiCallExtend;
import com.biz.eisp.act.departcost.service.TtActDepartCostTargetRefreshExtend;
import com.biz.eisp.act.departuse.service.TtActDepartUseActivitiCallExtend;
import com.biz.eisp.act.departuse.service.TtActDepartUseTargetRefreshExtend;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.physical.service.TtActPhysicalActivitiCallExtend;
import com.biz.eisp.act.physical.service.TtActPhysicalTargetRefreshExtend;
import com.biz.eisp.act.price.service.TtActPriceActivitiCallExtend;
import com.biz.eisp.act.project.service.ActProjectActivitiCallExtend;
import com.biz.eisp.act.project.service.TtActbudgetService;
import com.biz.eisp.act.quota.service.TtActFeeapplyActivitiCallExtend;
import com.biz.eisp.act.quota.service.TtActQuotaActivitiCallExtend;
import com.biz.eisp.act.quota.service.TtActQuotaTargetRefreshExtend;
import com.biz.eisp.act.service.ActDoBudgetFeeApprovalProjectExtend;
import com.biz.eisp.act.service.ActEndService;
import com.biz.eisp.act.service.ActFindTtActPageExtend2;
import com.biz.eisp.act.service.ActSaveCheckDataExpand;
import com.biz.eisp.act.service.ActSaveOrUpdateAfterExtend;
import com.biz.eisp.act.service.ActfindTtActPageExtend;
import com.biz.eisp.act.service.CreateRelationActBudgetExtend;
import com.biz.eisp.act.service.FindTtActPageAuthReplaceExtend;
import com.biz.eisp.act.service.FindTtActPageExtend;
import com.biz.eisp.act.service.TtActCreateActDataExtend;
import com.biz.eisp.act.service.TtActDeleteExtend;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActIsUseBudgetExtend;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.service.TtBudgetRollUseExpand;
import com.biz.eisp.act.vo.ActListReq;
import com.biz.eisp.act.vo.ActPriceActivitiVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActProductVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.ActTargetConfigFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.SqlUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.TtBudgetSubjectsFeign;
import com.biz.eisp.budget.config.TtCostTypeCategoriesFeign;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.fee.TtBudgetDetailFeign;
import com.biz.eisp.budget.fee.TtFeeBudgetFeign;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.OperationConfig;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.act.ActData;
import com.biz.eisp.pay.audit.AuditActFeign;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtActServiceImplImpl extends BaseServiceImpl<TtActEntity> implements TtActService {

    /**
     * DAO for the head table, used for every activity type whatever its field name says: paged
     * listing, amount and status updates, and lookups by primary key or actCode.
     */
    @Autowired
    private TtActDao ttActQuotaDao;
    /**
     * DAO for the detail table. Details are found by tempUuid while a head is being saved or
     * edited, and by actCode everywhere else.
     */
    @Autowired
    private TtActDetailDao ttActQuotaDetailDao;
    /**
     * Product share rows keyed by actCode. save inserts them, and update deletes and re-inserts
     * them.
     */
    @Autowired
    private TtActProductDao ttActQuotaProductDao;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private ActEndService actEndService;
    /**
     * Remote budget ledger. Every use (USE) or return (BACK) of budget posted in this class goes
     * through its saveFeeBudgutDetail.
     */
    @Autowired
    private TtBudgetDetailFeign ttBudgetDetailFeign;
    @Autowired
    private TtActbudgetService ttActbudgetService;
    @Autowired
    private TtFeeBudgetFeign ttFeeBudgetFeign;
    @Autowired
    private TtBudgetSubjectsFeign ttBudgetSubjectsFeign;
    /**
     * Optional hooks marked required=false stay null when no such bean exists, and every use of
     * one in this class checks for null first. The ...CallExtend hooks run after the default
     * callback handling.
     */
    @Autowired(required = false)
    private TtActQuotaActivitiCallExtend ttActQuotaActivitiCallExtend;
    @Autowired(required = false)
    private TtActFeeapplyActivitiCallExtend ttActFeeapplyActivitiCallExtend;
    @Autowired(required = false)
    private ActProjectActivitiCallExtend actProjectActivitiCallExtend;
    @Autowired(required = false)
    private TtActPriceActivitiCallExtend ttActPriceActivitiCallExtend;

    @Autowired(required = false)
    private TtActPhysicalActivitiCallExtend ttActPhysicalActivitiCallExtend;
    @Autowired(required = false)
    private TtActDepartUseActivitiCallExtend ttActDepartUseActivitiCallExtend;

    @Autowired(required = false)
    private TtActDepartCostActivitiCallExtend ttActDepartCostActivitiCallExtend;
    /**
     * When present, this check replaces checkActHeadData completely inside checkActHead.
     */
    @Autowired(required = false)
    private ActSaveCheckDataExpand actSaveCheckDataExpand;

    @Autowired
    private ActCommonService actCommonService;
    @Autowired
    private TtCostTypeCategoriesFeign  ttCostTypeCategoriesFeign;
    @Autowired
    private OperationFeign operationFeign;

    /**
     * Hook for the page query. It appends a fixed fragment inside the permission parentheses,
     * after the org and position groups.
     */
    @Autowired(required = false)
    private ActfindTtActPageExtend actfindTtActPageExtend;

    /**
     * This page hook also receives the auth map, the user, flagOr and the buffer being built.
     */
    @Autowired(required = false)
    private ActFindTtActPageExtend2 actFindTtActPageExtend2;

    @Autowired
    private AuditActFeign auditActFeign;

    @Autowired
    private TtActDetailGiftDao ttActDetailGiftDao;
    /**
     * When present, this hook replaces createRelationActBudget while a project activity takes its
     * budget on APPROVAL.
     */
    @Autowired(required = false)
    private CreateRelationActBudgetExtend createRelationActBudgetExtend;

    /**
     * When present, this hook replaces the whole default project-activity budget allocation on
     * APPROVAL.
     */
    @Autowired(required = false)
    private ActDoBudgetFeeApprovalProjectExtend actDoBudgetFeeApprovalProjectExtend;

    /**
     * Type-specific target builders chosen in getTarget. A type whose builder is missing falls
     * back to activitiTargetRefresh.
     */
    @Autowired(required = false)
    private TtActQuotaTargetRefreshExtend ttActQuotaTargetRefreshExtend;

    @Autowired(required = false)
    private TtActDepartCostTargetRefreshExtend ttActDepartCostTargetRefreshExtend;

    @Autowired(required = false)
    private TtActDepartUseTargetRefreshExtend ttActDepartUseTargetRefreshExtend;


    @Autowired(required = false)
    private TtActPhysicalTargetRefreshExtend ttActPhysicalTargetRefreshExtend;

    @Autowired
    private ActTargetConfigFeign actTargetConfigFeign;
    /**
     * Can switch budget handling off per activity in doBugutFee. Without it, every activity routed
     * to doBugutFee uses budget.
     */
    @Autowired(required = false)
    private TtActIsUseBudgetExtend ttActIsUseBudgetExtend;
    /**
     * When present, this hook does all the budget posting in doBugutFee in place of the per-detail
     * loop.
     */
    @Autowired(required = false)
    private TtBudgetRollUseExpand ttBudgetRollUseExpand;
    @Autowired(required = false)
    private ActSaveOrUpdateAfterExtend actSaveOrUpdateAfterExtend;
    @Autowired
    private TtCostTypeFeign ttCostTypeFeign;
    /**
     * Runs only after a head row was actually deleted.
     */
    @Autowired(required = false)
    private TtActDeleteExtend ttActDeleteExtend;
    /**
     * Supplies the leading SQL fragment in findTtActPage, before any permission clause.
     */
    @Autowired(required=false)
    private FindTtActPageExtend findTtActPageExtend;
    /**
     * Supplies the whole permission fragment for non-admin users in findTtActPage, replacing the
     * default built from function authorities.
     */
    @Autowired(required=false)
    private FindTtActPageAuthReplaceExtend findTtActPageAuthReplaceExtend;

    /**
     * Can take over the audit-status setup of single details and amend the finished ActData in
     * createActData.
     */
    @Autowired(required = false)
    private TtActCreateActDataExtend ttActCreateActDataExtend;

    /**
     * Runs the head list query with an extra SQL fragment, aUsql, that the mapper adds to its
     * query. The fragment is built in order: first an optional extension prefix, then, for a
     * non-admin user inside a known function, a data-permission clause of the form ' and ( ... )
     * '. Example: a user holding org value '30' and position value '50' gets roughly ' and ( (
     * tta.org_code = 'ORG' ) or ( tta.position_code = 'POS' ) ) ', with the user's own codes
     * filled in.
     */
    @Override
    public PageInfo<TtActVo> findTtActPage(TtActVo vo, Page page) {
        StringBuffer buffer=new StringBuffer();
        if(null!=findTtActPageExtend) {
            String ttActPageExtend = findTtActPageExtend.findTtActPageExtend(vo, page);
            if(StringUtil.isNotEmpty(ttActPageExtend)) {
                buffer.append(ttActPageExtend);
            }
        }
        // The function id comes from a thread-local for the current call. With no function id or
        // no logged-in user, no permission clause is added, and the admin username is never
        // filtered.
        String funId = ThreadLocalUtil.getVal();
        UserRedis userRedis = UserUtils.getUser();
        String flag = null;
        if(StringUtil.isNotBlank(funId)&&userRedis!=null) {
            if (!Globals.Admin_Name.equals(userRedis.getUsername())) {
                if(null!=findTtActPageAuthReplaceExtend){
                    // The replacement extension's fragment is appended as it is, and the default
                    // authority lookup below is skipped.
                    buffer.append(findTtActPageAuthReplaceExtend.findTtActPageExtend(vo, page));
                }else {
                    // On the default path only functions that have VIEW authorities configured are
                    // filtered at all. When this list is empty nothing is appended and every row
                    // stays visible.
                    List<TmFunAuthEntity> authEntities = ApiResultUtil.listResult(operationFeign.findListByFunidAndFuncode(funId, Globals.VIEW), true);
                    if (CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
                        buffer.append(" and (");
                        // The user's own VIEW auth objects decide the clause. None gives '1=2' (no
                        // rows), an all-access set gives ' 1=1', and otherwise the org and
                        // position conditions are joined with OR.
                        List<OperationAuthobj> authobjs = ApiResultUtil.listResult(operationFeign.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(), funId, Globals.VIEW), true);
                        if (CollectionUtil.listNotEmptyNotSizeZero(authobjs)) {
                            if (!OperationConfig.checAll(authobjs)) {
                                Map<String, List<OperationAuthobj>> auMap = new HashMap<>();
                                // Auth objects are grouped by their authobj kind. Only the keys
                                // 'org' and 'position' are read below; other kinds reach only the
                                // second extension, through auMap.
                                authobjs.stream().collect(Collectors.groupingBy(OperationAuthobj::getAuthobj, Collectors.toList())).forEach((parentId, list) -> {
                                    auMap.put(parentId, list);
                                });
                                // Set once a condition group has been written, so that a later
                                // group is joined with ' or ' instead of opening the clause.
                                boolean flagOr = false;
                                List<String> codes;
                                if (auMap.containsKey("org")) {
                                    flagOr = true;
                                    buffer.append(" (");
                                    List<OperationAuthobj> items = auMap.get("org");
                                    Map<String, OperationAuthobj> auValMap = new HashMap<>();
                                    // Keyed by authobj value. Collectors.toMap throws
                                    // IllegalStateException if two items carry the same value.
                                    // When both '20' and '30' are present, '20' wins.
                                    auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, (item) -> {
                                        return item;
                                    }));
                                    if (auValMap.containsKey("20")) {
                                        // Org codes returned by getOrgCodesDownByUser become a
                                        // condition on tta.org_code, built by SqlUtil.setSqlIn500.
                                        codes = ApiResultUtil.listResult(operationFeign.getOrgCodesDownByUser(userRedis.getId(), userRedis.getUsername()), true);

                                        String temp = SqlUtil.setSqlIn500(codes, "tta.org_code", true);
                                        buffer.append(temp);
                                    } else {
                                        if (auValMap.containsKey("30")) {
                                            buffer.append(" tta.org_code = '" + userRedis.getOrgCode() + "' ");
                                        }
                                    }

                                    buffer.append(")");
                                }

                                if (auMap.containsKey("position")) {
                                    if (flagOr) {
                                        buffer.append(" or ");
                                    }

                                    flagOr = true;
                                    buffer.append(" (");
                                    List<OperationAuthobj> items = auMap.get("position");
                                    Map<String, OperationAuthobj> auValMap = new HashMap<>();
                                    auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, (item) -> {
                                        return item;
                                    }));
                                    // '40' takes precedence over '50'. '40' uses every position
                                    // code from findAllPosCodeByUser, while '50' uses only the
                                    // user's own position code.
                                    if (auValMap.containsKey("40")) {
                                        List<String> posCode = ApiResultUtil.listResult(operationFeign.findAllPosCodeByUser(userRedis.getId(), userRedis.getUsername(), 1), true);
                                        if (!CollectionUtil.listNotEmptyNotSizeZero(posCode)) {
                                            // '_' is added to an empty result so that setSqlIn500
                                            // never receives an empty list.
                                            posCode.add("_");
                                        }

                                        String temp = SqlUtil.setSqlIn500(posCode, "tta.position_code", true);
                                        buffer.append(temp);
                                    } else {
                                        if (auValMap.containsKey("50")) {
                                            buffer.append("  tta.position_code = '" + userRedis.getPosCode() + "' ");
                                        }
                                    }

                                    buffer.append(")");
                                }

                                if (this.actfindTtActPageExtend != null) {
                                    String expandSql = this.actfindTtActPageExtend.findTtActPageExtend();
                                    buffer.append(expandSql);
                                }

                                if (this.actFindTtActPageExtend2 != null) {
                                    // Whatever the hook returns is appended after the call. Text
                                    // the hook writes into the buffer itself and text it returns
                                    // therefore both end up in the clause.
                                    String expandSql = this.actFindTtActPageExtend2.findTtActPageExtend(auMap, userRedis, flagOr, buffer);
                                    buffer.append(expandSql);
                                }
                            } else {
                                buffer.append(" 1=1");
                            }
                        } else {
                            // '1=2' hides every row when the user has no auth object for a
                            // function that does have authorities.
                            buffer.append("1=2");
                        }

                        buffer.append(" ) ");
                    }
                }
            }
        }

        // Copied into a local so the paging lambda can capture it. generatePage applies the page
        // settings around the mapper call.
        String aUsql = buffer.toString();
        return PageAutoHelperUtil.generatePage(() -> ttActQuotaDao.findTtActList(vo, aUsql), page);
    }

    @Override
    public PageInfo<TtActDetailVo> findTtActDetailPage(TtActDetailVo vo, Page page) {
        // Details are paged straight from the VO filter, with no permission clause.
        PageInfo<TtActDetailVo> info = PageAutoHelperUtil.generatePage(() -> {
            return ttActQuotaDetailDao.findTtActDetailList(vo);
        }, page);
        return info;
    }

    /**
     * Creates a head from the VO and binds the details staged earlier under vo.tempUuid. Returns
     * false without writing when tempUuid is blank. Throws when no details are staged, or when
     * product sharing is needed but productJson holds no rows. Order matters: the head check runs
     * before the insert, the head's actCode must exist before details and products are stamped
     * with it, and the head amount is written only after the details are saved.
     */
    @Override
    @EnableModifyLog(name="新建",serviceclass=TtActServiceImplImpl.class)
    public boolean save(TtActVo vo) {
        if(StringUtils.isBlank(vo.getTempUuid())){
            return false;
        }
        TtActEntity entity = new TtActEntity();
        try {
            // Only non-null VO properties are copied. A copy failure becomes a BusinessException.
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException("转化异常");
        }
        // The category-against-budget check (or its extension) runs before anything is inserted.
        this.checkActHead(entity);
        // Every new head starts in COMMIT with a fresh code from the act_quota coding rule,
        // whatever its actType.
        entity.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
        entity.setActCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota.name()));
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        insertSelective(entity);
        //保存活动明细
        Example example = new Example(TtActDetailEntity.class);
        // Details still keyed only by tempUuid are attached here. Those without a detail code get
        // the head's actCode, NEW status and a new act_quota_detail code; those already coded keep
        // their existing actCode.
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid", vo.getTempUuid());

        List<TtActDetailEntity> details = ttActQuotaDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(details)) {
            for (TtActDetailEntity item : details) {
                if (StringUtils.isBlank(item.getActDetailCode())) {
                    item.setActCode(entity.getActCode());
                    item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    item.setActDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota_detail.name()).toString());
                }
                // A missing category name is taken from the head.
                if(StringUtil.isEmpty(item.getCategoriesName())){
                    item.setCategoriesName(entity.getCategoriesName());
                }
                doActYearMonth(item,entity);
            }
            ttActQuotaDetailDao.updateBatchByPrimaryKeySelective(details);
            // The head amount is the sum of the detail amounts, with null counted as zero. Details
            // of 100, null and 50 give 150.
            BigDecimal amount = BigDecimal.ZERO;
            for (TtActDetailEntity item : details) {
                amount = amount.add(item.getAmount() == null ? BigDecimal.ZERO : item.getAmount());
            }
            ttActQuotaDao.updateActHeadAmount(amount, entity.getId());
        } else {
            throw new BusinessException("未添加活动明细,不能保存");
        }
        //是否需要分摊产品判断
        int need = ttActDetailService.checkShareProduct(vo.getTempUuid());
        if (need > 0) {//需要分摊的产品判断
            String productId = vo.getProductJson();
            List<TtActProductVo> productVos = new ArrayList<>();
            if (StringUtils.isNotBlank(productId)) {
                productVos = JSONArray.parseArray(productId, TtActProductVo.class);
            }
            if (!CollectionUtil.listNotEmptyNotSizeZero(productVos)) {
                throw new BusinessException("分摊明细不能为空！");
            }
            List<TtActProductEntity> products = new ArrayList<>();
            // Each share row is copied and stamped with the head's actCode and NEW status. A copy
            // failure aborts the save with a BusinessException.
            productVos.stream().forEach((item1) -> {
                TtActProductEntity productEntity = new TtActProductEntity();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(item1, productEntity);
                    productEntity.setActCode(entity.getActCode());
                    productEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    products.add(productEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new BusinessException("转化异常");
                }
            });
            ttActQuotaProductDao.insertList(products);
        }
        // The id and code are written back to the VO so that saveJson stores targets under the new
        // head and the caller sees the generated code.
        vo.setId(entity.getId());
        vo.setActCode(entity.getActCode());
        saveJson(vo);
        // This hook runs only on save; update does not call it.
        if(null!=actSaveOrUpdateAfterExtend){
            actSaveOrUpdateAfterExtend.doAfterSaveOrUpdateAct(entity);
        }
        return true;
    }

    /**
     * Fills a detail's actYearMonth and dates from the detail itself or from the head. A detail
     * with a beginDate and no actYearMonth takes the year-month prefix of its own beginDate.
     * Otherwise, and only when the head has a beginDate, dates come from the head, and
     * actYearMonth comes from the head's beginDate if it is still empty. That else branch also
     * runs for a detail that already has an actYearMonth, so its dates can still be replaced.
     */
    private void doActYearMonth(TtActDetailEntity item,TtActEntity entity){
        if(StringUtil.isNotBlank(item.getBeginDate())&&StringUtil.isEmpty(item.getActYearMonth())){
            // substring(0,7) keeps the first seven characters, the year-month part of a yyyy-MM-dd
            // string. A shorter string makes it throw StringIndexOutOfBoundsException.
            item.setActYearMonth(item.getBeginDate().substring(0,7));
        }else {
            if( StringUtil.isNotBlank(entity.getBeginDate()) ){
                // Quota and departcost details keep their own dates and take the head's only where
                // theirs are empty. Every other type has both dates overwritten by the head's.
                if(ConstantEnum.ACTTYPE.quota.getVal().equals(entity.getActType())
                        ||ConstantEnum.ACTTYPE.departcost.getVal().equals(entity.getActType())
                        ){
                    if( StringUtil.isEmpty(item.getBeginDate())){
                        item.setBeginDate(entity.getBeginDate());
                    }

                    if( StringUtil.isEmpty(item.getEndDate())){
                        item.setEndDate(entity.getEndDate());
                    }
                }else {
                    item.setBeginDate(entity.getBeginDate());
                    item.setEndDate(entity.getEndDate());
                }

                if(StringUtil.isEmpty(item.getActYearMonth())){
                    item.setActYearMonth(entity.getBeginDate().substring(0, 7));
                }
            }
        }
    }

    private void checkActHead(TtActEntity entity){
        // When the extension check is present it is the only check run, and the default
        // checkActHeadData is skipped.
        if(actSaveCheckDataExpand!=null){
            actSaveCheckDataExpand.checkActHeadData(entity);
            return;
        }
        this.checkActHeadData(entity);
    }
    @Override
    public void checkActHeadData(TtActEntity entity){
        // Accepts a head only if its categoriesCode is among the activity categories that
        // chooseTypeList returns for the head's single budgetCode. Example: if budget B allows
        // categories C1 and C2, a head with C3 is rejected. An empty list rejects every head.
        // Collectors.toMap throws IllegalStateException if the service returns the same
        // categoriesCode twice.
        List<String> budgetCodes = new ArrayList<>();
        budgetCodes.add(entity.getBudgetCode());
        List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities =  ApiResultUtil.listResult(ttCostTypeCategoriesFeign.chooseTypeList(budgetCodes));

        if(!CollectionUtil.listNotEmptyNotSizeZero(costTypeCategoriesEntities)){
            throw new BusinessException("所选预算无任何活动大类可以选择");
        }
        Map<String,TtCostTypeCategoriesEntity> mapType = costTypeCategoriesEntities.stream().collect(Collectors.toMap(TtCostTypeCategoriesEntity::getCategoriesCode,(item)->item));

        if(!mapType.containsKey(entity.getCategoriesCode())){
            throw new BusinessException("活动大类：" + entity.getCategoriesName()+" 不属于所选预算");
        }
    }

    @Override
    public PageInfo<TtActDetailEntity> list(ActListReq actListReq) {
        // Paging comes from the request's pageNum and pageSize, and rows are selected by
        // actDetailCode only.
        Page page = new Page();
        page.setPage(actListReq.getPageNum());
        page.setRows(actListReq.getPageSize());
        PageInfo<TtActDetailEntity> pageInfo = PageAutoHelperUtil.generatePage(() -> {
            return ttActQuotaDao.list(actListReq.getActDetailCode());
        }, page);
        return pageInfo;
    }


    @Override
    public void updateProcessKey(TtActVo vo){
        if (StringUtils.isEmpty(vo.getId())) {
            return ;
        }
        TtActEntity entity = new TtActEntity();
        entity.setId(vo.getId());
        entity.setProcessKey(vo.getProcessKey());
        entity.setApplyUserBy(vo.getApplyUserBy());
        entity.setApplyTime(vo.getApplyTime());
        entity.setApplyUserName(vo.getApplyUserName());
        this.updateByPrimaryKeySelective(entity);

    }

    @Override
    @EnableModifyLog(name="编辑",serviceclass=TtActServiceImplImpl.class)
    public boolean update(TtActVo vo) {
        TtActEntity entity =(TtActEntity)this.selectByPrimaryKey(vo.getId());
        // The stored record's tempUuid is checked, and details are then loaded by the record's
        // tempUuid, taking the VO's value when one is given.
        if(StringUtils.isBlank(entity.getTempUuid())){
            return false;
        }
        if (!entity.getBpmStatus().equals(ConstantEnum.bpmStatus.COMMIT.getValue())
                && !entity.getBpmStatus().equals(ConstantEnum.bpmStatus.REJECT.getValue())
                && !entity.getBpmStatus().equals(ConstantEnum.bpmStatus.BACK.getValue())
                ) {
            throw new RuntimeException("数据流程中不能修改！");
        }
        try {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException("转化异常");
        }
        UserRedis userRedis = UserUtils.getUser();
        entity.setUpdateName(userRedis.getRealname());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The update time is stored as a string in 'yyyy-MM-dd HH:mm:ss' form.
        entity.setUpdateDate(sdf.format(new Date()));


        this.checkActHead(entity);
        // An edited head goes back to NEW enable status, as on save.
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        this.updateByPrimaryKeySelective(entity);
        //更新活动明细
        Example example = new Example(TtActDetailEntity.class);
        // Unlike save, every detail found is re-stamped with the head's actCode and NEW status,
        // and only uncoded details get a new detail code. Finding no details is not an error here.
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid", entity.getTempUuid());

        List<TtActDetailEntity> details = ttActQuotaDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(details)) {
            details.forEach((item) -> {
                item.setActCode(entity.getActCode());
                item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                if (StringUtils.isBlank(item.getActDetailCode())) {
                    item.setActDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota_detail.name()).toString());
                }
                if(StringUtil.isEmpty(item.getCategoriesName())){
                    item.setCategoriesName(entity.getCategoriesName());
                }
                doActYearMonth(item,entity);
            });
            ttActQuotaDetailDao.updateBatchByPrimaryKeySelective(details);
        }

        // With no details, the head amount is reset to zero.
        BigDecimal amount = BigDecimal.ZERO;
        for (TtActDetailEntity item : details) {
            amount = amount.add(item.getAmount() == null ? BigDecimal.ZERO : item.getAmount());
        }
        ttActQuotaDao.updateActHeadAmount(amount, entity.getId());

        // All product share rows of the activity are deleted first. If sharing is no longer
        // needed, the activity ends up with none.
        Example example_ = new Example(TtActProductEntity.class);
        Example.Criteria criteria_ = example_.createCriteria();
        criteria_.andEqualTo("actCode", entity.getActCode());
        ttActQuotaProductDao.deleteByExample(example_);

        //是否需要分摊产品判断
        int need = ttActDetailService.checkShareProduct(entity.getTempUuid());
        if (need > 0) {//需要分摊的产品判断
            String proJson = vo.getProductJson();
            // Parsed with JsonPropertyUtil rather than fastjson, and an empty result throws. A row
            // that fails to copy is printed and left out instead of aborting the update.
            List<TtActProductVo> productVos = JsonPropertyUtil.toArray(proJson, TtActProductVo.class);
            if (!CollectionUtil.listNotEmptyNotSizeZero(productVos)) {
                throw new BusinessException("分摊明细不能为空！");
            }
            List<TtActProductEntity> products = new ArrayList<>();
            productVos.stream().forEach((item1) -> {
                TtActProductEntity productEntity = new TtActProductEntity();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(item1, productEntity);
                    productEntity.setActCode(entity.getActCode());
                    productEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    products.add(productEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            ttActQuotaProductDao.insertList(products);
        }
        saveJson(vo);
        return true;
    }

    /**
     * Persists workflow target data for the head. When the VO has a workFlowKey, getTarget builds
     * the head config list and the item rows. Both are serialized with Gson and stored by
     * saveActProjectTargets against the head id and key. It must run after vo.id is set, as save
     * arranges.
     */
    private void saveJson(TtActVo vo){
        if(vo!=null&& StringUtil.isNotBlank(vo.getWorkFlowKey())){
            ActTargetVo actTargetVo = this.getTarget(vo);
            Gson gson = new Gson();
            actCommonService.saveActProjectTargets(vo.getId(),vo.getWorkFlowKey(),gson.toJson(actTargetVo.getHead()), gson.toJson(actTargetVo.getItems()));
        }
    }
    @Override
    public TtActEntity getTtActVoByActCode(String actCode) {
        TtActEntity ttActEntity = null;
        Example example = new Example(TtActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", actCode);
        List<TtActEntity> entities = ttActQuotaDao.selectByExample(example);
        if (null != entities && entities.size() > 0) {
            ttActEntity = entities.get(0);
        }
        return ttActEntity;
    }

    @Override
    public List<TtActVo> findTtActList(TtActVo vo) {
        return ttActQuotaDao.findTtActList(vo,null);
    }

    @Override
    public PageInfo<TtActVo> findTtActListForAdvance(TtActVo vo, Page page) {
        vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
        vo.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
        List<KnlDictDataEntity> entities = DictUtil.getDictList("pay_type");
        List<String> payType = new ArrayList<>();
        payType.add("_");
        String pay_type_code = "pay_type_code";
        String pay_type = "BILL";
        if(entities!=null){
            entities.forEach((item)->{
                Map<String,Object> extendMap = item.getExtendMap();
                if(extendMap != null&&extendMap.containsKey(pay_type_code)&&extendMap.get(pay_type_code)!=null&&StringUtils.equals(pay_type, extendMap.get(pay_type_code).toString())){
                    payType.add(item.getDictCode());
                }
            });
        }
        return PageAutoHelperUtil.generatePage(() -> ttActQuotaDao.findTtActListForAdvance(vo,payType), page);
    }

    @Override
    public void doQuotaBpmStatus(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        if (ttActQuotaActivitiCallExtend != null) {
            ttActQuotaActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public void doFeeapplyCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        if (ttActFeeapplyActivitiCallExtend != null) {
            ttActFeeapplyActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public void doDepartCostCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        if (ttActDepartCostActivitiCallExtend != null) {
            ttActDepartCostActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public void doActPriceCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        if (ttActPriceActivitiCallExtend != null) {
            ttActPriceActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public void doPhysicalCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        if (ttActPhysicalActivitiCallExtend != null) {
            ttActPhysicalActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public void doDepartUseCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        if (ttActDepartUseActivitiCallExtend != null) {
            ttActDepartUseActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }
    @Override
    public AjaxJson updateTtActBpmStatus(String status, String id) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(status)) {
            return ajaxJson;
        }
        ajaxJson = this.doUseBuget(status, id);

        if(!ajaxJson.isSuccess()){
            return ajaxJson;
        }

        TtActEntity ttActEntity = new TtActEntity();
        ttActEntity.setBpmStatus(status);
        ttActEntity.setId(id);
        if(StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(),status)){
            ttActEntity.setApplyTime(DateUtils.dateNow2Str());
        }
        ttActQuotaDao.updateByPrimaryKeySelective(ttActEntity);

        // doUseBuget ignores PASS, so on PASS no budget movement happens and only the snapshot
        // from createActData is sent to the audit service.
        if(StringUtils.equals(ConstantEnum.bpmStatus.PASS.getValue(),status)){
            //审批通过后推送活动数据
            ApiResultUtil.objResult(auditActFeign.saveActData(this.createActData(id)));
        }

        return ajaxJson;
    }

    /**
     * Assembles the head, its details, linked budgets, product rows and detail gifts for the audit
     * service. Audit fields are set on the detail objects in memory only; nothing here writes them
     * back to the database.
     */
    private ActData createActData(String id){
        ActData actData = new ActData();
        String actCode="actCode";
        TtActEntity ttActEntity = ttActQuotaDao.selectByPrimaryKey(id);
        Example exampleDetail = new Example(TtActDetailEntity.class);
        Example.Criteria criteriaDetail = exampleDetail.createCriteria();
        criteriaDetail.andEqualTo(actCode, ttActEntity.getActCode());
        List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(exampleDetail);
        Map<String,TtCostTypeFineEntity> costTypeFineEntityMap = new HashMap<>();
        detailEntities.forEach((item)->{
           // An extension that returns true has fully handled this detail, and the defaults below
           // are skipped for it.
           if(null!=ttActCreateActDataExtend&&ttActCreateActDataExtend.setAuditStatusExtend(item,costTypeFineEntityMap)){
               return;
           }

            // By default a detail is unaudited with a zero audit amount, unless its fine cost type
            // says otherwise.
            item.setAuditAmount(BigDecimal.ZERO);
            item.setAuditStatus("0");
            // Fine cost types are fetched once per actSubclassCode and cached in the map.
            // computeIfAbsent does not store a null result, so a missing type is requested again
            // for each detail that needs it.
            TtCostTypeFineEntity costTypeFineEntity =costTypeFineEntityMap.computeIfAbsent(item.getActSubclassCode(),(key)->{
               return (TtCostTypeFineEntity) ttCostTypeFeign.getFineEntity(null,key).getObj();
            });

           if(Objects.isNull(costTypeFineEntity)){
               return;
           }

           // A fine type with isAudit ZERO and a method other than SDFY needs no audit, so the
           // full amount counts as audited. A detail of 200 gets auditAmount 200 and status '1'.
           if(StringUtil.equals(costTypeFineEntity.getIsAudit(),ConstantEnum.YesNoEnum.ZERO.getValue())
                          &&!StringUtil.equals(costTypeFineEntity.getActMethodCode(), ConstantEnum.ActMethodEnum.SDFY.getValue())
                          ){
               item.setAuditAmount(item.getAmount());
               item.setAuditStatus("1");
           }
        });
        List<String> codes =  new ArrayList<>();
        codes.add(ttActEntity.getActCode());
        List<TtActbudgetEntity>budgets =  ttActbudgetService.getActbudgetsByCodes(codes);
        Example exampleProduct = new Example(TtActProductEntity.class);
        Example.Criteria criteriaProduct = exampleProduct.createCriteria();
        criteriaProduct.andEqualTo( actCode, ttActEntity.getActCode());
        List<TtActProductEntity> products = ttActQuotaProductDao.selectByExample(exampleProduct);

        List<String> detailCodes = new ArrayList<>();
        for(TtActDetailEntity item:detailEntities){
            detailCodes.add(item.getActDetailCode());
        }
        // Gifts are queried only when there are detail codes; otherwise the gift list stays unset.
        if( CollectionUtil.listNotEmptyNotSizeZero(detailCodes)){
            Example exampleDetailGift = new Example(TtActDetailGiftEntity.class);
            Example.Criteria criteriaDetailGift = exampleDetailGift.createCriteria();
            criteriaDetailGift.andIn("actDetailCode", detailCodes);
            List<TtActDetailGiftEntity> gifts =  ttActDetailGiftDao.selectByExample(exampleDetailGift);
            actData.setGifts(gifts);
        }
        actData.setBudgets(budgets);
        actData.setHead(ttActEntity);
        actData.setDetails(detailEntities);
        actData.setProducts(products);
        // The extension may amend the finished snapshot before it is returned.
        if(null!=ttActCreateActDataExtend){
            ttActCreateActDataExtend.createActDataExtend(id,actData);
        }
        return actData;
    }

    /**
     * 按流程状态执行预算扣减或返还
     *
     * @param bpmStatus1
     * @param id
     */
    private AjaxJson doUseBuget(String bpmStatus1, String id) {
        // Only APPROVAL, REJECT, BACK and COMMIT touch the budget; any other status, PASS
        // included, returns an empty AjaxJson. The head's actType picks the routine: project goes
        // to doBugutFeeProject, feeapply goes to doFeeapplyBugutFee, and quota, departuse, price,
        // phyis, departcost and rebate go to doBugutFee with a type label that becomes the ledger
        // note. An unmatched type does nothing. APPROVAL posts USE, and the other three statuses
        // post BACK or roll back.
        AjaxJson ajaxJson = new AjaxJson();
        if (
                !StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)
                        && !StringUtils.equals(ConstantEnum.bpmStatus.REJECT.getValue(), bpmStatus1)//驳回
                        && !StringUtils.equals(ConstantEnum.bpmStatus.BACK.getValue(), bpmStatus1)
                        && !StringUtils.equals(ConstantEnum.bpmStatus.COMMIT.getValue(), bpmStatus1)
        ) {//非以上状态不处理
            return ajaxJson;
        }

        TtActEntity ttActEntity = ttActQuotaDao.selectByPrimaryKey(id);
        if (ConstantEnum.ACTTYPE.quota.getVal().equals(ttActEntity.getActType())) {
            ajaxJson = this.doBugutFee(ajaxJson, ttActEntity, bpmStatus1, "定额活动");
        } else if (ConstantEnum.ACTTYPE.departuse.getVal().equals(ttActEntity.getActType())) {
            ajaxJson = this.doBugutFee(ajaxJson, ttActEntity, bpmStatus1, "部门领用");
        } else if (ConstantEnum.ACTTYPE.price.getVal().equals(ttActEntity.getActType())) {
            ajaxJson = this.doBugutFee(ajaxJson, ttActEntity, bpmStatus1, "价格活动");
        } else if (ConstantEnum.ACTTYPE.phyis.getVal().equals(ttActEntity.getActType())) {//实物
            ajaxJson = this.doBugutFee(ajaxJson, ttActEntity, bpmStatus1, "实物费用");
        } else if (ConstantEnum.ACTTYPE.departcost.getVal().equals(ttActEntity.getActType())) {
            ajaxJson = this.doBugutFee(ajaxJson, ttActEntity, bpmStatus1, "部门费用");
        } else if (ConstantEnum.ACTTYPE.project.getVal().equals(ttActEntity.getActType())) {
            ajaxJson = this.doBugutFeeProject(ajaxJson, ttActEntity, bpmStatus1, "项目活动");
        } else if (ConstantEnum.ACTTYPE.rebate.getVal().equals(ttActEntity.getActType())) {//返利
            ajaxJson = this.doBugutFee(ajaxJson, ttActEntity, bpmStatus1, "返利活动");
        } else if (ConstantEnum.ACTTYPE.feeapply.getVal().equals(ttActEntity.getActType())) {//费用申请
            ajaxJson = this.doFeeapplyBugutFee(ajaxJson, ttActEntity, bpmStatus1, "费用申请");
        }
        return ajaxJson;
    }

    /**
     * 扣减预算
     *
     * @param ajaxJson
     * @param ttActEntity
     * @param bpmStatus1
     * @param actTypeName
     * @return
     */
    private AjaxJson doFeeapplyBugutFee(AjaxJson ajaxJson, TtActEntity ttActEntity, String bpmStatus1, String actTypeName) {
        // Fee-apply activities charge each detail against its own budget code, held in extChar3,
        // instead of the head's budgetCode. On APPROVAL each USE result is checked and the first
        // failure is returned. On the other statuses every BACK is posted and only the last result
        // is returned. Example: details of 100 and 50 on APPROVAL post USE 100, then USE 50 only
        // if the first succeeded.
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", ttActEntity.getActCode());
        List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(example);
        for (TtActDetailEntity item : detailEntities) {
            // A blank extChar3 stops the loop with an error message, after any earlier details in
            // the loop have already been posted.
            if(StringUtil.isBlank(item.getExtChar3())){
                ajaxJson.setErrMsg("存在未找到预算数据");
                return ajaxJson;
            }
            // 预算扣减 ，跟费用预算控制接口
            BigDecimal amount = item.getAmount() == null ? BigDecimal.ZERO : item.getAmount();

            FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
            feeUseBudgutParam.setBugetCode(item.getExtChar3());
            feeUseBudgutParam.setAmount(amount);
            feeUseBudgutParam.setFromAddress("tt_act");
            feeUseBudgutParam.setBusinessCode(ttActEntity.getActCode());
            feeUseBudgutParam.setBusinessCodeAttached(item.getActDetailCode());
            feeUseBudgutParam.setBusinessName(ttActEntity.getActName());
            feeUseBudgutParam.setCustName(item.getCustomerName());
            feeUseBudgutParam.setOrgName(item.getOrgName());
            if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)) {
                feeUseBudgutParam.setNote(actTypeName);
                feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
                ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
                if (!ajaxJson.isSuccess()) {
                    return ajaxJson;
                }
            } else {//回退或者驳回， 预算需要返还
                feeUseBudgutParam.setNote(actTypeName);
                feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
                ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
            }
        }
        return ajaxJson;
    }


    /**
     * Default budget posting for non-project activity types. isUseBudget starts true and only the
     * extension can turn it off; then nothing is posted and the incoming AjaxJson is returned. If
     * the roll-use extension exists it does all the posting. Otherwise each detail is charged
     * against the head's budgetCode for its amount, with null as zero. Details of 300 and 200 on
     * APPROVAL give USE 300 and USE 200, stopping before the second if the first fails. On the
     * other statuses both become BACK entries whatever their results.
     */
    private AjaxJson doBugutFee(AjaxJson ajaxJson, TtActEntity ttActEntity, String bpmStatus1, String actTypeName) {
        boolean isUseBudget = true;
        if(Objects.nonNull(ttActIsUseBudgetExtend)){
            isUseBudget  = ttActIsUseBudgetExtend.getIsUseBudget(ttActEntity);
        }
       if(isUseBudget){
           if(Objects.nonNull(ttBudgetRollUseExpand)){
               ajaxJson = ttBudgetRollUseExpand.doHandlerBudget(ttActEntity,bpmStatus1,actTypeName);
           }else{
               Example example = new Example(TtActDetailEntity.class);
               Example.Criteria criteria = example.createCriteria();
               criteria.andEqualTo("actCode", ttActEntity.getActCode());
               List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(example);
               for(TtActDetailEntity item:detailEntities) {
                   // 预算扣减 ，跟费用预算控制接口
                   BigDecimal amount = item.getAmount() == null ? BigDecimal.ZERO : item.getAmount();

                   FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
                   feeUseBudgutParam.setBugetCode(ttActEntity.getBudgetCode());
                   feeUseBudgutParam.setAmount(amount);
                   feeUseBudgutParam.setFromAddress("tt_act");
                   feeUseBudgutParam.setBusinessCode(ttActEntity.getActCode());
                   feeUseBudgutParam.setBusinessCodeAttached(item.getActDetailCode());
                   feeUseBudgutParam.setBusinessName(ttActEntity.getActName());
                   // Among the ledger entries built in this class, only this path also passes the
                   // customer code.
                   feeUseBudgutParam.setCustCode(item.getCustomerCode());
                   feeUseBudgutParam.setCustName(item.getCustomerName());
                   feeUseBudgutParam.setOrgName(item.getOrgName());
                   if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)) {
                       feeUseBudgutParam.setNote(actTypeName);
                       feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
                       ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
                       if (!ajaxJson.isSuccess()) {
                           return ajaxJson;
                       }
                   } else {//回退或者驳回， 预算需要返还
                       feeUseBudgutParam.setNote(actTypeName);
                       feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
                       ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
                   }
               }
           }
       }
        return ajaxJson;
    }

    /**
     * Caps each fee budget's available amount at the share amount the activity holds for that
     * budget code. A budget with 800 available and a share of 500 is cut to 500; one with 300
     * stays at 300. Budget codes absent from the share list are left as they are. Collectors.toMap
     * throws if a budget code repeats or a share amount is null.
     */
    public void doBudgetForMax(List<TtActbudgetEntity> ttActbudgetEntities, List<TtFeeBudgetEntity> feeBudgetEntities) {
        Map<String, BigDecimal> maxMap = ttActbudgetEntities.stream().collect(Collectors.toMap(TtActbudgetEntity::getBudgetCode, TtActbudgetEntity::getShareAmount));
        feeBudgetEntities.forEach((item) -> {
            String budgetCode = item.getBudgetCode();
            if (maxMap.containsKey(budgetCode) && maxMap.get(budgetCode).compareTo(item.getAmount()) < 0) {
                item.setAmount(maxMap.get(budgetCode));
            }
        });
    }

    /**
     * Returns the first budget whose subject is in the map and marked false (not
     * budget-controlled). Returns null when the list is null or empty or no such budget exists.
     * Subjects absent from the map count as neither controlled nor uncontrolled.
     */
    private TtFeeBudgetEntity checkIsNo(List<TtFeeBudgetEntity> entities, Map<String, Boolean> map) {
        if (CollectionUtil.listEmpty(entities)) {
            return null;
        }
        for (TtFeeBudgetEntity item : entities) {
            if (map.containsKey(item.getBudgetSubjectsCode()) && !map.get(item.getBudgetSubjectsCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * @param actMap
     * @param mapAct
     * @param feeBudgetEntities
     * @param ttActEntity
     * @param bpmStatus
     * @param actTypeName
     * @param ajaxJson
     */
    public void doBugutFeeProjectDetail(Map<String, List<TtActDetailEntity>> actMap, Map<String, List<TtFeeBudgetEntity>> mapAct, List<TtFeeBudgetEntity> feeBudgetEntities, TtActEntity ttActEntity, String bpmStatus, String actTypeName, AjaxJson ajaxJson) {
        //不控制预算的预算科目自动锁定上
        List<String> budgetSubjectsCodes = feeBudgetEntities.stream().map(TtFeeBudgetEntity::getBudgetSubjectsCode).collect(Collectors.toList());
        // Greedy allocation variant. It builds a subject-to-control map (isBudgetControl ZERO
        // means false, not controlled). For each category, when a related budget is uncontrolled,
        // all of that category's details are charged to it. Otherwise each positive detail amount
        // is consumed from the shared feeBudgetEntities list in order, and budgets that reach zero
        // are removed. A leftover amount or an empty list throws an insufficient-budget
        // BusinessException. The list and its amounts are changed in place.
        List<TtBudgetSubjectsEntity> subjectsEntities = ApiResultUtil.listResult(ttBudgetSubjectsFeign.getListByCodes(budgetSubjectsCodes), true);
        Map<String, Boolean> map = new HashMap<>();
        subjectsEntities.forEach((item1) -> {
            if (ConstantEnum.YesNoEnum.ZERO.getValue().equals(item1.getIsBudgetControl())) {
                map.put(item1.getBudgetSubjectsCode(), false);
            } else {
                map.put(item1.getBudgetSubjectsCode(), true);
            }
        });

        for (Map.Entry<String, List<TtActDetailEntity>> tempMap : actMap.entrySet()) {
            List<TtFeeBudgetEntity> entities = mapAct.get(tempMap.getKey());
            TtFeeBudgetEntity tempBudgetNo = this.checkIsNo(entities, map);
            if (tempBudgetNo != null) {//选择不控制的预算
                for (TtActDetailEntity item : tempMap.getValue()) {
                    this.doBudgetCommit(ajaxJson, tempBudgetNo.getBudgetCode(), ttActEntity, item, bpmStatus, actTypeName, item.getAmount());
                }
                continue;
            }
            for (TtActDetailEntity item : tempMap.getValue()) {
                BigDecimal amount = item.getAmount() == null ? BigDecimal.ZERO : item.getAmount();
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                if (CollectionUtil.listNotEmptyNotSizeZero(feeBudgetEntities)) {
                    // Trace of the remaining amount: budgets A 100 and B 300 with a detail of 250.
                    // A is smaller, so A is removed and 150 remains. B covers the 150 and keeps
                    // 150 for the next detail.
                    for (int i = 0; i < feeBudgetEntities.size(); i++) {
                        if (amount.compareTo(BigDecimal.ZERO) != 0) {
                            TtFeeBudgetEntity tempBudget = feeBudgetEntities.get(i);
                            BigDecimal amountTemp = tempBudget.getAmount();
                            if (amountTemp.compareTo(amount) >= 0) {
                                this.doBudgetCommit(ajaxJson, tempBudget.getBudgetCode(), ttActEntity, item, bpmStatus, actTypeName, item.getAmount());
                                amountTemp = amountTemp.subtract(amount);
                                amount = BigDecimal.ZERO;
                                if (amountTemp.compareTo(BigDecimal.ZERO) == 0) {
                                    feeBudgetEntities.remove(i);
                                    i--;
                                } else {
                                    tempBudget.setAmount(amountTemp);
                                }

                            } else {
                                this.doBudgetCommit(ajaxJson, tempBudget.getBudgetCode(), ttActEntity, item, bpmStatus, actTypeName, item.getAmount());
                                feeBudgetEntities.remove(i);
                                i--;
                                amount = amount.subtract(amountTemp);

                            }
                        }
                    }

                    if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        throw new com.biz.eisp.base.common.exception.BusinessException(item.getCategoriesName() + "可以使用预算不足");
                    }
                } else {
                    throw new com.biz.eisp.base.common.exception.BusinessException(item.getCategoriesName() + "可以使用预算不足");
                }
            }
        }
    }

    /**
     * Posts one ledger entry for a detail against the given budget code: USE with the activity
     * type label as note on APPROVAL, and BACK for any other status.
     */
    public void doBudgetCommit(AjaxJson ajaxJson, String budgetCode, TtActEntity ttActEntity, TtActDetailEntity item, String bpmStatus1, String actTypeName, BigDecimal amount) {
        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(budgetCode);
        feeUseBudgutParam.setAmount(amount);
        feeUseBudgutParam.setFromAddress("tt_act");
        feeUseBudgutParam.setBusinessCode(ttActEntity.getActCode());
        feeUseBudgutParam.setBusinessName(ttActEntity.getActName());
        feeUseBudgutParam.setBusinessCodeAttached(item.getActDetailCode());
        feeUseBudgutParam.setCustName(item.getCustomerName());
        feeUseBudgutParam.setOrgName(item.getOrgName());
        if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)) {
            feeUseBudgutParam.setNote(actTypeName);
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
            ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
        } else {//回退或者驳回， 预算需要返还
            feeUseBudgutParam.setNote(actTypeName);
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
            ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(feeUseBudgutParam);
        }
    }

    /**
     * Project activities draw on several budgets linked to the activity, and PASS is ignored. On
     * APPROVAL the extension, if present, does everything. Otherwise details are grouped by
     * categoriesCode, the activity's linked budget codes are fetched with their fee budgets, each
     * category is related to the budgets it may use, and doBugutFeeProjectDetail2 allocates and
     * posts. Collectors.groupingBy throws if a detail has a null categoriesCode.
     */
    private AjaxJson doBugutFeeProject(AjaxJson ajaxJson, TtActEntity ttActEntity, String bpmStatus1, String actTypeName) {

        if (StringUtils.equals(ConstantEnum.bpmStatus.PASS.getValue(), bpmStatus1)) {//完结状态不处理
            return ajaxJson;
        }

        if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)) {
            if (null != actDoBudgetFeeApprovalProjectExtend) {
                return actDoBudgetFeeApprovalProjectExtend.doBudgetFeeApprovalProject(ajaxJson, ttActEntity, bpmStatus1, actTypeName);
            }
            Example example = new Example(TtActDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("actCode", ttActEntity.getActCode());
            List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(example);
            Map<String, List<TtActDetailEntity>> detailMap = new HashMap<>();
            detailEntities.stream().collect(Collectors.groupingBy(TtActDetailEntity::getCategoriesCode, Collectors.toList())).forEach((parentId, list) -> {
                detailMap.put(parentId, list);
            });
            List<String> actCodes = new ArrayList<>();
            actCodes.add(ttActEntity.getActCode());
            // Budgets linked to this activity. Their share amounts later cap what each fee budget
            // may give.
            List<TtActbudgetEntity> ttActbudgetEntities = ttActbudgetService.getActbudgetsByCodes(actCodes);
            List<String> budgetCodes = null;
            budgetCodes = ttActbudgetEntities.stream().map(TtActbudgetEntity::getBudgetCode).collect(Collectors.toList());

            List<TtFeeBudgetEntity> feeBudgetEntities = ApiResultUtil.listResult(ttFeeBudgetFeign.getEntityByCodes(budgetCodes), true);
            // 活动大类与可用预算对应
            Map<String, List<TtFeeBudgetEntity>> mapAct = new HashMap<>();
            if (createRelationActBudgetExtend != null) {
                mapAct = createRelationActBudgetExtend.createRelationActBudget(ttActEntity, detailEntities, feeBudgetEntities, budgetCodes);
            } else {
                mapAct = this.createRelationActBudget(ttActEntity, detailEntities, feeBudgetEntities, budgetCodes);
            }
            ajaxJson = this.doBugutFeeProjectDetail2(detailMap, mapAct, feeBudgetEntities, ttActEntity, bpmStatus1, actTypeName, ttActbudgetEntities, ajaxJson);
        } else {
            // Return statuses (REJECT, BACK, COMMIT) undo every ledger entry posted for the
            // actCode instead of posting BACK per detail.
            actCommonService.rollBackFeeBudgutDetail(ttActEntity.getActCode());
        }
        return ajaxJson;
    }

    /**
     * @param actMap
     * @param mapAct            活动对应的预算可以使用的预算Id 科目和预算
     * @param feeBudgetEntities
     * @param ttActEntity
     * @param bpmStatus
     * @param actTypeName
     * @param ttActbudgetEntities
     * @param ajaxJson
     * @return
     */
    public AjaxJson doBugutFeeProjectDetail2(Map<String, List<TtActDetailEntity>> actMap,
                                             Map<String, List<TtFeeBudgetEntity>> mapAct,
                                             List<TtFeeBudgetEntity> feeBudgetEntities,
                                             TtActEntity ttActEntity, String bpmStatus,
                                             String actTypeName,
                                             List<TtActbudgetEntity> ttActbudgetEntities,
                                             AjaxJson ajaxJson) {
        //不控制预算的预算科目自动锁定上
        List<String> budgetSubjectsCodes = feeBudgetEntities.stream().map(TtFeeBudgetEntity::getBudgetSubjectsCode).collect(Collectors.toList());
        // Allocates project detail amounts to budgets in memory, then posts the collected USE
        // entries. Step 0 maps each subject to whether it is budget-controlled and caps every fee
        // budget at its linked share amount. Pass 1 spends positive balances, pass 2 sends what is
        // left to an uncontrolled budget, and pass 3 rejects any remainder. All checks finish
        // before the first post, so a shortfall throws before any ledger call. The mapAct lists,
        // detail lists and budget amounts are all changed in place.
        List<TtBudgetSubjectsEntity> subjectsEntities = ApiResultUtil.listResult(ttBudgetSubjectsFeign.getListByCodes(budgetSubjectsCodes), true);
        Map<String, Boolean> map = new HashMap<>();
        subjectsEntities.forEach((item1) -> {
            if (ConstantEnum.YesNoEnum.ZERO.getValue().equals(item1.getIsBudgetControl())) {
                map.put(item1.getBudgetSubjectsCode(), false);
            } else {
                map.put(item1.getBudgetSubjectsCode(), true);
            }
        });

        // Share amounts by budget code. A repeated code keeps its last entry.
        Map<String, TtActbudgetEntity> ttActbudgetEntitiesMap = new HashMap<>();
        for (TtActbudgetEntity item : ttActbudgetEntities) {
            ttActbudgetEntitiesMap.put(item.getBudgetCode(), item);
        }

        //控制费用预算不能超过单品预算
        for (TtFeeBudgetEntity item : feeBudgetEntities) {
            String budgetCode = item.getBudgetCode();
            if (ttActbudgetEntitiesMap.containsKey(budgetCode)) {
                BigDecimal shareAmount = ttActbudgetEntitiesMap.get(budgetCode).getShareAmount();
                // A null share counts as zero, which caps the matching fee budget to zero.
                shareAmount = shareAmount == null ? BigDecimal.ZERO : shareAmount;
                BigDecimal amount = item.getAmount();
                // Example: 800 available with a share of 500 becomes 500; 300 with a share of 500
                // stays 300.
                if (amount.compareTo(shareAmount) > 0) {
                    item.setAmount(shareAmount);
                }
            }
        }

        // Entries collected here are posted only after all three passes succeed.
        List<FeeUseBudgutParam> feeUseBudgutParams = new ArrayList<>();
        //开始使用预算
        for (Map.Entry<String, List<TtActDetailEntity>> tempMap : actMap.entrySet()) {
            // Pass 1: each detail of the category is charged against the category's related
            // budgets that still have a positive balance, in list order, until its amount reaches
            // zero.
            String categoriesCode = tempMap.getKey();//活动大类
            List<TtActDetailEntity> detailEntities = tempMap.getValue();
            if (!CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
                continue;
            }
            for (int i = 0; i < detailEntities.size(); i++) {
                TtActDetailEntity detailEntity = detailEntities.get(i);
                // Details with a zero or negative amount are dropped from their category list and
                // never charged.
                if (BigDecimal.ZERO.compareTo(detailEntity.getAmount()) >= 0) {
                    detailEntities.remove(i);
                    i--;
                    continue;
                }
                List<TtFeeBudgetEntity> budgetEntities = mapAct.get(categoriesCode);
                // A category with no related budgets fails at once.
                if (CollectionUtil.listEmpty(budgetEntities)) {
                    throw new com.biz.eisp.base.common.exception.BusinessException(detailEntity.getCategoriesName() + "可以使用预算不足");
                }
                BigDecimal amount = detailEntity.getAmount();

                for (int j = 0; j < budgetEntities.size(); j++) {
                    if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        TtFeeBudgetEntity budgetEntity = budgetEntities.get(j);
                        BigDecimal amountBudget = budgetEntity.getAmount();
                        if (amountBudget.compareTo(BigDecimal.ZERO) > 0) {
                            String budgetCode = budgetEntity.getBudgetCode();
                            // When the detail is larger than the budget, the whole balance is used
                            // and the detail keeps the rest. Example: a detail of 250 against A
                            // with 100 gives USE 100 on A, A drops to 0 and the detail to 150. B
                            // with 300 next gives USE 150 and keeps 150.
                            if (amount.compareTo(amountBudget) > 0) {
                                //预算不满足明细完全满足
                                amount = amount.subtract(amountBudget);
                                FeeUseBudgutParam temp = crateFeeUseBudgutParam(budgetCode, amountBudget, ttActEntity, detailEntity, actTypeName);
                                amountBudget = BigDecimal.ZERO;
                                feeUseBudgutParams.add(temp);
                                budgetEntity.setAmount(amountBudget);
                                detailEntity.setAmount(amount);
                                // Only controlled budgets leave the list once empty; an
                                // uncontrolled one stays so pass 2 can still charge it. With the
                                // default relation, categories of the same subject share one list
                                // object, so a removal affects them all.
                                if (map.containsKey(budgetEntity.getBudgetSubjectsCode()) && map.get(budgetEntity.getBudgetSubjectsCode())) {
                                    budgetEntities.remove(j);
                                    j--;
                                }
                            } else {
                                //明细不满足预算完全满足
                                amountBudget = amountBudget.subtract(amount);
                                FeeUseBudgutParam temp = crateFeeUseBudgutParam(budgetEntity.getBudgetCode(), amount, ttActEntity, detailEntity, actTypeName);
                                amount = BigDecimal.ZERO;
                                feeUseBudgutParams.add(temp);
                                budgetEntity.setAmount(amountBudget);
                                detailEntity.setAmount(amount);
                                // A fully covered detail leaves its list, which is how passes 2
                                // and 3 see only unfinished details.
                                detailEntities.remove(i);
                                i--;
                            }

                        }
                    }

                }

            }

        }

        //2.执行非控制的扣减金额
        for (Map.Entry<String, List<TtActDetailEntity>> tempMap : actMap.entrySet()) {
            // Pass 2: any detail still above zero is charged in full to the first budget of its
            // category whose subject is marked uncontrolled, whatever that budget's balance.
            // Subjects missing from the map are never used here.
            String categoriesCode = tempMap.getKey();//活动大类
            List<TtActDetailEntity> detailEntities = tempMap.getValue();
            if (CollectionUtil.listEmpty(detailEntities)) {
                continue;
            }
            for (int i = 0; i < detailEntities.size(); i++) {
                TtActDetailEntity detailEntity = detailEntities.get(i);
                BigDecimal amount = detailEntity.getAmount();
                if (amount.compareTo(BigDecimal.ZERO) > 0) {
                    List<TtFeeBudgetEntity> budgetEntities = mapAct.get(categoriesCode);
                    if (CollectionUtil.listEmpty(budgetEntities)) {
                        throw new com.biz.eisp.base.common.exception.BusinessException(detailEntity.getCategoriesName() + "可以使用预算不足");
                    }
                    for (int j = 0; j < budgetEntities.size(); j++) {
                        if (amount.compareTo(BigDecimal.ZERO) > 0) {
                            TtFeeBudgetEntity budgetEntity = budgetEntities.get(j);
                            String budgetCode = budgetEntity.getBudgetCode();
                            if (map.containsKey(budgetEntity.getBudgetSubjectsCode()) && !map.get(budgetEntity.getBudgetSubjectsCode())) {
                                FeeUseBudgutParam temp = crateFeeUseBudgutParam(budgetCode, amount, ttActEntity, detailEntity, actTypeName);
                                detailEntities.remove(i);
                                i--;
                                feeUseBudgutParams.add(temp);
                                amount = BigDecimal.ZERO;
                            }
                        }
                    }

                }
            }
        }

        for (Map.Entry<String, List<TtActDetailEntity>> tempMap : actMap.entrySet()) {
            // Pass 3: a detail still holding an amount found no budget that could take it, so the
            // whole allocation fails.
            String categoriesCode = tempMap.getKey();//活动大类
            List<TtActDetailEntity> detailEntities = tempMap.getValue();
            if (CollectionUtil.listEmpty(detailEntities)) {
                continue;
            }
            for (int i = 0; i < detailEntities.size(); i++) {
                TtActDetailEntity detailEntity = detailEntities.get(i);
                BigDecimal amount = detailEntity.getAmount();
                if (BigDecimal.ZERO.compareTo(amount) < 0) {
                    throw new com.biz.eisp.base.common.exception.BusinessException(detailEntity.getCategoriesName() + "可以使用预算不足");
                }

            }
        }

        // No entries means every detail amount was zero or less.
        if (CollectionUtil.listEmpty(feeUseBudgutParams)) {
            throw new com.biz.eisp.base.common.exception.BusinessException("活动明细至少得有一条存在金额");
        }
        // Entries are posted in allocation order. The first failed result is returned and later
        // entries are not posted.
        for (FeeUseBudgutParam item : feeUseBudgutParams) {
            ajaxJson = ttBudgetDetailFeign.saveFeeBudgutDetail(item);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }

        }
        return ajaxJson;
    }

    /**
     * Builds a USE ledger entry for part or all of one detail. Its only caller,
     * doBugutFeeProjectDetail2, is reached only on APPROVAL.
     */
    private FeeUseBudgutParam crateFeeUseBudgutParam(String budgetCode, BigDecimal amount, TtActEntity ttActEntity, TtActDetailEntity item, String actTypeName) {
        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(budgetCode);
        feeUseBudgutParam.setAmount(amount);
        feeUseBudgutParam.setFromAddress("tt_act");
        feeUseBudgutParam.setBusinessCode(ttActEntity.getActCode());
        feeUseBudgutParam.setBusinessName(ttActEntity.getActName());
        feeUseBudgutParam.setBusinessCodeAttached(item.getActDetailCode());
        feeUseBudgutParam.setCustName(item.getCustomerName());
        feeUseBudgutParam.setOrgName(item.getOrgName());
        feeUseBudgutParam.setNote(actTypeName);
        feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
        return feeUseBudgutParam;
    }

    /*
     * 构建活动与预算之间的关系
     * */
    @Override
    public Map<String, List<TtFeeBudgetEntity>> createRelationActBudget(TtActEntity ttActEntity, List<TtActDetailEntity> detailEntities, List<TtFeeBudgetEntity> feeBudgetEntities, List<String> budgetCodes) {
        //获取大类与活动 匹配的科目和费用类型
        List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities = ApiResultUtil.listResult(ttCostTypeCategoriesFeign.chooseTypeList(budgetCodes), true);
        // Default relation from each category to the budgets it may use. chooseTypeList returns
        // the categories allowed for the activity's budget codes together with their budget
        // subjects, and createActBudget matches them to fee budgets by subject. The head and its
        // details do not influence the result here.
        Map<String, List<TtFeeBudgetEntity>> mapAct = this.createActBudget(feeBudgetEntities, costTypeCategoriesEntities);
        return mapAct;

    }

    /**
     * Groups fee budgets by subject, then gives each category the group of its subject. Example:
     * budgets B1 and B2 under S1 and B3 under S2, with categories C1→S1, C2→S2 and C3→S3, give C1
     * [B1, B2], C2 [B3] and C3 null. Categories sharing a subject share the same list object, and
     * a repeated category keeps its last mapping. Collectors.groupingBy throws if a budget's
     * subject code is null.
     */
    private Map<String, List<TtFeeBudgetEntity>> createActBudget(List<TtFeeBudgetEntity> feeBudgetEntities, List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities) {
        Map<String, List<TtFeeBudgetEntity>> map = new HashMap<>();
        Map<String, List<TtFeeBudgetEntity>> budgetListMap = new HashMap<>();
        feeBudgetEntities.stream().collect(Collectors.groupingBy(TtFeeBudgetEntity::getBudgetSubjectsCode, Collectors.toList())).forEach((parentId, list) -> {
            budgetListMap.put(parentId, list);
        });
        for (TtCostTypeCategoriesEntity item : costTypeCategoriesEntities) {
            String budgetSubjectsCode = item.getBudgetSubjectsCode();
            map.put(item.getCategoriesCode(), budgetListMap.get(budgetSubjectsCode));
        }
        return map;
    }

    /**
     * Sets each head's audit status from all of its details: ONE when none is ZERO, else ZERO
     * (as in the older line of this class).
     */
    @Override
    public void updateAuditStatus(List<String> detailCode) {
        // The given detail codes only identify the activities. All details of those activities are
        // reloaded, so each head is judged on every one of its details. Example: statuses '1',
        // '1', '0' make the head ZERO; statuses '1' and null make it ONE, since null is not ZERO.
        // The selective update by actCode writes only auditStatus.
        List<TtActDetailEntity> actDetailEntities = ttActDetailService.findDetailByCodes(detailCode);
        List<String> actCode = actDetailEntities.stream().map(TtActDetailEntity::getActCode).distinct().collect(Collectors.toList());
        List<TtActDetailEntity> actDetailAll = ttActDetailService.findDetailByActCodes(actCode);
        Map<String, List<TtActDetailEntity>> detailMap = actDetailAll.stream().collect(Collectors.groupingBy(TtActDetailEntity::getActCode));
        detailMap.forEach((k, v) -> {
            Example example = new Example(TtActEntity.class);
            example.createCriteria().andEqualTo("actCode", k);
            TtActEntity entity = new TtActEntity();
            boolean flag = v.stream().noneMatch(item -> ConstantEnum.YesNoEnum.ZERO.getValue().equals(item.getAuditStatus()));
            entity.setAuditStatus(flag ? ConstantEnum.YesNoEnum.ONE.getValue() : ConstantEnum.YesNoEnum.ZERO.getValue());
            ttActQuotaDao.updateByExampleSelective(entity, example);
        });
    }

    @Override
    @EnableModifyLog(name="删除",serviceclass=TtActServiceImplImpl.class)
    public AjaxJson delete(String id) {
        AjaxJson j = new AjaxJson();
        TtActEntity entity =ttActQuotaDao.selectByPrimaryKey(id);
        if (!entity.getBpmStatus().equals(ConstantEnum.bpmStatus.COMMIT.getValue())
                && !entity.getBpmStatus().equals(ConstantEnum.bpmStatus.REJECT.getValue())
                && !entity.getBpmStatus().equals(ConstantEnum.bpmStatus.BACK.getValue())
                ) {
           j.setSuccess(false);
           j.setMsg("审批中或者审批通过的活动不允许删除!");
        }else{
            int i = ttActQuotaDao.deleteByPrimaryKey(id);
            if(i>0){
                ttActDetailService.deleteDetailByActCode(entity.getActCode());
                if(null!=ttActDeleteExtend){
                    ttActDeleteExtend.afterDeleteAct(id);
                }
            }
        }
        return j;
    }

    @Override
    public List<TtActEntity> getActEntitys(List<String> codes) {
        // Heads whose actCode is in codes, found with a single IN query.
        Example example = new Example(TtActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actCode", codes);
        return ttActQuotaDao.selectByExample(example);
    }

    @Override
    public void doProjectActCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        TtActEntity entity = ttActQuotaDao.selectByPrimaryKey(activitiCallBackVo.getBusinessObjId());
        entity.setBpmStatus(activitiCallBackVo.getBpmStatus());
        ttActQuotaDao.updateByPrimaryKeySelective(entity);
        if (!ConstantEnum.bpmStatus.PASS.getValue().equals(activitiCallBackVo.getBpmStatus())) {//流程失败回回退预算
            actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
        }

        if(StringUtils.equals(ConstantEnum.bpmStatus.PASS.getValue(),activitiCallBackVo.getBpmStatus())){
            //审批通过后推送活动数据
            ApiResultUtil.objResult(auditActFeign.saveActData(this.createActData(activitiCallBackVo.getBusinessObjId())));

        }

        if (actProjectActivitiCallExtend != null) {
            actProjectActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public void doRebateActCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        ApiResultUtil.objResult(updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId(), activitiCallBackVo.getBpmStatus());
        if (ttActPhysicalActivitiCallExtend != null) {
            ttActPhysicalActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
        }
    }

    @Override
    public String getTargetDataForPrice(String id) {
        TtActEntity actEntity = ttActQuotaDao.selectByPrimaryKey(id);
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", actEntity.getActCode());
        List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(example);
        List<ActPriceActivitiVo> actPriceActivitiVos = new ArrayList<>();
        ActPriceActivitiVo actPriceActivitiVo = new ActPriceActivitiVo();
        actPriceActivitiVo.setActName(actEntity.getActName());
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal forecastSalesNum = BigDecimal.ZERO;
        BigDecimal forecastSalesAmount = BigDecimal.ZERO;
        for (TtActDetailEntity item : detailEntities) {
            // Like the forecast fields, a null amount is counted as zero.
            amount = amount.add(item.getAmount() == null ? BigDecimal.ZERO : item.getAmount());
            forecastSalesNum = forecastSalesNum.add(item.getForecastSalesNum() == null ? BigDecimal.ZERO : item.getForecastSalesNum());
            forecastSalesAmount = forecastSalesAmount.add(item.getForecastSalesAmount() == null ? BigDecimal.ZERO : item.getForecastSalesAmount());
        }
        // This is the ratio of total amount to forecast sales amount, as a percentage. Rounding
        // mode 4 is BigDecimal.ROUND_HALF_UP, to four places. For example, 150 / 1000 gives
        // 0.1500, and multiplied by 100 gives 15.0000. If the forecast sum is zero, the ratio is
        // left empty.
        String actRatio = forecastSalesAmount.compareTo(BigDecimal.ZERO) == 0 ? "" : amount.divide(forecastSalesAmount, 4, 4).multiply(new BigDecimal(100)).toString();
        actPriceActivitiVo.setActRatio(actRatio);
        actPriceActivitiVo.setAllRatio("");
        actPriceActivitiVo.setAmount(amount.toString());
        actPriceActivitiVo.setForecastSalesNum(forecastSalesNum.toString());
        actPriceActivitiVo.setForecastSalesAmount(forecastSalesAmount.toEngineeringString());
        TtFeeBudgetEntity budgetEntity = (TtFeeBudgetEntity) ApiResultUtil.objResult(ttFeeBudgetFeign.getEntity(null, actEntity.getBudgetCode()));
        actPriceActivitiVo.setBudgetAmount(budgetEntity.getAmount() == null ? "" : budgetEntity.getAmount().toString());
        actPriceActivitiVos.add(actPriceActivitiVo);
        String json = JSONArray.toJSONString(actPriceActivitiVos);
        return json;
    }

    @Override
    public List<TtActEntity> getActEntitysByDetailCode(List<String> codes) {
        List<TtActEntity> actEntities = ttActQuotaDao.getActEntitysByDetailCode(codes);
        return actEntities;
    }

    @Override
    public ActTargetVo getTarget(TtActVo vo) {
        ActTargetVo actTargetVo = new ActTargetVo();
        String bpmKey = vo.getWorkFlowKey();
        if (StringUtil.isEmpty(bpmKey)) {
            return actTargetVo;
        }
        List<ActTargetConfigEntity> headList = ApiResultUtil.listResult(actTargetConfigFeign.getTargetConfigByBpmkey(bpmKey));
        actTargetVo.setHead(headList);
        String actType = vo.getActType();
        if (StringUtil.isEmpty(actType)) {
            return actTargetVo;
        }
        if (ConstantEnum.ACTTYPE.quota.getVal().equals(actType) && ttActQuotaTargetRefreshExtend != null) {
            actTargetVo.setItems((List) ttActQuotaTargetRefreshExtend.activitiTargetRefresh(vo));
        } else if (ConstantEnum.ACTTYPE.departcost.getVal().equals(actType) && ttActDepartCostTargetRefreshExtend != null) {
            actTargetVo.setItems((List) ttActDepartCostTargetRefreshExtend.activitiTargetRefresh(vo));
        } else if (ConstantEnum.ACTTYPE.departuse.getVal().equals(actType) && ttActDepartUseTargetRefreshExtend != null) {
            actTargetVo.setItems((List) ttActDepartUseTargetRefreshExtend.activitiTargetRefresh(vo));
        } else if (ConstantEnum.ACTTYPE.phyis.getVal().equals(actType) && ttActPhysicalTargetRefreshExtend != null) {
            actTargetVo.setItems((List) ttActPhysicalTargetRefreshExtend.activitiTargetRefresh(vo));
        } else {
            actTargetVo.setItems(this.activitiTargetRefresh(headList));
        }
        return actTargetVo;
    }
    @Override
    public JSONArray activitiTargetRefresh( List<ActTargetConfigEntity> headList){
        JSONArray jsonArray = new JSONArray();
        if (CollectionUtil.listEmpty(headList)) {
            return jsonArray;
        }
        headList = headList == null ? new ArrayList<ActTargetConfigEntity>() : headList;
        JSONObject object = new JSONObject();
        headList.forEach((item) -> {
            String key = item.getFiled();
            String value = item.getDefaultValue();
            value = value == null ? "" : value;
            if (StringUtil.isNotBlank(key)) {
                object.put(key, value);
            }
        });
        jsonArray.add(object);
        return jsonArray;
    }
}
