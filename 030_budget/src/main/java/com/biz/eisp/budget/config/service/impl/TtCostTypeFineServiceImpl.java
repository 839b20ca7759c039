/*
 * Manages activity-type ("fine") records and the detail rows that hang off each one by fineCode.
 * Most queries go straight to the DAO, and paged queries are wrapped by PageAutoHelperUtil. save
 * and update first write the main row, then call saveOrUpdateFineExpand. That method reconciles
 * the detail rows, type by type, against the comma-separated codes held in the entity fields that
 * a dictionary names. Two optional extension beans, when present, add a permission SQL fragment or
 * replace the category-code lookup. The class-level @Transactional makes a save's or an update's
 * main-row write and its detail-row changes share one Spring transaction.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.utils.SysParamUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDao;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDetailDao;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.CostFinegetActFineListExtend;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.budget.config.service.TypeFinegetActFinesListByCatgeExtend;
import com.biz.eisp.budget.config.vo.ActFineVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.biz.eisp.util.ReflectionUtils;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * 活动类型服务实现类
 */
@Service("ttCostTypeFineService")
@Transactional
public class TtCostTypeFineServiceImpl extends BaseServiceImpl<TtCostTypeFineEntity> implements TtCostTypeFineService {

    @Autowired
    private TtCostTypeFineDao ttCostTypeFineDao;
    @Autowired
    private TtCostTypeFineDetailDao ttCostTypeFineDetailDao;

    /**
     * Optional bean that builds extra SQL for getActFinesListByCatge; when no such bean exists the
     * field stays null and the query gets an empty fragment.
     */
    @Autowired(required = false)
    private TypeFinegetActFinesListByCatgeExtend typeFinegetActFinesListByCatgeExtend;

    /**
     * Optional bean that, when present, replaces the local query in getActFineList.
     */
    @Autowired(required = false)
    private CostFinegetActFineListExtend costFinegetActFineListExtend;

    @Override
    public PageInfo<TtCostTypeFineEntity> getMaiList(final TtCostTypeFineEntity ttCostTypeFineEntity, Page page) {
        // The query is passed as a lambda so PageAutoHelperUtil runs it under the given page
        // settings instead of it running here unpaged.
        return PageAutoHelperUtil.generatePage(() -> ttCostTypeFineDao.getMaiList(ttCostTypeFineEntity), page);

    }

    @Override
    public PageInfo<TtCostTypeFineEntity> getSelectFinePage(final TtCostTypeFineEntity fineEntity, Page page) {
        // The multiple-choice flag comes from the cost_type_fine system parameter: its value, else
        // its default value, else Globals.Y. For example, an empty value with default "N" gives
        // "N", and a missing parameter gives Globals.Y.
        KnlParameterManageEntity entity = SysParamUtil.getPatamByCode("cost_type_fine");
        String multipleChoice = Globals.Y;
        if (entity != null) {
            if (StringUtil.isNotEmpty(entity.getParameterValue())) {
                multipleChoice = entity.getParameterValue();
            } else if (StringUtil.isNotEmpty(entity.getDefaultValue())) {
                multipleChoice = entity.getDefaultValue();
            }
        }
        // This changes the caller's entity, which then carries the flag into the DAO query.
        fineEntity.setMultipleChoice(multipleChoice);
        return PageAutoHelperUtil.generatePage(() -> ttCostTypeFineDao.getSelectFinePage(fineEntity), page);

    }

    @Override
    public TtCostTypeFineEntity getFineEntity(String id, String fineCode) {
        // With both keys empty the method returns null without querying. With both given, the two
        // conditions are ANDed, and only the first matching row is returned.
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(fineCode)) {
            return null;
        }
        Example example = new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(id)) {
            criteria.andEqualTo("id", id);
        }
        if (StringUtil.isNotEmpty(fineCode)) {
            criteria.andEqualTo("fineCode", fineCode);
        }
        List<TtCostTypeFineEntity> list = ttCostTypeFineDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        }

        return null;
    }

    @Override
    public List<TtCostTypeFineEntity> getFineEntityByActMethodCodes(List<String> actMethodCodes) {
        // An empty or null list returns a new empty list without running a query.
        if(CollectionUtils.isEmpty(actMethodCodes)){return Lists.newArrayList();}
        Example example = new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actMethodCode", actMethodCodes);
        return ttCostTypeFineDao.selectByExample(example);
    }

    @Override
    public AjaxJson deleteFineByCategories(String categoriesCode, AjaxJson ajaxJson) {
        // This is a soft delete: updateByExampleSelective writes only the non-null fields of the
        // template entity, so every row with this categoriesCode gets only its enableStatus set to
        // DELETE.
        Example example = new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria = example.createCriteria();
        TtCostTypeFineEntity ttCostTypeFineEntity = new TtCostTypeFineEntity();
        ttCostTypeFineEntity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
        criteria.andEqualTo("categoriesCode", categoriesCode);
        ttCostTypeFineDao.updateByExampleSelective(ttCostTypeFineEntity, example);
        return ajaxJson;
    }


    @Override
    public AjaxJson stopOrStartFine(String id, AjaxJson ajaxJson, String type) {
        // The caller's type string becomes the new enableStatus as is, and the selective update
        // leaves every other column alone.
        TtCostTypeFineEntity ttCostTypeFineEntity = new TtCostTypeFineEntity();
        ttCostTypeFineEntity.setId(id);
        ttCostTypeFineEntity.setEnableStatus(type);
        ttCostTypeFineDao.updateByPrimaryKeySelective(ttCostTypeFineEntity);
        return ajaxJson;
    }

    /**
     * 新建活动类型
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtCostTypeFineServiceImpl.class)
    public AjaxJson save(final TtCostTypeFineEntity entity, final AjaxJson ajaxJson) {
        // The fineCode is always generated from the act_fine coding rule, which replaces any code
        // the caller sent.
        entity.setFineCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_fine.name()));
        ttCostTypeFineDao.insertSelective(entity);

        // The row is read back, and the stored fineCode of that copy keys the detail rows, while
        // the caller's entity supplies the form field values.
        TtCostTypeFineEntity newEntity = ttCostTypeFineDao.selectByPrimaryKey(entity.getId());
        saveOrUpdateFineExpand(newEntity, entity);

        return ajaxJson;
    }

    /**
     * 更改活动类型
     */
    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtCostTypeFineServiceImpl.class)
    public AjaxJson update(final TtCostTypeFineEntity entity, final AjaxJson ajaxJson) {
        // Loads the stored row so the incoming values can be merged onto it. Any exception while
        // merging or updating is turned into a BusinessException.
        TtCostTypeFineEntity oldEntity = ttCostTypeFineDao.selectByPrimaryKey(entity.getId());
        try {
            MyBeanUtils.copyBeanNotNull2Bean(entity, oldEntity);
            // These fields are copied even when null, so clearing one of them in the form clears
            // it in the stored row, unlike fields handled only by the copy above.
            oldEntity.setActReleaseNeed(entity.getActReleaseNeed());
            oldEntity.setActCollectNeet(entity.getActCollectNeet());
            oldEntity.setAuditMaterial(entity.getAuditMaterial());
            oldEntity.setPayType(entity.getPayType());
            oldEntity.setExtraAuditRatio(entity.getExtraAuditRatio());
            oldEntity.setAuditValidity(entity.getAuditValidity());
            oldEntity.setExtChar1(entity.getExtChar1());
            oldEntity.setExtChar2(entity.getExtChar2());
            oldEntity.setExtChar3(entity.getExtChar3());
            oldEntity.setExtChar4(entity.getExtChar4());
            oldEntity.setExtChar5(entity.getExtChar5());

            // updateByPrimaryKey writes every column, null ones included, so these audit fields
            // are written as null from this entity.
            oldEntity.setUpdateBy(null);
            oldEntity.setUpdateDate(null);
            oldEntity.setUpdateName(null);
            ttCostTypeFineDao.updateByPrimaryKey(oldEntity);
        } catch (Exception e) {
            throw new BusinessException("操作失败");
        }
        // Runs after the main update. It uses the stored row's fineCode and the incoming entity's
        // field values.
        saveOrUpdateFineExpand(oldEntity, entity);
        return ajaxJson;
    }

    /**
     * Reconciles detail rows for one fineCode. For each act_expand_type dictionary entry, the
     * entry's dictValue names a field on entity whose comma-separated codes are the wanted set,
     * and stored rows are grouped by type and looked up by the entry's key. Example: the field
     * holds "a,b" and the stored rows have codes a and c, so a is kept, c is deleted and b is
     * inserted.
     */
    public void saveOrUpdateFineExpand(TtCostTypeFineEntity newEntity, TtCostTypeFineEntity entity) {
        String fineCode = newEntity.getFineCode();
        // Without a fineCode there is nothing to key detail rows on, so nothing is read or
        // written.
        if (StringUtil.isEmpty(fineCode)) {
            return;
        }
        Map<Object, Object> mapType = DictUtil.getDictMap("act_expand_type");

        Example exampleAll = new Example(TtCostTypeFineDetailEntity.class);
        Example.Criteria criteriaAll = exampleAll.createCriteria();
        criteriaAll.andEqualTo("fineCode", fineCode);

        //原来的所有数据
        List<TtCostTypeFineDetailEntity> oldDetails = ttCostTypeFineDetailDao.selectByExample(exampleAll);

        Map<String, List<TtCostTypeFineDetailEntity>> detailMap = new HashMap<>();
        Map<String, List<TtCostTypeFineDetailEntity>> collect1 = oldDetails.stream().collect(Collectors.groupingBy(TtCostTypeFineDetailEntity::getType, Collectors.toList()));
        //原来的数据
        collect1.forEach((type, list) -> {
            detailMap.put(type, list);
        });

        //准备删除的
        List<TtCostTypeFineDetailEntity> deleteItems = new ArrayList<>();
        //准备不做处理的
        List<TtCostTypeFineDetailEntity> noDoList = new ArrayList<>();
        //准备新增的
        List<TtCostTypeFineDetailEntity> addList = new ArrayList<>();

        mapType.forEach((keyMap, valTemp) -> {
            String key = keyMap.toString();
            KnlDictDataEntity val = (KnlDictDataEntity) valTemp;
            // Reads the field by reflection, using the dictionary value as the field name. A null
            // or empty value means all codes of this type are removed.
            Object value = ReflectionUtils.getFieldValue(entity, val.getDictValue());
            String formVals = StringUtil.isNotEmpty(value) ? value.toString() : "";
            //1.取出map值
            //1.1如果form值为空,则删除所有map值
            if (StringUtil.isEmpty(formVals)) {
                // An empty form field queues every stored row of this type for deletion.
                if (StringUtil.isNotEmpty(detailMap.get(key))) {
                    deleteItems.addAll(detailMap.get(key));
                }
            } else {
                // Splits on commas. changeData drops empty pieces and collapses duplicates.
                String formValArry[] = formVals.split(",");
                //1.2 准备第一一匹配数据
                Map<String, String> mapTemp = changeData(formValArry);
                List<TtCostTypeFineDetailEntity> oldListTemp = detailMap.get(key);
                //1.3.有数据的需要再次专户 获取数据
                if (CollectionUtil.listNotEmptyNotSizeZero(oldListTemp)) {
                    oldListTemp.forEach(item -> {
                        // A stored row whose code is among the form codes is kept and its code
                        // taken out of mapTemp. Every code still left in mapTemp is inserted below.
                        if (mapTemp.containsKey(item.getCode())) {
                            noDoList.add(item);
                            mapTemp.remove(item.getCode());
                        } else {
                            deleteItems.add(item);
                        }
                    });
                }

                //1.4不为空才能加入,插入
                if (!mapTemp.isEmpty()) {
                    // Only codes that matched no stored row are left in mapTemp, so just those
                    // become new rows.
                    List<TtCostTypeFineDetailEntity> tempAdd = createEntity(mapTemp, fineCode, val);
                    addList.addAll(tempAdd);
                }
            }
        });

        // Deletes and inserts wait until every dictionary type has been examined, and deletes run
        // first.
        saveOrUpdateData(deleteItems, addList);
    }

    /**
     * Removes the queued rows with one delete by id list, then inserts each new row with its own
     * selective insert. Empty lists are skipped, so no IN clause with no values is issued.
     */
    private void saveOrUpdateData(List<TtCostTypeFineDetailEntity> deleteItems, List<TtCostTypeFineDetailEntity> addList) {

        if (CollectionUtil.listNotEmptyNotSizeZero(deleteItems)) {
            Example exampleDelete = new Example(TtCostTypeFineDetailEntity.class);
            Example.Criteria criteria = exampleDelete.createCriteria();
            List<String> ids = deleteItems.stream().map(i -> i.getId()).collect(Collectors.toList());
            criteria.andIn("id", ids);
            ttCostTypeFineDetailDao.deleteByExample(exampleDelete);
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {

            addList.forEach(itme -> ttCostTypeFineDetailDao.insertSelective(itme));

        }
    }

    /**
     * Builds one new detail row per code. The row's display name is looked up in the dictionary
     * named by the type entry's dictCode, so each form code is expected to be a key of that
     * dictionary.
     */
    private List<TtCostTypeFineDetailEntity> createEntity(Map<String, String> mapTemp, String fineCode, KnlDictDataEntity typeDic) {
        List<TtCostTypeFineDetailEntity> adds = new ArrayList<>();
        Map<Object, Object> mapType = DictUtil.getDictMap(typeDic.getDictCode());

        Map<String, String> mapTypeNew = new HashMap<>();
        mapType.forEach((k, v) -> mapTypeNew.put(k.toString(), v.toString()));

        mapTemp.forEach((k, v) -> {
            KnlDictDataEntity dictDataEntity = (KnlDictDataEntity) mapType.get(k);

            TtCostTypeFineDetailEntity entity = new TtCostTypeFineDetailEntity();
            entity.setFineCode(fineCode);
            entity.setType(typeDic.getDictCode());
            entity.setTypeName(typeDic.getDictValue());
            entity.setCode(k);
            entity.setName(dictDataEntity.getDictValue());
            // New detail rows always start with NEW status.
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            adds.add(entity);
        });
        return adds;

    }

    /**
     * Acts as a set, with each code mapped to itself. For example, the pieces of "a,,b,a" give
     * {a=a, b=b}.
     */
    private Map<String, String> changeData(String[] formValArry) {
        Map<String, String> formValMap = new HashMap<>();
        for (String formVa : formValArry) {
            if (StringUtil.isEmpty(formVa)) {
                continue;
            } else {
                formValMap.put(formVa, formVa);
            }
        }
        return formValMap;
    }


    @Override
    public List<TtCostTypeFineEntity> getFinesByCategoriesCode(String categoriesCode) {
        // An empty code returns an empty list without a query.
        if (StringUtil.isEmpty(categoriesCode)) {
            return new ArrayList<>();
        }
        return ttCostTypeFineDao.getFinesByCategoriesCode(categoriesCode);
    }

    @Override
    public List<TtCostTypeFineEntity> getFinesByCategoriesCode(Example example) {

        // Runs whatever criteria the caller built, with no filtering of its own.
        return ttCostTypeFineDao.selectByExample(example);
    }

    /**
     * Groups the detail rows of one fineCode by type. A requested type with no rows is simply
     * absent from the returned map.
     */
    @Override
    public Map<String, List<TtCostTypeFineDetailEntity>> findCostTypeCons(String fineCode, List<String> cons) {
        Example example = new Example(TtCostTypeFineDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("fineCode", fineCode);
        criteria.andIn("type", cons);
        List<TtCostTypeFineDetailEntity> listEntity = ttCostTypeFineDetailDao.selectByExample(example);
        Map<String, List<TtCostTypeFineDetailEntity>> typeListMap = new HashMap<>();
        Map<String, List<TtCostTypeFineDetailEntity>>  collect = listEntity.stream().collect(Collectors.groupingBy(TtCostTypeFineDetailEntity::getType, Collectors.toList()));
        collect.forEach((type,list)->{
            typeListMap.put(type,list);
        });
        return typeListMap;
    }

    /**
     * Returns true as soon as any fine code has an act_release_need detail row whose code equals
     * the product enum name. An empty list returns false, and each code checked costs one query.
     */
    @Override
    public Boolean checkProductByFineCode(List<String> codes) {
        boolean flag = false;
        for (String code : codes) {
            // Stops the outer loop once a match was found by the inner loop.
            if (flag) {
                break;
            }
            List<String> types = new ArrayList<>();
            String act_name = ConstantEnum.FIELD_NAME.act_release_need.name();
            types.add(act_name);
            Map<String, List<TtCostTypeFineDetailEntity>> map = findCostTypeCons(code, types);
            if (map != null && map.containsKey(act_name) && CollectionUtil.listNotEmptyNotSizeZero(map.get(act_name))) {
                for (TtCostTypeFineDetailEntity item : map.get(act_name)) {
                    if (StringUtils.equals(item.getCode(), ConstantEnum.FIELD_NAME.product.name())) {
                        flag = true;
                        break;
                    }
                }
            }
        }

        return flag;
    }

    @Override
    public PageInfo<TtCostTypeFineEntity> getActFinesList(TtCostTypeFineEntity ttCostTypeFineEntity, List<String> codes, Page page) {
        return PageAutoHelperUtil.generatePage(() -> ttCostTypeFineDao.getActFinesList(ttCostTypeFineEntity, codes), page);
    }

    @Override
    public PageInfo<TtCostTypeFineEntity> getActFinesListByCatge(TtCostTypeFineEntity ttCostTypeFineEntity, Page page) {
        // The current user is handed to the extension to build the permission SQL. Without the
        // extension the DAO receives an empty string.
        UserRedis userRedis = UserUtils.getUser();
        //权限拼接sql语句
        StringBuffer stringBuffer = new StringBuffer();
        if (typeFinegetActFinesListByCatgeExtend != null) {
            String sql = typeFinegetActFinesListByCatgeExtend.getActFinesListByCatge(ttCostTypeFineEntity, userRedis);
            stringBuffer.append(sql);
        }
        return PageAutoHelperUtil.generatePage(() -> ttCostTypeFineDao.getActFinesListByCatge(ttCostTypeFineEntity, stringBuffer.toString()), page);
    }

    @Override
    public boolean delete(String id) {
        // A hard delete by primary key, unlike the status-only delete by category. It returns true
        // when at least one row was removed.
        int i = ttCostTypeFineDao.deleteByPrimaryKey(id);
        if (i > 0) {
            return true;
        }
        return false;
    }

    @Override
    public List<TtCostTypeFineEntity> getActFineList(ActFineVo actFineVo) {
        String categoriesCode = actFineVo.getCategoriesCode();
        List<TtCostTypeFineEntity> result = new ArrayList<TtCostTypeFineEntity>();
        if (StringUtil.isEmpty(categoriesCode)) {
            return result;
        }
        // The comma-separated codes become a list on the VO, which both branches read. For
        // example, "A,B" gives [A, B]. Arrays.asList returns a fixed-size list.
        List<String> categoriesCodes = Arrays.asList(categoriesCode.split(","));
        actFineVo.setCategoriesCodes(categoriesCodes);
        if (costFinegetActFineListExtend != null) {
            // When the extension bean exists, its result is used and the local query is not run.
            result = costFinegetActFineListExtend.getActFineByCategoriesCodesList(actFineVo);
        } else {
            result = getActFineByCategoriesCodesList(actFineVo);
        }
        return result;
    }

    @Override
    public List<TtCostTypeFineEntity> getActFineByCategoriesCodesList(ActFineVo actFineVo) {
        // Expects categoriesCodes to be already set on the VO, as getActFineList does before
        // calling it.
        return ttCostTypeFineDao.getActFineByCategoriesCodesList(actFineVo, actFineVo.getCategoriesCodes());
    }

    @Override
    public PageInfo<TtCostTypeFineEntity> getTtCostTypeFineEntityListByBudgetSubjectsCodes(TtCostTypeFineEntity costTypeFineEntity, List<String> budgetSubjectsCodes, Page page) {
        return PageAutoHelperUtil.generatePage(() -> ttCostTypeFineDao.getTtCostTypeFineEntityListByBudgetSubjectsCodes(costTypeFineEntity, budgetSubjectsCodes), page);
    }

    @Override
    public void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode) {
        // Renames the budget subject on every fine row carrying that code, in one DAO update.
        ttCostTypeFineDao.updateBudgetSubjectsName(budgetSubjectsName, budgetSubjectsCode);
    }
}
