/*
 * Manages activity headers (TtActEntity) together with their detail rows and product-share rows.
 * It saves and edits a header along with the detail rows staged under a temporary uuid, deletes
 * and looks up headers, and handles workflow callbacks that move bpmStatus and post budget use or
 * return. Save and update follow the same path: write the header, stamp the staged details with
 * the header's activity code, register customer/terminal post links, total the detail amounts onto
 * the header, then insert share products when checkShareProduct reports 1. Status callbacks route
 * through updateTtActBpmStatus, which books budget first and writes the new status only when that
 * succeeds.
 */
package com.biz.eisp.act.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.dao.TtActDao;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.dao.TtActProductDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.service.ActEndService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActPriceActivitiVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActProductVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.surplus.Service.TtCustPostService;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Every public method runs in a Spring transaction, so a RuntimeException thrown partway through a
 * save or update rolls back the header and detail writes made before it.
 */
@Transactional
@Service
public class TtActServiceImplImpl extends BaseServiceImpl<TtActEntity> implements TtActService {

    @Autowired
    private TtActDao ttActQuotaDao;

    @Autowired
    private TtActDetailDao ttActQuotaDetailDao;

    @Autowired
    private TtActProductDao ttActQuotaProductDao;

    /**
     * Used for the share-product check, for detail lookups by codes or activity codes, and for
     * cascading deletes of details.
     */
    @Autowired
    private TtActDetailService ttActDetailService;

    /**
     * Called by most workflow callbacks with the business object id, either before or after the
     * status update depending on the callback.
     */
    @Autowired
    private ActEndService actEndService;

    /**
     * Receives budget use and return postings when an activity is approved, rejected or sent back.
     */
    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    /**
     * Records a customer/terminal post link for each detail stamped during save or update.
     */
    @Autowired
    private TtCustPostService ttCustPostService;

    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;

    @Override
    public PageInfo<TtActVo> findTtActPage(TtActVo vo, Page page) {
        return PageAutoHelperUtil.generatePage(() -> ttActQuotaDao.findTtActList(vo), page);
    }

    @Override
    public PageInfo<TtActDetailVo> findTtActDetailPage(TtActDetailVo vo, Page page) {
        return PageAutoHelperUtil.generatePage(() -> ttActQuotaDetailDao.findTtActDetailList(vo), page);
    }

    /**
     * 保存额度申请头表
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtActServiceImplImpl.class)
    public boolean save(TtActVo vo) {
        // The temporary uuid is the only link to the staged detail rows, so a blank one returns
        // false before anything is written.
        if (StringUtils.isBlank(vo.getTempUuid())) return false;
        TtActEntity entity = new TtActEntity();
        try {
            // Only non-null fields of vo are copied; a copy failure is printed and rethrown as
            // BusinessException.
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException("转化异常");
        }
        //初始化基本变量
        entity.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
        // The activity code is generated before the insert and becomes the key that ties detail
        // rows and share products to this header.
        entity.setActCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota.name()));
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        insertSelective(entity);

        //获取临时表对应的所有额度明细数据
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid", vo.getTempUuid());
        // Fetches every detail row staged under the temporary uuid, whether or not it already
        // carries a detail code.
        List<TtActDetailEntity> details = ttActQuotaDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(details)) {
            //明细插入流水号，关联上头表
            details.stream().filter((dl) -> {
                // Only details without a detail code are stamped with the activity code, NEW
                // status and a fresh detail code; rows that already have a code keep their
                // existing values.
                return StringUtils.isBlank(dl.getActDetailCode());
            }).forEach((item) -> {
                item.setActCode(entity.getActCode());
                item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                item.setActDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota_detail.name()).toString());
                //插入岗位关系表
                ttCustPostService.saveCustTermPost(entity.getActCode(), item.getCustomerCode(), item.getTerminalCode());
            });
            // The batch update writes back every fetched detail, including the ones the filter
            // skipped.
            ttActQuotaDetailDao.updateBatchByPrimaryKeySelective(details);

            //更新主表总额度
            BigDecimal amount = BigDecimal.ZERO;
            for (TtActDetailEntity item : details) {
                // Null amounts count as zero. For example, staged amounts 300, null and 200 give a
                // header amount of 500.
                amount = amount.add((item.getAmount() == null ? BigDecimal.ZERO: item.getAmount()));
            }
            ttActQuotaDao.updateActHeadAmount(amount, entity.getId());

            //判断是否启用分摊 并插入分摊明细
            int need = ttActDetailService.checkShareProduct(vo.getTempUuid());
            if (need == 1) { //需要插入分摊明细
                String  productId = vo.getProductJson();
                List<TtActProductVo> productVos = new ArrayList<>();
                if (StringUtils.isNotBlank(productId)){
                    // productJson is parsed as a JSON array of TtActProductVo. A blank value
                    // leaves the list empty, which leads to the exception below.
                    productVos = JSONArray.parseArray(productId,TtActProductVo.class);
                }
                if (CollectionUtil.listNotEmptyNotSizeZero(productVos)) {
                    List<TtActProductEntity> products = new ArrayList<>();
                    productVos.stream().forEach((item) -> {
                        TtActProductEntity productEntity = new TtActProductEntity();
                        try {
                            MyBeanUtils.copyBeanNotNull2Bean(item, productEntity);
                            productEntity.setActCode(entity.getActCode());
                            productEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                            products.add(productEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new BusinessException("转化异常");
                        }
                    });
                    // Each product is copied from its vo and tied to the header by activity code
                    // before the insert.
                    ttActQuotaProductDao.insertList(products);
                } else {
                    throw new BusinessException("分摊明细不能为空！");
                }
            }else{
                return true;
            } //判断分摊结束

        } else {
            // A save with no staged details fails here after the header insert, and the
            // transaction rolls that insert back.
            throw new RuntimeException("未添加活动明细,不能保存");
        }
        return true;
    }

    @Override
    public void updateProcessKey(TtActVo vo) {
        // An empty id returns silently. The selective update writes only the process key and
        // applicant fields, leaving the other columns untouched.
        if (StringUtils.isEmpty(vo.getId())) return;
        TtActEntity entity = new TtActEntity();
        entity.setId(vo.getId());
        entity.setProcessKey(vo.getProcessKey());
        entity.setApplyUserBy(vo.getApplyUserBy());
        entity.setApplyTime(vo.getApplyTime());
        entity.setApplyUserName(vo.getApplyUserName());
        updateByPrimaryKeySelective(entity);
    }

    /**
     * 修改额度申请头表
     */
    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtActServiceImplImpl.class)
    public boolean update(TtActVo vo) {
        TtActEntity entity = this.selectByPrimaryKey(vo.getId());
        // A stored record with no tempUuid returns false before anything is written. Details are
        // then looked up by the tempUuid on the entity after vo is copied onto it.
        if (StringUtils.isBlank(entity.getTempUuid())) return false;
        // Only headers in COMMIT, REJECT or BACK status can be edited. Any other status throws
        // before vo is copied or anything is written.
        if (!entity.getBpmStatus().equals(ConstantEnum.bpmStatus.COMMIT.getValue()) && !entity.getBpmStatus().equals(ConstantEnum.bpmStatus.REJECT.getValue()) && !entity.getBpmStatus().equals(ConstantEnum.bpmStatus.BACK.getValue())) {
            throw new RuntimeException("数据流程中不能修改！");
        }
        try {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException("转化异常");
        }
        // An edited header is reset to NEW enable status, whatever vo carried.
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        this.updateByPrimaryKeySelective(entity);

        //明细处理
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid", entity.getTempUuid());
        List<TtActDetailEntity> details = ttActQuotaDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(details)) {
            // Unlike save, every staged detail is re-stamped with the activity code and NEW
            // status. A detail code is generated only where one is missing, so existing codes stay
            // the same across edits.
            details.forEach((item) -> {
                item.setActCode(entity.getActCode());
                item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                if (StringUtils.isBlank(item.getActDetailCode())) {
                    item.setActDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota_detail.name()).toString());
                }
                // Post links are saved again for every staged detail on each edit, not only for
                // new ones.
                ttCustPostService.saveCustTermPost(entity.getActCode(), item.getCustomerCode(), item.getTerminalCode());
            });
            ttActQuotaDetailDao.updateBatchByPrimaryKeySelective(details);
        }

        //更新主表总额度
        BigDecimal amount = BigDecimal.ZERO;
        // The header total is recomputed from all staged details on each edit, with nulls counted
        // as zero.
        for (TtActDetailEntity item : details) {
            amount = amount.add((item.getAmount() == null ? BigDecimal.ZERO: item.getAmount()));
        }
        ttActQuotaDao.updateActHeadAmount(amount, entity.getId());

        //分摊设置更新
        Example example_ = new Example(TtActProductEntity.class);
        Example.Criteria criteria_ = example_.createCriteria();
        criteria_.andEqualTo("actCode", entity.getActCode());
        // All existing share products for the activity code are deleted first, so an edit replaces
        // the set instead of appending to it. When sharing is not needed, they stay deleted.
        ttActQuotaProductDao.deleteByExample(example_);

        int need = ttActDetailService.checkShareProduct(entity.getTempUuid());
        if (need == 1) { //需要插入分摊明细
            // Update reads products from productVoList, whereas save parses productJson.
            List<TtActProductVo> productVos = vo.getProductVoList();
            if (CollectionUtil.listNotEmptyNotSizeZero(productVos)) {
                List<TtActProductEntity> products = new ArrayList<>();
                productVos.stream().forEach((item) -> {
                    TtActProductEntity productEntity = new TtActProductEntity();
                    try {
                        MyBeanUtils.copyBeanNotNull2Bean(item, productEntity);
                        productEntity.setActCode(entity.getActCode());
                        productEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                        products.add(productEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                ttActQuotaProductDao.insertList(products);
            } else {
                // Sharing is enabled but no products were supplied. The header and detail writes
                // above are already done within this transaction when this is thrown.
                throw new BusinessException("分摊明细不能为空！");
            }
        } else {
            return true;
        } //判断分摊结束
        return true;
    }

    /**
     * 根据活动号获取活动申请
     */
    @Override
    public TtActEntity getTtActVoByActCode(String actCode) {
        // Returns the first header whose activity code matches, or null when none does.
        TtActEntity ttActEntity = null;
        Example example = new Example(TtActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", actCode);
        List<TtActEntity> entities = ttActQuotaDao.selectByExample(example);
        if (entities != null && entities.size() > 0) {
            ttActEntity = entities.get(0);
        }
        return ttActEntity;
    }

    @Override
    public List<TtActVo> findTtActList(TtActVo vo) {
        return ttActQuotaDao.findTtActList(vo);
    }

    @Override
    public PageInfo<TtActVo> findTtActListForAdvance(TtActVo vo, Page page) {
        // Overwrites the caller's vo so the query is limited to quota-type activities whose
        // bpmStatus is PASS.
        vo.setActType(ConstantEnum.ACTTYPE.quota.getVal());
        vo.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
        List<KnlDictDataEntity> entities = DictUtil.getDictList("pay_type");
        List<String> payType = new ArrayList<String>();
        // The list is seeded with "_", so the query always receives at least one pay type even
        // when no dictionary entry qualifies.
        payType.add("_");
        final String pay_type_code = "pay_type_code";
        final String pay_type = "BILL";
        if (entities != null) {
            entities.forEach(item -> {
                Map<String,Object> extendMap = item.getExtendMap();
                // A pay_type dictionary entry is included only if its extend map has a non-null
                // pay_type_code whose string form equals BILL.
                if (extendMap != null && extendMap.containsKey(pay_type_code) && extendMap.get(pay_type_code) != null && StringUtils.equals(pay_type,extendMap.get(pay_type_code).toString())){
                    payType.add(item.getDictCode());
                }
            });
        }
        return PageAutoHelperUtil.generatePage(() -> ttActQuotaDao.findTtActListForAdvance(vo,payType), page);
    }

    @Override
    public void doQuotaBpmStatus(ActivitiCallBackVo activitiCallBackVo) {
        // An empty business id returns without ending the activity or touching status or budget.
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        // Here the activity is ended before the status and budget update. The physical and
        // depart-use callbacks below do these two steps in the opposite order.
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId());
        ApiResultUtil.objResult(this.updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
    }

    @Override
    public void doDepartCostCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId());
        ApiResultUtil.objResult(this.updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
    }

    @Override
    public void doActPriceCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId());
        ApiResultUtil.objResult(this.updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
    }

    @Override
    public void doPhysicalCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        // The status and budget update runs first, and actEnd follows.
        ApiResultUtil.objResult(this.updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId());
    }

    @Override
    public void doDepartUseCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        if (StringUtils.isEmpty(activitiCallBackVo.getBusinessObjId())) {
            return;
        }
        // As in the physical callback, the status update runs before actEnd.
        ApiResultUtil.objResult(this.updateTtActBpmStatus(activitiCallBackVo.getBpmStatus(), activitiCallBackVo.getBusinessObjId()));
        actEndService.actEnd(activitiCallBackVo.getBusinessObjId());
    }


    @Override
    public AjaxJson updateTtActBpmStatus(String status, String id) {
        AjaxJson ajaxJson = new AjaxJson();
        // A missing id or status returns a fresh result with no budget posting and no status
        // write.
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(status)) return ajaxJson;
        // Budget is posted before the status change. If posting reports failure, its result is
        // returned and bpmStatus is left as it was.
        ajaxJson = doUseBuget(status, id);
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        TtActEntity ttActEntity = new TtActEntity();
        ttActEntity.setBpmStatus(status);
        ttActEntity.setId(id);
        // An APPROVAL status also stamps applyTime with the current time. The selective update
        // leaves every other column unchanged.
        if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), status)) ttActEntity.setApplyTime(DateUtils.dateNow2Str());
        ttActQuotaDao.updateByPrimaryKeySelective(ttActEntity);
        return ajaxJson;
    }

    private AjaxJson doUseBuget(String bpmStatus1, String id) {
        AjaxJson ajaxJson = new AjaxJson();
        // Only APPROVAL, REJECT and BACK statuses affect the budget. Any other status returns a
        // fresh result without reading the header.
        if (!StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)
                && !StringUtils.equals(ConstantEnum.bpmStatus.REJECT.getValue(), bpmStatus1)
                && !StringUtils.equals(ConstantEnum.bpmStatus.BACK.getValue(), bpmStatus1)) {
            return ajaxJson;
        }

        TtActEntity ttActEntity = ttActQuotaDao.selectByPrimaryKey(id);
        // Act type "2" goes to the quota posting and "5" to the departmental-use posting. Any
        // other type posts nothing and returns the fresh result.
        if ("2".equals(ttActEntity.getActType())) {
            ajaxJson = doQueotaBugutFee(ajaxJson, ttActEntity, bpmStatus1);
        } else if ("5".equals(ttActEntity.getActType())) {
            ajaxJson = doDepartUseBugutFee(ajaxJson, ttActEntity, bpmStatus1);
        }
        return ajaxJson;
    }

    private AjaxJson doQueotaBugutFee(AjaxJson ajaxJson, TtActEntity ttActEntity, String bpmStatus1) {
        // Details are read here by activity code rather than by temporary uuid, so only rows
        // already stamped by save or update are counted.
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", ttActEntity.getActCode());
        List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(example);
        BigDecimal sumAmount = BigDecimal.ZERO;
        for (TtActDetailEntity item : detailEntities) {
            sumAmount = sumAmount.add(item.getAmount());
        }
        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(ttActEntity.getBudgetCode());
        feeUseBudgutParam.setAmount(sumAmount);
        feeUseBudgutParam.setFromAddress("tt_act");
        feeUseBudgutParam.setBusinessCode(ttActEntity.getActCode());
        feeUseBudgutParam.setBusinessName(ttActEntity.getActName());
        // APPROVAL posts a USE entry against the header's budget code, while REJECT and BACK post
        // a BACK entry for the same total. For example, approved details of 1000 and 500 occupy
        // 1500, and a later rejection returns 1500.
        if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)) {
            feeUseBudgutParam.setNote("定额活动占用" + ttActEntity.getActCode());
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
            ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        } else {
            feeUseBudgutParam.setNote("定额活动退回" + ttActEntity.getActCode());
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
            ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        }
        return ajaxJson;
    }

    private AjaxJson doDepartUseBugutFee(AjaxJson ajaxJson, TtActEntity ttActEntity, String bpmStatus1) {
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", ttActEntity.getActCode());
        List<TtActDetailEntity> detailEntities = ttActQuotaDetailDao.selectByExample(example);
        BigDecimal sumAmount = BigDecimal.ZERO;
        for (TtActDetailEntity item : detailEntities) {
            sumAmount = sumAmount.add(item.getAmount());
        }
        FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
        feeUseBudgutParam.setBugetCode(ttActEntity.getBudgetCode());
        feeUseBudgutParam.setAmount(sumAmount);
        feeUseBudgutParam.setFromAddress("tt_act");
        feeUseBudgutParam.setBusinessCode(ttActEntity.getActCode());
        feeUseBudgutParam.setBusinessName(ttActEntity.getActName());
        // Follows the same USE or BACK choice as the quota posting, differing only in the note
        // text.
        if (StringUtils.equals(ConstantEnum.bpmStatus.APPROVAL.getValue(), bpmStatus1)) {
            feeUseBudgutParam.setNote("部门领用活动占用" + ttActEntity.getActCode());
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
            ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        } else {
            feeUseBudgutParam.setNote("部门领用活动退回" + ttActEntity.getActCode());
            feeUseBudgutParam.setType(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
            ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        }
        return ajaxJson;
    }

    @Override
    public void updateAuditStatus(List<String> detailCode) {
        // Loads the details for the given codes in order to find which headers they belong to.
        List<TtActDetailEntity> actDetailEntities = ttActDetailService.findDetailByCodes(detailCode);     // 传入编码对应的明细集合
        List<String> actCode = actDetailEntities.stream().map(TtActDetailEntity::getActCode).distinct().collect(Collectors.toList());    // 明细对应的主单code集合
        // All details under those headers are reloaded, because a header's audit status depends on
        // every detail it has, not only on the ones passed in.
        List<TtActDetailEntity> actDetailAll = ttActDetailService.findDetailByActCodes(actCode);        // 这些主单下的所有明细集合

        // 根据主单code分组主单下的所有明细
        Map<String, List<TtActDetailEntity>> detailMap = new HashMap<>();
        actDetailAll.stream().collect(Collectors.groupingBy(TtActDetailEntity::getActCode, Collectors.toList())).forEach((actCodeTemp, list) -> {
            detailMap.put(actCodeTemp, list);
        });

        // 遍历所有主单，如果下面所有明细都是正常状态，那么该主单仍然正常，只要有一个明细不是正常，那么该主单就不再正常
        detailMap.forEach((k, v) -> {
            boolean flag = true;
            Example example = new Example(TtActEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("actCode", k);
            TtActEntity entity = new TtActEntity();
            for (TtActDetailEntity item : v) {
                // A single detail with audit status ZERO marks the whole header ZERO. A null
                // status does not count as ZERO. For example, detail statuses ONE, null and ONE
                // leave the header ONE, while ONE and ZERO make it ZERO.
                if (ConstantEnum.YesNoEnum.ZERO.getValue().equals(item.getAuditStatus())) {
                    flag = false;
                }
            }
            if (flag) {
                entity.setAuditStatus(ConstantEnum.YesNoEnum.ONE.getValue());   // 正常
            } else {
                entity.setAuditStatus(ConstantEnum.YesNoEnum.ZERO.getValue());   // 有异常
            }

            // The update matches by activity code and sets only auditStatus on every matching
            // header.
            ttActQuotaDao.updateByExampleSelective(entity, example);
        });
    }

    @Override
    @EnableModifyLog(name = "删除", serviceclass = TtActServiceImplImpl.class)
    public AjaxJson delete(String id) {
        AjaxJson j = new AjaxJson();
        TtActEntity entity = ttActQuotaDao.selectByPrimaryKey(id);
        // Only COMMIT, REJECT or BACK headers can be deleted. Headers in any other status get a
        // failure message and nothing is removed.
        if (entity.getBpmStatus().equals(ConstantEnum.bpmStatus.COMMIT.getValue()) || entity.getBpmStatus().equals(ConstantEnum.bpmStatus.REJECT.getValue()) || entity.getBpmStatus().equals(ConstantEnum.bpmStatus.BACK.getValue())) {
            int i = ttActQuotaDao.deleteByPrimaryKey(id);
            // Details are removed only when the header row was actually deleted. The returned
            // result carries no message on success.
            if (i > 0) {
                //对应的明细也删除
                ttActDetailService.deleteDetailByActCode(entity.getActCode());
            }
        } else {
            j.setSuccess(false);
            j.setMsg("审批中或者审批通过的活动不允许删除!");
        }
        return j;
    }

    @Override
    public List<TtActEntity> getActEntitys(List<String> codes) {
        Example example = new Example(TtActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Returns all headers whose activity code is in the given list.
        criteria.andIn("actCode",codes);
        return ttActQuotaDao.selectByExample(example);
    }

    /**
     * @Description: 专项费用回调
     * @Param: [activitiCallBackVo]
     */
    @Override
    public void doProjectActCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
        // Unlike the other callbacks, this writes the status directly with no empty-id check, no
        // budget posting and no actEnd call.
        TtActEntity entity = new TtActEntity();
        entity.setId(activitiCallBackVo.getBusinessObjId());
        entity.setBpmStatus(activitiCallBackVo.getBpmStatus());
        ttActQuotaDao.updateByPrimaryKeySelective(entity);
    }

    /**
     * 获取目标达成
     */
    @Override
    public String getTargetDataForPrice(String id) {
        // Builds a one-element JSON array summarising the header's detail totals, its forecast
        // ratio and its budget amount.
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
            // Like the two forecast fields, a null amount is counted as zero.
            amount = amount.add(item.getAmount()==null?BigDecimal.ZERO:item.getAmount());
            // Only the integer part of each forecast sales number is added. For example, 12 and 7
            // sum to 19.
            forecastSalesNum = forecastSalesNum.add(item.getForecastSalesNum()==null?BigDecimal.ZERO:new BigDecimal(item.getForecastSalesNum().intValue()));
            forecastSalesAmount = forecastSalesAmount.add(item.getForecastSalesAmount()==null?BigDecimal.ZERO:item.getForecastSalesAmount());
        }

        // The ratio is the summed amount over the summed forecast sales amount, held to 4 decimal
        // places with rounding mode 4 (HALF_UP) and then multiplied by 100. For example, 1500 /
        // 20000 gives 0.0750, which becomes 7.5000. If every detail has a null forecast sales
        // amount, or there are no details, the divisor is zero and the ratio is left empty.
        String actRatio = forecastSalesAmount.signum() == 0 ? "" : amount.divide(forecastSalesAmount,4,4).multiply(new BigDecimal(100)).toString();
        actPriceActivitiVo.setActRatio(actRatio);
        actPriceActivitiVo.setAllRatio("");
        actPriceActivitiVo.setAmount(amount.toString());
        actPriceActivitiVo.setForecastSalesNum(forecastSalesNum.toString());
        // The forecast sales amount is rendered with engineering notation. The other amounts use
        // plain toString.
        actPriceActivitiVo.setForecastSalesAmount(forecastSalesAmount.toEngineeringString());
        // The budget is looked up by the header's budget code alone, with null for the first
        // argument. A null budget amount is reported as an empty string.
        TtFeeBudgetEntity budgetEntity =ttFeeBudgetService.getEntity(null, actEntity.getBudgetCode());
        actPriceActivitiVo.setBudgetAmount(budgetEntity.getAmount()==null?"":budgetEntity.getAmount().toString());
        actPriceActivitiVos.add(actPriceActivitiVo);
        String json = JSONArray.toJSONString(actPriceActivitiVos);
        return json;
    }
}
