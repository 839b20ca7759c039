/*
 * Manages budget subject records: filtered and paged queries, lookups by id, by code or by code
 * lists, create, edit, enable status changes, delete and a duplicate code check. Both save and
 * update end in doBudgetSubjectsDetail, which replaces the detail mapping rows of the subject code
 * with rows parsed from the entity's JSON. An edit also keeps the stored creation, status and
 * position fields. It then passes the new subject name to the cost type category, fee budget and
 * income budget services. Deletion runs an optional hook bean first when one is present.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.budget.config.dao.TtBudgetSubjectsDao;
import com.biz.eisp.budget.config.dao.TtBudgetSubjectsDetailDao;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsDetailEntity;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsDeleteExpand;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttBudgetSubjectsService")
@Transactional
public class TtBudgetSubjectsServiceImpl extends BaseServiceImpl<TtBudgetSubjectsEntity> implements TtBudgetSubjectsService{

    @Autowired
    private TtBudgetSubjectsDao ttBudgetSubjectsDao;
    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;
    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;
    @Autowired
    private TtIncomeBudgetService ttIncomeBudgetService;
    @Autowired
    private TtBudgetSubjectsDetailDao ttBudgetSubjectsDetailDao;
    /**
     * Optional delete hook. It is null when no such bean exists, and delete then removes the row
     * with no prior check.
     */
    @Autowired(required=false)
    private TtBudgetSubjectsDeleteExpand ttBudgetSubjectsDeleteExpand;


    @Override
    public PageInfo<TtBudgetSubjectsEntity> getMaiList(TtBudgetSubjectsEntity entity,Page page){
        // Pages the same filter query that getTtBudgetSubjectsList builds, so both share the
        // criteria and the ordering by code.
        return PageAutoHelperUtil.generatePage(()->getTtBudgetSubjectsList(entity), page);

    }
    @Override
    public List<TtBudgetSubjectsEntity> getTtBudgetSubjectsList(TtBudgetSubjectsEntity entity) {
        Example example = new Example(TtBudgetSubjectsEntity.class);
        example.orderBy("budgetSubjectsCode");
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(entity.getEnableStatus())) {
            // Commas are removed and the result is written back into the probe, which the caller
            // also sees. For example, a filter value "1," matches as "1".
            entity.setEnableStatus(StringUtil.remove(entity.getEnableStatus(), ","));
            criteria.andEqualTo("enableStatus", entity.getEnableStatus());
        }
        if (StringUtil.isNotEmpty(entity.getBudgetSubjectsCode())) {
            // Substring match: "01" finds both "A0102" and "0100".
            criteria.andLike("budgetSubjectsCode", "%" + entity.getBudgetSubjectsCode() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getBudgetSubjectsName())) {
            criteria.andLike("budgetSubjectsName", "%" + entity.getBudgetSubjectsName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getSubjectsTypeCode())) {
            criteria.andEqualTo("subjectsTypeCode", entity.getSubjectsTypeCode());
        }
        if (StringUtil.isNotEmpty(entity.getSubjectsTypeName())) {
            criteria.andLike("subjectsTypeName", "%" + entity.getSubjectsTypeName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getSubjectsGroupCode())) {
            criteria.andEqualTo("subjectsGroupCode", entity.getSubjectsGroupCode());
        }
        if (StringUtil.isNotEmpty(entity.getSubjectsGroupName())) {
            criteria.andLike("subjectsGroupName", "%" + entity.getSubjectsGroupName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getBudgetSubjectsErpCode())) {
            criteria.andLike("budgetSubjectsErpCode", "%" + entity.getBudgetSubjectsErpCode() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getIsBudgetControl())) {
            criteria.andEqualTo("isBudgetControl", entity.getIsBudgetControl());
        }
        if (StringUtil.isNotEmpty(entity.getIsFiscalContinue())) {
            criteria.andEqualTo("isFiscalContinue", entity.getIsFiscalContinue());
        }
        if (StringUtil.isNotEmpty(entity.getNotes())) {
            criteria.andLike("notes", "%" + entity.getNotes() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getCreateName())) {
            criteria.andLike("createName", "%" + entity.getCreateName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getUpdateName())) {
            criteria.andLike("updateName", "%" + entity.getUpdateName() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar1())) {
            criteria.andLike("extChar1", "%" + entity.getExtChar1() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar2())) {
            criteria.andLike("extChar2", "%" + entity.getExtChar2() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar3())) {
            criteria.andLike("extChar3", "%" + entity.getExtChar3() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar4())) {
            criteria.andLike("extChar4", "%" + entity.getExtChar4() + "%");
        }
        if (StringUtil.isNotEmpty(entity.getExtChar5())) {
            criteria.andLike("extChar5", "%" + entity.getExtChar5() + "%");
        }
        return ttBudgetSubjectsDao.selectByExample(example);
    }

    @Override
    public List<TtBudgetSubjectsEntity> getAccountMaiList(TtBudgetSubjectsEntity entity, String applyBudgetSubjectsCode) {
        List<TtBudgetSubjectsEntity> list = this.getTtBudgetSubjectsList(entity);

        // 排除自身
        for (Iterator<TtBudgetSubjectsEntity> it = list.iterator(); it.hasNext();) {
            TtBudgetSubjectsEntity obj = it.next();
            if (StringUtil.equals(obj.getBudgetSubjectsCode(), applyBudgetSubjectsCode))
                it.remove();
        }

        return list;
    }

    @Override
    public TtBudgetSubjectsEntity getEntity(String id,String budgetSubjectsCode) {
        // With neither key given there is nothing to filter on, so null is returned instead of
        // running a select over the whole table.
        if(StringUtil.isEmpty(id)&&StringUtil.isEmpty(budgetSubjectsCode)){
            return null;
        }
        Example example = new Example(TtBudgetSubjectsEntity.class);
        Example.Criteria criteria = example.createCriteria();

        if(StringUtil.isNotEmpty(id)){
           criteria.andEqualTo("id",id);
        }

        // When both keys are given, both must match. Only the first matching row is returned.
        if(StringUtil.isNotEmpty(budgetSubjectsCode)){
            criteria.andEqualTo("budgetSubjectsCode",budgetSubjectsCode);
        }
        List<TtBudgetSubjectsEntity> list = ttBudgetSubjectsDao.selectByExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            return list.get(0);
        }
        return null;
    }
    @Override
    @EnableModifyLog(name = "新建",serviceclass = TtBudgetSubjectsServiceImpl.class)
    public AjaxJson save(TtBudgetSubjectsEntity entity, AjaxJson ajaxJson) {
        ttBudgetSubjectsDao.insertSelective(entity);
        doBudgetSubjectsDetail(entity);
        return ajaxJson;
    }

    /**
     * Does nothing when the code is blank. Otherwise it deletes the existing detail rows for the
     * code, then inserts the rows parsed from budgetSubjectsDetailJson. After the delete, a blank
     * JSON or an empty array leaves the subject with no detail rows.
     */
    private void doBudgetSubjectsDetail(TtBudgetSubjectsEntity entity) {
        /**
         * 替换映射表
         */
        if(StringUtil.isNotBlank(entity.getBudgetSubjectsCode())){
            //删除原有的,再新加
            Example example=new Example(TtBudgetSubjectsEntity.class);
            Example.Criteria criteria=example.createCriteria();
            criteria.andEqualTo("budgetSubjectsCode",entity.getBudgetSubjectsCode());
            ttBudgetSubjectsDetailDao.deleteByExample(example);

            String jsonDetail=entity.getBudgetSubjectsDetailJson();
            if(StringUtil.isNotBlank(jsonDetail)){
              List<TtBudgetSubjectsDetailEntity> detailEntities=  JsonPropertyUtil.toArray(jsonDetail,TtBudgetSubjectsDetailEntity.class);
              if(CollectionUtil.listNotEmptyNotSizeZero(detailEntities)){
                  // The parent code overwrites any code carried in the JSON, which ties every
                  // inserted row to this subject.
                  detailEntities.forEach(item->item.setBudgetSubjectsCode(entity.getBudgetSubjectsCode()));
                ttBudgetSubjectsDetailDao.insertList(detailEntities);
              }
            }
        }
    }


    @Override
    @EnableModifyLog(name = "编辑",serviceclass = TtBudgetSubjectsServiceImpl.class)
    public AjaxJson update(TtBudgetSubjectsEntity entity, AjaxJson ajaxJson) {
        // Precondition: the id must match a stored row. That row supplies the fields the edit
        // keeps.
        TtBudgetSubjectsEntity oldentity=this.getEntity(entity.getId(),null);
        entity.setCreateBy(oldentity.getCreateBy());
        entity.setEnableStatus(oldentity.getEnableStatus());
        entity.setCreateDate(oldentity.getCreateDate());
        entity.setCreateName(oldentity.getCreateName());
        entity.setPositionCode(oldentity.getPositionCode());
        entity.setPositionName(oldentity.getPositionName());
        // updateByPrimaryKey writes every column, nulls included. For that reason the creation
        // audit, enable status and position values are copied from the stored row first.
        ttBudgetSubjectsDao.updateByPrimaryKey(entity);

        //联动更新成本类别、费用预算、收入预算中的预算科目名称
        ttCostTypeCategoriesService.updateBudgetSubjectsName(entity.getBudgetSubjectsName(),entity.getBudgetSubjectsCode());
        ttFeeBudgetService.updateBudgetSubjectsName(entity.getBudgetSubjectsName(),entity.getBudgetSubjectsCode());
        ttIncomeBudgetService.updateBudgetSubjectsName(entity.getBudgetSubjectsName(),entity.getBudgetSubjectsCode());

        // Detail rows are rebuilt after the name propagation, keyed by the submitted code.
        doBudgetSubjectsDetail(entity);
        return ajaxJson;
    }

    @Override
    public AjaxJson startOrStop(String id, AjaxJson ajaxJson, String type) {
        // The probe carries only the id and the new status. The selective update skips null
        // fields, so every other column keeps its value. type is stored exactly as passed.
        TtBudgetSubjectsEntity entity=new TtBudgetSubjectsEntity();
        entity.setId(id);
        entity.setEnableStatus(type);
        ttBudgetSubjectsDao.updateByPrimaryKeySelective(entity);
        return ajaxJson;
    }

    @Override
    public boolean delete(String id) {
        // The hook's validate runs before the row is removed.
        if (Objects.nonNull(ttBudgetSubjectsDeleteExpand)){
            ttBudgetSubjectsDeleteExpand.validate(id);
        }
        int i= ttBudgetSubjectsDao.deleteByPrimaryKey(id);
        // Returns true when at least one row was deleted, and false when the id matched nothing.
        if(i>0){
            return true;
        }
        return false;
    }

    @Override
    public List<TtBudgetSubjectsEntity> getBudgetSubjects(List<String> budgetSubjectsCodes) {
        // An empty code list returns a new empty list without querying, so the IN clause is never
        // built empty.
        if(CollectionUtil.listEmpty(budgetSubjectsCodes)){
            return new ArrayList<>();
        }
        Example example = new Example(TtBudgetSubjectsEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("budgetSubjectsCode",budgetSubjectsCodes);
        List<TtBudgetSubjectsEntity> list= selectExample(example);
        // A null result is replaced with an empty list, so callers can always iterate.
        list= (list==null)?new ArrayList<>(): list;
        return list;
    }

    @Override
    public List<TtBudgetSubjectsEntity> getBudgetSubjectsBySubjectsType(List<String> subjectsTypeCodes) {
        // Same rules as getBudgetSubjects, keyed on subject type codes instead of subject codes.
        if(CollectionUtil.listEmpty(subjectsTypeCodes)){
            return new ArrayList<>();
        }
        Example example = new Example(TtBudgetSubjectsEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("subjectsTypeCode",subjectsTypeCodes);
        List<TtBudgetSubjectsEntity> list= selectExample(example);
        list= (list==null)?new ArrayList<>(): list;
        return list;
    }
    @Override
    public ValidForm checkBudgetSubjectsCodeRepeat(String id, String param) {
        ValidForm validForm = new ValidForm();
        // A blank code passes, and the form keeps its default status and info.
        if(StringUtil.isBlank(param)){
            return validForm;
        }
        Example example=new Example(TtBudgetSubjectsEntity.class);
        Example.Criteria criteria=example.createCriteria();
        criteria.andEqualTo("budgetSubjectsCode",param);
        // With an id, as when editing, that record is excluded, so keeping its own code is not
        // flagged. Without an id, any row holding the code counts. Either way a match sets the
        // info text and status "N".
        if(StringUtil.isNotBlank(id)){
            criteria.andNotEqualTo("id",id);
            List<TtBudgetSubjectsEntity> list=selectExample(example);
            if(CollectionUtil.listNotEmptyNotSizeZero(list)){
                validForm.setInfo("编码重复");
				validForm.setStatus("N");
				
            }

        }else{
            List<TtBudgetSubjectsEntity> list= selectExample(example);
            if(CollectionUtil.listNotEmptyNotSizeZero(list)){
				validForm.setInfo("编码重复");
				validForm.setStatus("N");
				
            }
        }

        return validForm;
    }
}
