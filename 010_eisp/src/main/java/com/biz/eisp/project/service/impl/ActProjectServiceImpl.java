/*
 * Loads, saves and deletes a project-type activity made of a head record, its detail lines, budget
 * links and product lines, all tied together by the head's actCode. Reading fetches the three
 * child tables by actCode and regroups details and products under their cost-type categories, each
 * category carrying its extend fields sorted by orderNum. Saving flattens the categories back into
 * detail and product lists. It then either inserts everything under a new code, or compares each
 * child table with the stored rows and inserts, updates or deletes by id. Deletion and the
 * target-data JSON also match child rows on the head's actCode, so that code must be set on every
 * child before it is written.
 */
package com.biz.eisp.project.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.dao.TtActDao;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.dao.TtActProductDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.saledata.service.TtRealSalesDataService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.service.CategoriesExtendService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.project.dao.TtActbudgetDao;
import com.biz.eisp.project.service.ActProjectService;
import com.biz.eisp.project.vo.ActDetailSaveVo;
import com.biz.eisp.project.vo.ActProjectSaveVo;
import com.biz.eisp.project.vo.TtProjectTargetDataVo;
import com.biz.eisp.tools.CodeRuleUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class ActProjectServiceImpl  implements ActProjectService {

    @Autowired
    private TtActDao ttActDao;
    @Autowired
    private TtActDetailDao ttActDetailDao;
    @Autowired
    private TtActProductDao ttActProductDao;
    @Autowired
    private TtActbudgetDao ttActbudgetDao;
    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;
    @Autowired
    private CategoriesExtendService categoriesExtendService;

    @Autowired
    private TtRealSalesDataService ttRealSalesDataService;
    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;

    /**
     * The code argument is not read; the head is looked up by id alone and its actCode drives the
     * three child queries. Categories are built from the cost-type categories found for the union
     * of category codes used by details and products. A category with no details or no products
     * gets null for that list rather than an empty list.
     */
    @Override
    public ActProjectSaveVo getActProjectSaveVoByCode(String code,String id) {
        ActProjectSaveVo actProjectSaveVo = new ActProjectSaveVo();
        // If no row has this id, head is null and the first getActCode call below throws a
        // NullPointerException.
        TtActEntity head = ttActDao.selectByPrimaryKey(id);
        Example exampleDetail = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = exampleDetail.createCriteria();
        criteria.andEqualTo("actCode",head.getActCode());
        List<TtActDetailEntity> detailEntities = ttActDetailDao.selectByExample(exampleDetail);

        Example exampleBudget = new Example(TtActbudgetEntity.class);
        Example.Criteria criteriaBudget = exampleBudget.createCriteria();
        criteriaBudget.andEqualTo("actCode",head.getActCode());
        List<TtActbudgetEntity> ttActbudgetEntities =ttActbudgetDao.selectByExample(exampleBudget);

        Example exampleProduct = new Example(TtActProductEntity.class);
        Example.Criteria criteriaProduct = exampleProduct.createCriteria();
        criteriaProduct.andEqualTo("actCode",head.getActCode());
        List<TtActProductEntity> productEntities = ttActProductDao.selectByExample(exampleProduct);

        actProjectSaveVo.setHead(head);
        actProjectSaveVo.setBudgets(ttActbudgetEntities);
        Map<String,List<TtActDetailEntity>>  detailListMap = new HashMap<>();
        // Collectors.groupingBy throws a NullPointerException when a row's categoriesCode is null,
        // so every stored detail and product must carry a category code.
        detailEntities.stream().collect(Collectors.groupingBy(TtActDetailEntity::getCategoriesCode,Collectors.toList())).forEach(
                (categoriesCode,list)->{
                    detailListMap.put(categoriesCode,list);
                }
        );
        Map<String,List<TtActProductEntity>>  productListMap = new HashMap<>();
        productEntities.stream().collect(Collectors.groupingBy(TtActProductEntity::getCategoriesCode,Collectors.toList())).forEach(
                (categoriesCode,list)->{
                    productListMap.put(categoriesCode,list);
                }
        );

        // Union of the category codes from both maps, made distinct below; for example details in
        // A,B and products in B,C give [A,B,C], in no guaranteed order because the keys come from
        // HashMaps.
        List<String> codeDetail = new ArrayList<>(detailListMap.keySet());
        List<String> productDetail = new ArrayList<>(productListMap.keySet());
        codeDetail.addAll(productDetail);

        List<String> codes = codeDetail.stream().distinct().collect(Collectors.toList());
        List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities =  ttCostTypeCategoriesService.findListByCodes(codes);

        // Only codes the categories service actually returned go on to the extend lookup; detail
        // or product rows whose code has no category row are left out of the result.
        List<String> categoriesCodes = costTypeCategoriesEntities.stream().map(TtCostTypeCategoriesEntity::getCategoriesCode).collect(Collectors.toList());
        List<TtCostTypeCategoriesExtendEntity> listAll = categoriesExtendService.findCategoriesExtendByCode(categoriesCodes);
        Map<String,List<TtCostTypeCategoriesExtendEntity>> listMap = new HashMap<>();
        listAll.stream().collect(Collectors.groupingBy(TtCostTypeCategoriesExtendEntity::getCategoriesCode,Collectors.toList())).forEach(
                (categoriesCode,list)->{
                    listMap.put(categoriesCode,list);
                }
        );

        // Sorts each category's extend list in place, ascending by orderNum; Comparator.comparing
        // throws if any orderNum is null.
        listMap.forEach((k,v)
                ->Collections.sort(v,Comparator.comparing(TtCostTypeCategoriesExtendEntity::getOrderNum)));

        // One ActDetailSaveVo per found category, filled from the three maps by its
        // categoriesCode.
        List<ActDetailSaveVo> categories = new ArrayList<>();
        costTypeCategoriesEntities.forEach(
                item->{
                    ActDetailSaveVo vo = new ActDetailSaveVo();
                    vo.setCategoriesCode(item.getCategoriesCode());
                    vo.setCategoriesName(item.getCategoriesName());
                    vo.setItems(detailListMap.get(item.getCategoriesCode()));
                    vo.setProducts(productListMap.get(item.getCategoriesCode()));
                    vo.setExtendEntities(listMap.get(item.getCategoriesCode()));
                    categories.add(vo);
                }
        );
        actProjectSaveVo.setCategories(categories);
        return actProjectSaveVo;
    }



    /**
     * The head id chooses the path: non-empty means update, empty means insert. All four package
     * helpers run first and modify the request's entities in place, so the lists passed on hold
     * the same objects as the request. The returned AjaxJson has nothing set by this method.
     */
    @Override
    public AjaxJson saveOrUpdate(ActProjectSaveVo actProjectSaveVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // packageHead assigns a new actCode only when the head has none, so on update the stored
        // code is kept and the child rows stay linked to it.
        TtActEntity head = packageHead(actProjectSaveVo);

        List<TtActDetailEntity> actDetails = packageDetail(actProjectSaveVo);

        List<TtActbudgetEntity> budgets = packageBudgetDetail(actProjectSaveVo);

        List<TtActProductEntity> produts = packageProductDetail(actProjectSaveVo);


        // Update path: the head amount is recomputed as the sum of the non-null detail amounts,
        // e.g. 100, null and 50 give 150.
        if (StringUtil.isNotEmpty(head.getId())) {
            BigDecimal updateAmount=BigDecimal.ZERO;
            for (TtActDetailEntity detail : actDetails){
                if (detail.getAmount()!=null){
                    updateAmount=updateAmount.add(detail.getAmount());
                }
            }
            head.setAmount(updateAmount);
            updateHead(head);
            updateDetail(actDetails,head);
            updateBudgets(budgets,head);
            updateproduts(produts,head);
        } else {
            // Insert path: one code per detail line is drawn from the "act_project_detail" rule
            // and assigned by index, and the amounts are summed, e.g. 100 and 50 give 150.
            List<String> codes = CodeRuleUtil.getCodeList("act_project_detail",actDetails.size());
            BigDecimal amount=BigDecimal.ZERO;
            for (int i =0;i<actDetails.size();i++){
                actDetails.get(i).setActDetailCode(codes.get(i));
                amount=amount.add(actDetails.get(i).getAmount());
            }
            head.setAmount(amount);
            // The head is inserted before the children, and each child is stamped with the head's
            // actCode so later reads, updates and deleteHead can find it.
            ttActDao.insertSelective(head);
            actDetails.forEach(
                    item -> {
                        item.setActCode(head.getActCode());
                        ttActDetailDao.insertSelective(item);
                    }
            );

            budgets.forEach(
                 item->{
                     item.setActCode(head.getActCode());
                     ttActbudgetDao.insertSelective(item);
                 }
            );
            produts.forEach(
                    item->{
                        item.setActCode(head.getActCode());
                        ttActProductDao.insertSelective(item);
                    }
            );
        }

        return ajaxJson;
    }



    /**
     * Compares incoming products with stored ones keyed by id. A row without an id is inserted; a
     * row whose id is stored is updated and removed from the map; stored rows left in the map were
     * not sent and are deleted. An incoming id not among the stored rows is neither inserted nor
     * updated. Example: stored ids {1,2,3}, incoming [id 2, no id] updates 2, inserts the new row
     * and deletes 1 and 3.
     */
    private void updateproduts(List<TtActProductEntity> detailEntities, TtActEntity head) {
        Example example = new Example(TtActProductEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", head.getActCode());
        List<TtActProductEntity> oldDetail = ttActProductDao.selectByExample(example);
        // Collectors.toMap throws IllegalStateException if two stored rows share an id.
        Map<String, TtActProductEntity> detailMap = oldDetail.stream().collect(
                Collectors.toMap(BaseEntity::getId, (account -> account))
        );

        List<TtActProductEntity> addList = new ArrayList<>();
        List<TtActProductEntity> updateList = new ArrayList<>();
        List<TtActProductEntity> deleteList = new ArrayList<>();

        for (TtActProductEntity item : detailEntities) {
            item.setActCode(head.getActCode());
            if (StringUtil.isEmpty(item.getId())) {
                addList.add(item);
                continue;
            }
            if (detailMap.containsKey(item.getId())) {
                updateList.add(item);
                detailMap.remove(item.getId());
            }

        }
        // Whatever remains in the map after the loop is a stored row that the request no longer
        // contains.
        if (detailMap != null && !detailMap.isEmpty()) {
            detailMap.forEach(
                    (k, v) ->
                            deleteList.add(v)
            );
        }

        // Inserts run before updates and deletes, all inside the caller's transaction.
        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
            addList.forEach(
                    item-> {
                        ttActProductDao.insertSelective(item);
                    }
            );
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            updateList.forEach(
                    item-> {
                        ttActProductDao.updateByPrimaryKeySelective(item);
                    }
            );
        }


        if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
            deleteList.forEach(
                    item-> {
                        ttActProductDao.deleteByPrimaryKey(item.getId());
                    }
            );
        }

    }

    /**
     * Same add, update and delete comparison as for products, applied to budget rows of this
     * actCode. packageBudgetDetail has already turned empty ids into null, so those rows take the
     * insert branch.
     */
    private void updateBudgets(List<TtActbudgetEntity> detailEntities, TtActEntity head) {
        Example example = new Example(TtActbudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode",head.getActCode());
        List<TtActbudgetEntity> oldDetail = ttActbudgetDao.selectByExample(example);
        Map<String,TtActbudgetEntity> detailMap = oldDetail.stream().collect(
                Collectors.toMap(TtActbudgetEntity::getId, (account -> account))
        );

        List<TtActbudgetEntity> addList = new ArrayList<>();
        List<TtActbudgetEntity> updateList = new ArrayList<>();
        List<TtActbudgetEntity> deleteList = new ArrayList<>();

        for (TtActbudgetEntity item : detailEntities){
            item.setActCode(head.getActCode());
            if (StringUtil.isEmpty(item.getId())){
                addList.add(item);
                continue;
            }
            if (detailMap.containsKey(item.getId())){
                updateList.add(item);
                detailMap.remove(item.getId());
            }

        }
        if (detailMap !=null && !detailMap.isEmpty()){
            detailMap.forEach(
                    (k,v)->
                            deleteList.add(v)
            );
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(addList)){
            addList.forEach(
                    item-> {
                        ttActbudgetDao.insertSelective(item);
                    }
            );
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)){
            updateList.forEach(
                    item-> {
                        ttActbudgetDao.updateByPrimaryKeySelective(item);
                    }
            );
        }


        if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)){
            deleteList.forEach(
                    item-> {
                        ttActbudgetDao.deleteByPrimaryKey(item.getId());
                    }
            );
        }

    }

    /**
     * Same add, update and delete comparison as for products. In addition, each new detail gets a
     * code from the "act_project_detail" rule before insert; updated rows keep their existing
     * detail code.
     */
    private void updateDetail(List<TtActDetailEntity> detailEntities, TtActEntity head) {
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode",head.getActCode());
        List<TtActDetailEntity> oldDetail = ttActDetailDao.selectByExample(example);
        Map<String,TtActDetailEntity> detailMap = oldDetail.stream().collect(
                Collectors.toMap(BaseEntity::getId, (account -> account))
        );

        List<TtActDetailEntity> addList = new ArrayList<>();
        List<TtActDetailEntity> updateList = new ArrayList<>();
        List<TtActDetailEntity> deleteList = new ArrayList<>();

        for (TtActDetailEntity item : detailEntities){
            item.setActCode(head.getActCode());
            if (StringUtil.isEmpty(item.getId())){
                addList.add(item);
                continue;
            }
            if (detailMap.containsKey(item.getId())){
                 updateList.add(item);
                 detailMap.remove(item.getId());
            }

        }
        if (detailMap !=null && !detailMap.isEmpty()){
           detailMap.forEach(
              (k,v)->
              deleteList.add(v)
           );
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(addList)){
            // Exactly addList.size() codes are requested, and index j pairs each new row with its
            // own code.
            List<String> codes = CodeRuleUtil.getCodeList("act_project_detail",addList.size());
            for (int j =0;j<addList.size();j++){
                addList.get(j).setActDetailCode(codes.get(j));
                ttActDetailDao.insertSelective(addList.get(j));
            }
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)){
            updateList.forEach(
                      item-> {
                          ttActDetailDao.updateByPrimaryKeySelective(item);
                      }
            );
        }


        if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)){
            deleteList.forEach(
                       item-> {
                           ttActDetailDao.deleteByPrimaryKey(item.getId());
                       }
            );
        }

    }

    /**
     * updateByPrimaryKeySelective writes only the head's non-null fields, so fields left null in
     * the request keep their stored values.
     */
    private void updateHead(TtActEntity head) {
        ttActDao.updateByPrimaryKeySelective(head);
    }

    /**
     * A head without an actCode is treated as new: it gets a code from the "act_project" rule and
     * the NEW enable status. The actType is forced to project on every save, new or existing.
     */
    private TtActEntity packageHead(ActProjectSaveVo actProjectSaveVo) {
         TtActEntity entity = actProjectSaveVo.getHead();
         if (StringUtil.isEmpty(entity.getActCode())){
             entity.setActCode(CodeRuleUtil.getKnlCodingRulesString("act_project"));
             entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
         }
         entity.setActType(ConstantEnum.ACTTYPE.project.getVal());
        return entity;
    }

    /**
     * Flattens the items of every category into one list. Each item is stamped with its category's
     * code and name so a later read can group it back under the same category. The categories list
     * must not be null.
     */
    private List<TtActDetailEntity> packageDetail(ActProjectSaveVo actProjectSaveVo) {
        List<ActDetailSaveVo> categories = actProjectSaveVo.getCategories();
        List<TtActDetailEntity> detailEntities = new ArrayList<>();
        for (ActDetailSaveVo detailSaveVo:categories){
            List<? extends TtActDetailEntity> items = detailSaveVo.getItems();
            if (CollectionUtil.listNotEmptyNotSizeZero(items)){
                 items.forEach(
                         item->{
                             item.setCategoriesCode(detailSaveVo.getCategoriesCode());
                               item.setCategoriesName(detailSaveVo.getCategoriesName());
                         }
                 );
                 detailEntities.addAll(items);
            }
        }
        return  detailEntities;
    }

    /**
     * Empty-string ids are set to null so a selective insert leaves the id column out and the
     * update comparison routes the row to insert. Returns a new list, which is empty when the
     * request has no budgets.
     */
    private List<TtActbudgetEntity> packageBudgetDetail(ActProjectSaveVo actProjectSaveVo) {
        List<TtActbudgetEntity> entities = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(actProjectSaveVo.getBudgets())){
            actProjectSaveVo.getBudgets().forEach(
                     item->{
                         if (StringUtil.isEmpty(item.getId())){
                             item.setId(null);
                         }
                     }
            );
            entities.addAll(actProjectSaveVo.getBudgets());
        }
        return  entities;
    }

    /**
     * Flattens products from every category. Only the category code is stamped on each product,
     * which is the key used to regroup them on read.
     */
    private List<TtActProductEntity> packageProductDetail(ActProjectSaveVo actProjectSaveVo) {
        List<ActDetailSaveVo> categories = actProjectSaveVo.getCategories();
        List<TtActProductEntity> entities = new ArrayList<>();
        for (ActDetailSaveVo actDetailSaveVo:categories){
            List<TtActProductEntity> items = actDetailSaveVo.getProducts();
            if (CollectionUtil.listNotEmptyNotSizeZero(items)){
                items.forEach(
                        item->{
                           item.setCategoriesCode(actDetailSaveVo.getCategoriesCode());
                        }
                );
                entities.addAll(items);
            }
        }
        return  entities;
    }

    /**
     * Refuses to delete while the head's bpmStatus is APPROVAL or PASS, returning an AjaxJson with
     * an error message and changing nothing. Otherwise it deletes the head by id, then every
     * detail, product and budget row whose actCode matches the head read before the delete.
     */
    @Override
    public AjaxJson deleteHead(String id) {
        AjaxJson ajaxJson = new AjaxJson();
        TtActEntity head = ttActDao.selectByPrimaryKey(id);

        // StringUtils.equals is null-safe, so a head with no bpmStatus counts as neither state and
        // can be deleted.
        if (StringUtils.equals(head.getBpmStatus(), ConstantEnum.bpmStatus.APPROVAL.getValue())
                || StringUtils.equals(head.getBpmStatus(), ConstantEnum.bpmStatus.PASS.getValue())) {

            ajaxJson.setErrMsg("流程中不能删除");
            return ajaxJson;
        }
        ttActDao.deleteByPrimaryKey(id);
        Example exampleDetail = new Example(TtActDetailEntity.class);
        Example.Criteria criteriaDetail = exampleDetail.createCriteria();
        criteriaDetail.andEqualTo("actCode",head.getActCode());
        ttActDetailDao.deleteByExample(exampleDetail);

        Example exampleProduct = new Example(TtActProductEntity.class);
        Example.Criteria criteriaProduct = exampleProduct.createCriteria();
        criteriaProduct.andEqualTo("actCode",head.getActCode());
        ttActProductDao.deleteByExample(exampleProduct);

        Example exampleBudget = new Example(TtActbudgetEntity.class);
        Example.Criteria criteriaBudget = exampleBudget.createCriteria();
        criteriaBudget.andEqualTo("actCode",head.getActCode());
        ttActbudgetDao.deleteByExample(exampleBudget);

        return  ajaxJson;
    }

    /**
     * Builds one target row per detail line and returns them as a fastjson array string. Every row
     * carries the same budget total, summed over all budgets linked to the activity.
     */
    @Override
    public String getTargetData(String id) {
        TtActEntity actEntity = ttActDao.selectByPrimaryKey(id);

        //获取结果
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode",actEntity.getActCode());
        List<TtActDetailEntity> detailEntities = ttActDetailDao.selectByExample(example);


        //费用
        Example exampleBudget = new Example(TtActbudgetEntity.class);
        Example.Criteria criteriaBudget = exampleBudget.createCriteria();
        criteriaBudget.andEqualTo("actCode",actEntity.getActCode());
        List<TtActbudgetEntity> ttActbudgetEntities =ttActbudgetDao.selectByExample(exampleBudget);
        // Each linked budget code is looked up through getEntity(null, code) and its amount added,
        // e.g. two budgets of 300 and 200 give 500 on every row.
        List<String> budgetCodes = new ArrayList<>();
        if(CollectionUtil.listNotEmptyNotSizeZero(ttActbudgetEntities)){
            for (TtActbudgetEntity item : ttActbudgetEntities){
                budgetCodes.add(item.getBudgetCode());
            }
        }
        BigDecimal budgetAmounts = BigDecimal.ZERO;
        for(String temp:budgetCodes){
            TtFeeBudgetEntity entity = ttFeeBudgetService.getEntity(null,temp);
            budgetAmounts=budgetAmounts.add(entity.getAmount());
        }
        List<TtProjectTargetDataVo> ttProjectTargetDataVos = new ArrayList<>();
        for (TtActDetailEntity  itemDetai:detailEntities){
            TtProjectTargetDataVo vo = new TtProjectTargetDataVo();

            // Null amount and null forecast default to zero so the ratio below never works on
            // null.
            vo.setAmount(itemDetai.getAmount() ==null ? BigDecimal.ZERO : itemDetai.getAmount());
            vo.setApplyPrice(itemDetai.getApplyPrice());
            vo.setCustName(itemDetai.getCustomerName());
            vo.setForecastSalesAmount(itemDetai.getForecastSalesAmount()==null ? BigDecimal.ZERO :itemDetai.getForecastSalesAmount());
            vo.setProductName(itemDetai.getProductName());
            vo.setStandPrice(itemDetai.getStandPrice());
            vo.setBudgetAmount(budgetAmounts);

            // The ratio is amount divided by forecast to 4 decimals with rounding mode 4
            // (HALF_UP), then times 100. For example 250 / 1000 gives 0.2500, then "25.0000",
            // shown as "25.0000%". A zero forecast skips the division and yields the literal "1",
            // shown as "1%".
            String feeRodio=vo.getForecastSalesAmount().compareTo(BigDecimal.ZERO)==0?"1": vo.getAmount().divide(vo.getForecastSalesAmount(),4,4).multiply(new BigDecimal(100)).toString();
            vo.setFeeRodio(feeRodio+"%");
            ttProjectTargetDataVos.add(vo);
        }
        String json = JSONArray.toJSONString(ttProjectTargetDataVos);
        return  json;
    }


}
