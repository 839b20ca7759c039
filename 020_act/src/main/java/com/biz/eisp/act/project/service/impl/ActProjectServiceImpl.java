/*
 * Loads, validates, saves and deletes project-type activities, each made of a head row plus
 * detail, budget and product rows, and fetches process target settings for them. Child rows are
 * tied to the head by actCode, not by head id, so packageHead must give a new head its code before
 * any child is written. saveOrUpdate runs the checks, then the package helpers, then either a
 * by-id diff against stored rows or plain inserts, then saves targets and calls the after-save
 * hook. Optional extension beans, when present, replace or add to the default loading, checking
 * and target-refresh steps.
 */
package com.biz.eisp.act.project.service.impl;

import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.dao.TtActDao;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.dao.TtActProductDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.project.dao.TtActbudgetDao;
import com.biz.eisp.act.project.service.ActProjectActivitiTargetRefreshExtend;
import com.biz.eisp.act.project.service.ActProjectLoadDetailEntitiesExtend;
import com.biz.eisp.act.project.service.ActProjectSaveVoGetExtend;
import com.biz.eisp.act.project.service.ActProjectService;
import com.biz.eisp.act.project.service.ActprojectCheckSaveOrUpdateExtend;
import com.biz.eisp.act.project.service.TargetDataProjectExtendService;
import com.biz.eisp.act.service.ActSaveOrUpdateAfterExtend;
import com.biz.eisp.act.service.TtActDeleteExtend;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.TtActDetailRsp;
import com.biz.eisp.activiti.ActTargetConfigFeign;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.vo.ActTargetContentObjVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.budget.config.TtCostTypeCategoriesFeign;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.TtCostTypeFineFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.project.vo.ActDetailSaveVo;
import com.biz.eisp.project.vo.ActProjectSaveVo;
import com.biz.eisp.tk.utils.BeanCopyUtils;
import com.biz.eisp.tools.CodeRuleUtil;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.formula.functions.T;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class ActProjectServiceImpl implements ActProjectService {

    @Autowired
    private TtActDao ttActDao;

    @Autowired
    private TtActService ttActService;

    @Autowired
    private TtActDetailDao ttActDetailDao;

    @Autowired
    private TtActProductDao ttActProductDao;

    @Autowired
    private TtActbudgetDao ttActbudgetDao;

    @Autowired
    private TtCostTypeFeign ttCostTypeFeign;

    @Autowired
    private TtCostTypeCategoriesFeign ttCostTypeCategoriesFeign;

    @Autowired
    private ActivitiFeign activitiFeign;

    @Autowired
    private ActCommonService actCommonService;

    @Autowired
    private ActTargetConfigFeign actTargetConfigFeign;

    @Autowired
    private TtCostTypeFineFeign ttCostTypeFineFeign;

    /**
     * required = false leaves each of these extension fields null when no bean of its type exists;
     * every place that uses one checks it for null first.
     */
    @Autowired(required = false)
    private ActprojectCheckSaveOrUpdateExtend actprojectCheckSaveOrUpdateExtend;

    @Autowired(required = false)
    private ActProjectActivitiTargetRefreshExtend actProjectActivitiTargetRefreshExtend;

    @Autowired(required = false)
    private TargetDataProjectExtendService targetDataProjectExtendService;

    @Autowired(required = false)
    private ActSaveOrUpdateAfterExtend actSaveOrUpdateAfterExtend;

    @Autowired(required = false)
    private TtActDeleteExtend actDeleteExtend;

    @Autowired(required = false)
    private ActProjectLoadDetailEntitiesExtend actProjectLoadDetailEntitiesExtend;

    @Autowired(required = false)
    private ActProjectSaveVoGetExtend actProjectSaveVoGetExtend;

    /**
     * Reads every detail row stored under the activity code and wraps each as a response object
     * that carries the cost-type configuration of its subclass, then lets the optional extension
     * adjust the built list.
     */
    private List<TtActDetailRsp> loadDetailEntities(String actCode) {
        // 明细
        Example exampleDetail = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = exampleDetail.createCriteria();
        criteria.andEqualTo("actCode", actCode);
        List<TtActDetailEntity> detailEntities = ttActDetailDao.selectByExample(exampleDetail);

        // 整个活动配置数据也带出来
        List<TtActDetailRsp> listData = Lists.newArrayList();
        // Caches the remote configuration per subclass code, so rows with subclasses A, A and B
        // cost two remote calls, not three; if a lookup yields null attributes, computeIfAbsent
        // stores nothing and the next row with that code calls again.
        Map<String, Map<String, Object>> costTypeConsMap = new HashMap<>();
        for (TtActDetailEntity entity : detailEntities) {
            Map<String, Object> data = costTypeConsMap.computeIfAbsent(entity.getActSubclassCode(), (key) -> ttCostTypeFineFeign.checkfindCostTypeCons(key).getAttributes());
            TtActDetailRsp rsp = BeanCopyUtils.copyToBean(entity, TtActDetailRsp.class);
            rsp.setProjectActDetailConfig(data);
            listData.add(rsp);
        }

        // The extension gets the activity code and the finished list, and whatever it changes in
        // listData is what the caller receives.
        if (null != actProjectLoadDetailEntitiesExtend) {
            actProjectLoadDetailEntitiesExtend.loadDetailEntitiesExtend(actCode, listData);
        }

        return listData;
    }

    @Override
    public ActProjectSaveVo getActProjectSaveVoByCode(String code, String id) {
        ActProjectSaveVo actProjectSaveVo = new ActProjectSaveVo();
        // 头信息
        TtActEntity head = ttActDao.selectByPrimaryKey(id);
        // 明细
        List<TtActDetailRsp> detailEntities = null;
        // The extension takes precedence; a null result from it, or no extension at all, falls
        // back to the database query, while an empty list it returns is kept as is.
        if (null != actProjectSaveVoGetExtend) {
            detailEntities = actProjectSaveVoGetExtend.getActDetailEntityList(head);
        }

        if (null == detailEntities) {
            detailEntities = loadDetailEntities(head.getActCode());
        }

        // 预算信息
        List<TtActbudgetEntity> ttActbudgetEntities = null;
        // Same rule as for details: only a null from the extension, or no extension, leads to the
        // query by actCode.
        if (null != actProjectSaveVoGetExtend) {
            ttActbudgetEntities = actProjectSaveVoGetExtend.getActBudgetEntityList(head);
        }

        if (null == ttActbudgetEntities) {
            // 预算信息
            Example exampleBudget = new Example(TtActbudgetEntity.class);
            Example.Criteria criteriaBudget = exampleBudget.createCriteria();
            criteriaBudget.andEqualTo("actCode", head.getActCode());
            ttActbudgetEntities = ttActbudgetDao.selectByExample(exampleBudget);

        }

        // 产品信息
        Example exampleProduct = new Example(TtActProductEntity.class);
        Example.Criteria criteriaProduct = exampleProduct.createCriteria();
        criteriaProduct.andEqualTo("actCode", head.getActCode());
        List<TtActProductEntity> productEntities = ttActProductDao.selectByExample(exampleProduct);
        actProjectSaveVo.setHead(head);
        actProjectSaveVo.setBudgets(ttActbudgetEntities);
        Map<String, List<TtActDetailRsp>> detailListMap = new HashMap<>();
        // Details and products are grouped by category code, which is the only key used to attach
        // them to a category section below.
        detailEntities.stream().collect(Collectors.groupingBy(TtActDetailEntity::getCategoriesCode, Collectors.toList())).forEach((categoriesCode, list) -> detailListMap.put(categoriesCode, list));
        Map<String, List<TtActProductEntity>> productListMap = new HashMap<>();
        productEntities.stream().collect(Collectors.groupingBy(TtActProductEntity::getCategoriesCode, Collectors.toList())).forEach((categoriesCode, list) -> productListMap.put(categoriesCode, list));
        // 去重
        List<String> codeDetail = new ArrayList(detailListMap.keySet());
        List<String> productDetail = new ArrayList(productListMap.keySet());
        codeDetail.addAll(productDetail);
        List<String> codes = codeDetail.stream().distinct().collect(Collectors.toList());
        // Only categories the cost-type service returns for these codes become sections, so
        // details or products whose category code it does not return are left out of the result.
        List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities = ApiResultUtil.listResult(ttCostTypeFeign.findListByCodes(codes), true);
        List<String> categoriesCodes = costTypeCategoriesEntities.stream().map(TtCostTypeCategoriesEntity::getCategoriesCode).collect(Collectors.toList());
        List<TtCostTypeCategoriesExtendEntity> listAll = ttCostTypeFeign.findCategoriesExtendByCode(categoriesCodes).getObjList();
        Map<String, List<TtCostTypeCategoriesExtendEntity>> listMap = new HashMap<>();
        listAll.stream().collect(Collectors.groupingBy(TtCostTypeCategoriesExtendEntity::getCategoriesCode, Collectors.toList())).forEach((categoriesCode, list) -> listMap.put(categoriesCode, list));
        // Each category's extension entries are ordered by orderNum, giving the caller a stable
        // display order within the category.
        listMap.forEach((k, v) -> Collections.sort(v, Comparator.comparing(TtCostTypeCategoriesExtendEntity::getOrderNum)));
        List<ActDetailSaveVo> categories = new ArrayList<>();
        costTypeCategoriesEntities.forEach(item -> {
            ActDetailSaveVo vo = new ActDetailSaveVo();
            vo.setCategoriesCode(item.getCategoriesCode());
            vo.setCategoriesName(item.getCategoriesName());
            // Map lookups return null for a category with no details, products or extension
            // entries, so these fields may be null rather than empty lists.
            vo.setItems(detailListMap.get(item.getCategoriesCode()));
            vo.setProducts(productListMap.get(item.getCategoriesCode()));
            vo.setExtendEntities(listMap.get(item.getCategoriesCode()));
            categories.add(vo);
        });

        actProjectSaveVo.setCategories(categories);
        return actProjectSaveVo;
    }

    /**
     * A failed check is reported through ajaxJson.setErrMsg followed by an immediate return, and
     * saveOrUpdate stops when ajaxJson.isSuccess() is then false. Budgets and categories must be
     * non-empty before the further check runs, and an extension, when present, replaces the
     * default check instead of adding to it.
     */
    private void checkSaveOrUpdate(ActProjectSaveVo actProjectSaveVo, AjaxJson ajaxJson) {
        if (!CollectionUtil.listNotEmptyNotSizeZero(actProjectSaveVo.getBudgets())) {
            ajaxJson.setErrMsg("请选择预算");
            return;
        }

        if (!CollectionUtil.listNotEmptyNotSizeZero(actProjectSaveVo.getCategories())) {
            ajaxJson.setErrMsg("请选择活动大类");
            return;
        }

        if (actprojectCheckSaveOrUpdateExtend != null) {
            actprojectCheckSaveOrUpdateExtend.checkSaveOrUpdate(actProjectSaveVo, ajaxJson);
        } else {
            checkSaveOrUpdateNormal(actProjectSaveVo, ajaxJson);
        }
    }

    /**
     * Requires every submitted category to be among those the remote service returns for the
     * distinct budget codes. For example, if the budgets allow C1, C2 and C3, then categories C1
     * and C3 pass, while C4 is rejected with its name in the message. Budgets and categories are
     * assumed non-null, as checkSaveOrUpdate ensures.
     */
    @Override
    public void checkSaveOrUpdateNormal(ActProjectSaveVo actProjectSaveVo, AjaxJson ajaxJson) {
        // 校验数据
        List<String> budgetCodes = actProjectSaveVo.getBudgets().stream().map(TtActbudgetEntity::getBudgetCode).distinct().collect(Collectors.toList());
        // 获取活动预算设置的活动大类
        List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities = ApiResultUtil.listResult(ttCostTypeCategoriesFeign.chooseTypeList(budgetCodes));
        if (!CollectionUtil.listNotEmptyNotSizeZero(costTypeCategoriesEntities)) {
            ajaxJson.setErrMsg("所选预算无任何活动大类可以选择");
            return;
        }

        // Collectors.toMap throws IllegalStateException if the service returns the same category
        // code twice.
        Map<String, TtCostTypeCategoriesEntity> mapType = costTypeCategoriesEntities.stream()
                .collect(Collectors.toMap(TtCostTypeCategoriesEntity::getCategoriesCode, (item -> item)));

        // 校验
        for (ActDetailSaveVo actDetailSaveVo : actProjectSaveVo.getCategories()) {
            // Only the first category that does not belong is reported; later ones are not
            // examined.
            if (!mapType.containsKey(actDetailSaveVo.getCategoriesCode())) {
                ajaxJson.setErrMsg("活动大类：" + actDetailSaveVo.getCategoriesName() + " 不属于所选预算");
                return;
            }

        }
    }

    @Override
    public AjaxJson saveOrUpdate(ActProjectSaveVo actProjectSaveVo) {
        AjaxJson ajaxJson = new AjaxJson();
        checkSaveOrUpdate(actProjectSaveVo, ajaxJson);

        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }

        String headId = "";
        TtActEntity head = packageHead(actProjectSaveVo);
        List<TtActDetailEntity> actDetails = packageDetail(actProjectSaveVo);
        List<TtActbudgetEntity> budgets = packageBudgetDetail(actProjectSaveVo);
        List<TtActProductEntity> produts = packageProductDetail(actProjectSaveVo);
        // A non-empty head id selects the update path; otherwise the head is new, and packageHead
        // has already generated its actCode.
        if (StringUtil.isNotEmpty(head.getId())) {
            // 修改
            updateHead(head);
            // Detail rows are synchronised by id against those stored under the head's actCode
            // before the amount is totalled from the same list.
            updateDetail(actDetails, head);
            // 明细金额汇总
            BigDecimal amount = BigDecimal.ZERO;
            for (int i = 0; i < actDetails.size(); i++) {
                BigDecimal amountTemp = actDetails.get(i).getAmount();
                amountTemp = amountTemp == null ? BigDecimal.ZERO : amountTemp;
                amount = amount.add(amountTemp);
            }
            head.setAmount(amount);
            // The head is written a second time so that the freshly summed amount is stored;
            // updateByPrimaryKeySelective writes only non-null fields.
            ttActDao.updateByPrimaryKeySelective(head);
            updateBudgets(budgets, head);
            updateproduts(produts, head);
        } else {
            // 新增
            List<String> codes = CodeRuleUtil.getCodeList("act_project_detail", actDetails.size());
            BigDecimal amount = BigDecimal.ZERO;
            for (int i = 0; i < actDetails.size(); i++) {
                actDetails.get(i).setActDetailCode(codes.get(i));
                BigDecimal amountTemp = actDetails.get(i).getAmount();
                amountTemp = amountTemp == null ? BigDecimal.ZERO : amountTemp;
                amount = amount.add(amountTemp);
            }
            head.setAmount(amount);
            // The head is inserted before its children, and each child is stamped with the head's
            // actCode, which is how loading and deleting find them again.
            ttActDao.insertSelective(head);
            actDetails.forEach(item -> {
                item.setActCode(head.getActCode());
                ttActDetailDao.insertSelective(item);
            });

            budgets.forEach(item -> {
                item.setActCode(head.getActCode());
                ttActbudgetDao.insertSelective(item);
            });

            produts.forEach(item -> {
                item.setActCode(head.getActCode());
                ttActProductDao.insertSelective(item);
            });

        }

        // 目标设置保存
        ActTargetVo actTargetVo = getTarget(actProjectSaveVo);
        ActTargetContentObjEntity entity = actProjectSaveVo.getTarget();
        if (actTargetVo != null && entity != null) {
            List<ActTargetConfigEntity> headTarget = actTargetVo.getHead();
            List<T> itemTarget = actTargetVo.getItems();
            Gson gson = new Gson();
            // Head and item target settings are stored as JSON strings under the head id and the
            // target's process key.
            actCommonService.saveActProjectTargets(head.getId(), entity.getProcessKey(), gson.toJson(headTarget), gson.toJson(itemTarget));
        }

        // The hook receives the head after all rows and targets are written, still inside the same
        // transaction.
        if (null != actSaveOrUpdateAfterExtend) {
            actSaveOrUpdateAfterExtend.doAfterSaveOrUpdateAct(head);
        }


        // Returning actCode tells the caller the code generated for a new activity.
        ajaxJson.setObj(head.getActCode());
        return ajaxJson;
    }

    /**
     * Diffs submitted products against those stored under the head's actCode: a row without id is
     * inserted, a row whose id is stored is updated, and stored rows not resubmitted are deleted.
     * A submitted id that is not stored is neither inserted nor updated. For example, stored p1
     * and p2 with submitted p1 and a new row update p1, insert the new row and delete p2.
     */
    private void updateproduts(List<TtActProductEntity> detailEntities, TtActEntity head) {
        Example example = new Example(TtActProductEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", head.getActCode());
        List<TtActProductEntity> oldDetail = ttActProductDao.selectByExample(example);
        Map<String, TtActProductEntity> detailMap = oldDetail.stream().collect(Collectors.toMap(BaseEntity::getId, account -> account));
        List<TtActProductEntity> addList = new ArrayList<>();
        List<TtActProductEntity> updateList = new ArrayList<>();
        List<TtActProductEntity> deleteList = new ArrayList<>();
        for (TtActProductEntity item : detailEntities) {
            item.setActCode(head.getActCode());
            if (StringUtil.isEmpty(item.getId())) {
                addList.add(item);
            } else {
                if (detailMap.containsKey(item.getId())) {
                    updateList.add(item);
                    // Removing a matched id leaves in detailMap only the stored rows that were not
                    // resubmitted, which become the deletions.
                    detailMap.remove(item.getId());
                }
            }
        }
        if (detailMap != null && !detailMap.isEmpty()) {
            detailMap.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
            addList.forEach(item -> ttActProductDao.insertSelective(item));
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            updateList.forEach(item -> ttActProductDao.updateByPrimaryKeySelective(item));
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
            deleteList.forEach(item -> ttActProductDao.deleteByPrimaryKey(item.getId()));
        }
    }

    /**
     * Applies the same insert, update and delete diff as updateproduts to budget rows; blank ids
     * were already set to null in packageBudgetDetail.
     */
    private void updateBudgets(List<TtActbudgetEntity> detailEntities, TtActEntity head) {
        Example example = new Example(TtActbudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", head.getActCode());
        List<TtActbudgetEntity> oldDetail = ttActbudgetDao.selectByExample(example);
        Map<String, TtActbudgetEntity> detailMap = oldDetail.stream().collect(Collectors.toMap(TtActbudgetEntity::getId, account -> account));
        List<TtActbudgetEntity> addList = new ArrayList<>();
        List<TtActbudgetEntity> updateList = new ArrayList<>();
        List<TtActbudgetEntity> deleteList = new ArrayList<>();
        for (TtActbudgetEntity item : detailEntities) {
            item.setActCode(head.getActCode());
            if (StringUtil.isEmpty(item.getId())) {
                addList.add(item);
            } else {
                if (detailMap.containsKey(item.getId())) {
                    updateList.add(item);
                    detailMap.remove(item.getId());
                }
            }
        }
        if (detailMap != null && !detailMap.isEmpty()) {
            detailMap.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
            addList.forEach(item -> ttActbudgetDao.insertSelective(item));
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            updateList.forEach(item -> ttActbudgetDao.updateByPrimaryKeySelective(item));
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
            deleteList.forEach(item -> ttActbudgetDao.deleteByPrimaryKey(item.getId()));
        }
    }

    /**
     * Applies the same diff to detail rows, except that new rows first receive generated detail
     * codes while updated rows keep their existing codes.
     */
    private void updateDetail(List<TtActDetailEntity> detailEntities, TtActEntity head) {
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", head.getActCode());
        List<TtActDetailEntity> oldDetail = ttActDetailDao.selectByExample(example);
        Map<String, TtActDetailEntity> detailMap = oldDetail.stream().collect(Collectors.toMap(BaseEntity::getId, account -> account));
        List<TtActDetailEntity> addList = new ArrayList<>();
        List<TtActDetailEntity> updateList = new ArrayList<>();
        List<TtActDetailEntity> deleteList = new ArrayList<>();
        for (TtActDetailEntity item : detailEntities) {
            item.setActCode(head.getActCode());
            if (StringUtil.isEmpty(item.getId())) {
                addList.add(item);
            } else {
                if (detailMap.containsKey(item.getId())) {
                    updateList.add(item);
                    detailMap.remove(item.getId());
                }
            }
        }
        if (detailMap != null && !detailMap.isEmpty()) {
            detailMap.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
            // Codes are requested only for the rows being inserted, one per row, and matched by
            // position.
            List<String> codes = CodeRuleUtil.getCodeList("act_project_detail", addList.size());
            for (int i = 0; i < addList.size(); i++) {
                addList.get(i).setActDetailCode(codes.get(i));
                ttActDetailDao.insertSelective(addList.get(i));
            }
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            updateList.forEach(item -> ttActDetailDao.updateByPrimaryKeySelective(item));
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
            deleteList.forEach(item -> ttActDetailDao.deleteByPrimaryKey(item.getId()));
        }
    }

    private void updateHead(TtActEntity head) {
        ttActDao.updateByPrimaryKeySelective(head);
    }

    /**
     * A head without actCode counts as new and gets a generated code and NEW enable status. Every
     * saved head, new or existing, is set to the project activity type and COMMIT bpm status.
     */
    private TtActEntity packageHead(ActProjectSaveVo actProjectSaveVo) {
        TtActEntity entity = actProjectSaveVo.getHead();
        if (StringUtil.isEmpty(entity.getActCode())) {
            //生成活动编号
            entity.setActCode(CodeRuleUtil.getKnlCodingRulesString("act_project"));
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        }

        entity.setActType(ConstantEnum.ACTTYPE.project.getVal());
        entity.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());

        return entity;
    }

    /**
     * Flattens each category's details into one list, stamping each with its category's code and
     * name and the project activity type; categories with null or empty items add nothing.
     */
    private List<TtActDetailEntity> packageDetail(ActProjectSaveVo actProjectSaveVo) {
        List<ActDetailSaveVo> categories = actProjectSaveVo.getCategories();
        List<TtActDetailEntity> detailEntities = new ArrayList<>();
        for (ActDetailSaveVo detailSaveVo : categories) {
            List<? extends TtActDetailEntity> items = detailSaveVo.getItems();
            if (CollectionUtil.listNotEmptyNotSizeZero(items)) {
                items.forEach(item -> {
                    item.setCategoriesCode(detailSaveVo.getCategoriesCode());
                    item.setCategoriesName(detailSaveVo.getCategoriesName());
                    item.setActType(ConstantEnum.ACTTYPE.project.getVal());
                });
                detailEntities.addAll(items);
            }
        }

        return detailEntities;
    }

    /**
     * Ids that StringUtil.isEmpty treats as empty are set to null, so such rows are inserted
     * without an id value of their own; a null or empty budget list yields an empty list.
     */
    private List<TtActbudgetEntity> packageBudgetDetail(ActProjectSaveVo actProjectSaveVo) {
        List<TtActbudgetEntity> entities = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(actProjectSaveVo.getBudgets())) {
            actProjectSaveVo.getBudgets().forEach(item -> {
                if (StringUtil.isEmpty(item.getId())) {
                    item.setId(null);
                }
            });
            entities.addAll(actProjectSaveVo.getBudgets());
        }

        return entities;
    }

    /**
     * Flattens each category's products into one list, stamping only the category code, unlike
     * details, which also get a name and type.
     */
    private List<TtActProductEntity> packageProductDetail(ActProjectSaveVo actProjectSaveVo) {
        List<ActDetailSaveVo> categories = actProjectSaveVo.getCategories();
        List<TtActProductEntity> entities = new ArrayList<>();
        for (ActDetailSaveVo actDetailSaveVo : categories) {
            List<TtActProductEntity> items = actDetailSaveVo.getProducts();
            if (CollectionUtil.listNotEmptyNotSizeZero(items)) {
                items.forEach(item -> {
                    item.setCategoriesCode(actDetailSaveVo.getCategoriesCode());
                });
                entities.addAll(items);
            }
        }

        return entities;
    }

    /**
     * Refuses deletion while the activity is in approval or has passed. Otherwise it deletes the
     * head by id, then every detail, product and budget row sharing its actCode, and finally
     * passes the id to the delete extension.
     */
    @Override
    public AjaxJson deleteHead(String id) {
        AjaxJson ajaxJson = new AjaxJson();
        TtActEntity head = ttActDao.selectByPrimaryKey(id);
        if (StringUtils.equals(head.getBpmStatus(), ConstantEnum.bpmStatus.APPROVAL.getValue()) || StringUtils.equals(head.getBpmStatus(), ConstantEnum.bpmStatus.PASS.getValue())) {
            ajaxJson.setErrMsg("流程中不能删除");
            return ajaxJson;
        }

        // The head was loaded beforehand, so its actCode remains available for the child deletions
        // after its row is gone.
        ttActDao.deleteByPrimaryKey(id);

        // 明细
        Example exampleDetail = new Example(TtActDetailEntity.class);
        Example.Criteria criteriaDetail = exampleDetail.createCriteria();
        criteriaDetail.andEqualTo("actCode", head.getActCode());
        ttActDetailDao.deleteByExample(exampleDetail);

        // 产品信息
        Example exampleProduct = new Example(TtActProductEntity.class);
        Example.Criteria criteriaProduct = exampleProduct.createCriteria();
        criteriaProduct.andEqualTo("actCode", head.getActCode());
        ttActProductDao.deleteByExample(exampleProduct);

        // 预算信息
        Example exampleBudget = new Example(TtActbudgetEntity.class);
        Example.Criteria criteriaBudget = exampleBudget.createCriteria();
        criteriaBudget.andEqualTo("actCode", head.getActCode());
        ttActbudgetDao.deleteByExample(exampleBudget);

        if (null != actDeleteExtend) {
            actDeleteExtend.afterDeleteAct(id);
        }

        return ajaxJson;
    }

    @Override
    public String getTargetData(String id, String processKey) {

        return "";
    }

    @Override
    public AjaxJson<ActTargetContentObjVo> getActProjectTargets(String processKey) {
        AjaxJson<ActTargetContentObjEntity> ajaxJson = activitiFeign.getTargetHeadAndDefault(processKey);
        AjaxJson<ActTargetContentObjVo> result = new AjaxJson<>();
        if (ajaxJson.isSuccess()) {
            ActTargetContentObjVo vo = new ActTargetContentObjVo();
            ActTargetContentObjEntity entity = ajaxJson.getObj();
            vo.setHead(entity.getHeadTarget());
            vo.setItems(entity.getItemTarget());
            if (targetDataProjectExtendService != null) {
                String itemJson = targetDataProjectExtendService.getTargetData(processKey);
                vo.setItems(itemJson);
            }

            vo.setProcessKey(processKey);
            result.setObj(vo);
        }
        return result;
    }

    @Override
    public ActTargetVo getTarget(ActProjectSaveVo vo) {
        ActTargetVo actTargetVo = new ActTargetVo();
        if (vo.getTarget() == null) {
            return actTargetVo;
        }
        String bpmKey = vo.getTarget().getProcessKey();
        if (StringUtil.isEmpty(bpmKey)) {
            return actTargetVo;
        }

        List<ActTargetConfigEntity> headList = ApiResultUtil.listResult(actTargetConfigFeign.getTargetConfigByBpmkey(bpmKey));
        actTargetVo.setHead(headList);
        if (actProjectActivitiTargetRefreshExtend != null) {
            actTargetVo.setItems(actProjectActivitiTargetRefreshExtend.activitiTargetRefresh(vo));
        } else {
            actTargetVo.setItems(ttActService.activitiTargetRefresh(headList));
        }

        return actTargetVo;
    }
}
