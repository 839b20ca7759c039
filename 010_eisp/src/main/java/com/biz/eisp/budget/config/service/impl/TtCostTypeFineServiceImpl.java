/*
 * Maintains fine records (the class comment calls them 费用细类) and their detail rows through two
 * DAOs built on tk.mybatis Example queries. Query methods build AND-ed criteria from whichever
 * filter fields are set and hand the select to PageAutoHelperUtil for paging. save and update
 * first write the fine row, then re-read it and call saveOrUpdateFineExpand, which compares detail
 * rows stored under the fine's code with comma-separated form values read by reflection, then
 * deletes dropped rows and inserts new ones. relevanceFine links fines to a category, or unlinks
 * them, in batches. The class is @Transactional, so each public call through the Spring proxy runs
 * in one transaction.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDao;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDetailDao;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.biz.eisp.util.ReflectionUtils;
import com.github.pagehelper.PageInfo;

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
 * 费用细类
 * @description 费用细类
 */
@Service("ttCostTypeFineService")
@Transactional
public class TtCostTypeFineServiceImpl extends BaseServiceImpl<TtCostTypeFineEntity> implements TtCostTypeFineService {


    /**
     * Reads and writes fine rows; every method that touches the fine table goes through this DAO.
     */
    @Autowired
    private TtCostTypeFineDao ttCostTypeFineDao;
    /**
     * Reads and writes detail rows, which are keyed by fineCode plus a type and code pair.
     */
    @Autowired
    private TtCostTypeFineDetailDao ttCostTypeFineDetailDao;

    /**
     * Set text fields become substring LIKE filters and set flag or status fields become exact
     * matches, all AND-ed together; an entity with every filter empty adds no criteria and pages
     * over all fines.
     */
    @Override
    public PageInfo<TtCostTypeFineEntity> getMaiList(TtCostTypeFineEntity ttCostTypeFineEntity, Page page){
        Example example=new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria= example.createCriteria();
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getFineCode())){//费用细类编号
            criteria.andLike("fineCode", "%" +ttCostTypeFineEntity.getFineCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getTableType())){//预算表类型
            criteria.andLike("tableType", "%" +ttCostTypeFineEntity.getTableType() + "%");
        }

        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getFineName())){//费用细类名称
            criteria.andLike("fineName", "%" +ttCostTypeFineEntity.getFineName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCategoriesCode())){//预算表费用大类编号
            criteria.andLike("categoriesCode", "%" +ttCostTypeFineEntity.getCategoriesCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCategoriesName())){//预算表费用大类名称
            criteria.andLike("categoriesName", "%" +ttCostTypeFineEntity.getCategoriesName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getBudgetSubjectsCode())){//预算科目编号
            criteria.andLike("budgetSubjectsCode", "%" +ttCostTypeFineEntity.getBudgetSubjectsCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getBudgetSubjectsName())){//预算科目名称
            criteria.andLike("budgetSubjectsName", "%" +ttCostTypeFineEntity.getBudgetSubjectsName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getActMethodCode())){//核算方式编号
            criteria.andLike("actMethodCode", "%" +ttCostTypeFineEntity.getActMethodCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getActMethodName())){//核算方式名称
            criteria.andLike("actMethodName", "%" +ttCostTypeFineEntity.getActMethodName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getIsAudit())){//是否审核
            criteria.andEqualTo("isAudit", ttCostTypeFineEntity.getIsAudit());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getIsPushSfa())){//是否推送SFA
            criteria.andEqualTo("isPushSfa", ttCostTypeFineEntity.getIsPushSfa());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getIsMultipleAudit())){//是否多次审核
            criteria.andEqualTo("isMultipleAudit", ttCostTypeFineEntity.getIsMultipleAudit());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getIsControlTer())){//是否控制终端
            criteria.andEqualTo("isControlTer", ttCostTypeFineEntity.getIsControlTer());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getIsControlPro())){//是否控制产品
            criteria.andEqualTo("isControlPro", ttCostTypeFineEntity.getIsControlPro());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getIsEnableAi())){//是否允许调增
            criteria.andEqualTo("isEnableAi", ttCostTypeFineEntity.getIsEnableAi());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getEnableStatus())){//状态
            criteria.andEqualTo("enableStatus", ttCostTypeFineEntity.getEnableStatus());
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCreateName())){//创建人名称
            criteria.andLike("createName", "%" +ttCostTypeFineEntity.getCreateName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getUpdateName())){//修改人名称
            criteria.andLike("updateName", "%" +ttCostTypeFineEntity.getUpdateName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getExtChar1())){//附加字段
            criteria.andLike("extChar1", "%" +ttCostTypeFineEntity.getExtChar1() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getExtChar2())){//附加字段
            criteria.andLike("extChar2", "%" +ttCostTypeFineEntity.getExtChar2() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getExtChar3())){//附加字段
            criteria.andLike("extChar3", "%" +ttCostTypeFineEntity.getExtChar3() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getExtChar4())){//附加字段
            criteria.andLike("extChar4", "%" +ttCostTypeFineEntity.getExtChar4() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getExtChar5())){//附加字段
            criteria.andLike("extChar5", "%" +ttCostTypeFineEntity.getExtChar5() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCategoriesStatus())){//大类状态
            criteria.andEqualTo("categoriesStatus", ttCostTypeFineEntity.getCategoriesStatus());
        }

        // The select is passed as a lambda rather than as its result, so the query runs inside the
        // helper together with page.
        return PageAutoHelperUtil.generatePage(()->ttCostTypeFineDao.selectByExample(example),page);
    }

    /**
     * 查询费用细类（可选）  dataType: 0 未绑定大类，其他按大类条件查询
     */
    @Override
    public PageInfo<TtCostTypeFineEntity> getSelectFinePage(TtCostTypeFineEntity ttCostTypeFineEntity, String dataType, Page page){
        // Offers only three free-text filters, fineCode, fineName and createName, plus the
        // category filters chosen by dataType below.
        Example example=new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria= example.createCriteria();
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getFineCode())){//费用细类编号
            criteria.andLike("fineCode", "%" +ttCostTypeFineEntity.getFineCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getFineName())){//费用细类名称
            criteria.andLike("fineName", "%" +ttCostTypeFineEntity.getFineName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCreateName())){//创建人名称
            criteria.andLike("createName", "%" +ttCostTypeFineEntity.getCreateName() + "%");
        }
        // When dataType is "0", only fines with a null or empty categoriesCode are returned and the
        // category filters are ignored. Fines cleared through relevanceFine hold empty strings
        // instead of null, so both are treated as unbound.
        if(StringUtil.equals(ConstantEnum.YesNoEnum.ZERO.getValue(),dataType)){// 未绑定大类
            // example.and() opens a second criteria group that is AND-ed with the first, giving
            // for example fineName LIKE '%abc%' AND (categoriesCode IS NULL OR categoriesCode =
            // '').
            example.and().andIsNull("categoriesCode").orEqualTo("categoriesCode", "");
        }else {
            // Any dataType other than that value, including null, falls here and filters on the
            // category fields by substring.
            if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCategoriesCode())){
                criteria.andLike("categoriesCode", "%" +ttCostTypeFineEntity.getCategoriesCode() + "%");// 费用类别编号
            }
            if(StringUtil.isNotEmpty(ttCostTypeFineEntity.getCategoriesName())){
                criteria.andLike("categoriesName", "%" +ttCostTypeFineEntity.getCategoriesName() + "%");// 费用类别名称
            }

        }

        return PageAutoHelperUtil.generatePage(()->ttCostTypeFineDao.selectByExample(example),page);
    }

    @Override
    public TtCostTypeFineEntity getFineEntity(String id, String fineCode){
        // With neither key given it returns null without querying, rather than matching every row.
        if(StringUtil.isEmpty(id)&&StringUtil.isEmpty(fineCode)){
            return  null;
        }
        Example example=new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria= example.createCriteria();
        if(StringUtil.isNotEmpty(id)){//主键
            // When both id and fineCode are given, both must match because the two conditions are
            // AND-ed.
            criteria.andEqualTo("id", id);
        }
        if(StringUtil.isNotEmpty(fineCode)){//细类编号
            criteria.andEqualTo("fineCode", fineCode);
        }
        List<TtCostTypeFineEntity> list=ttCostTypeFineDao.selectByExample(example);
        // If several rows match, for example a fineCode shared by more than one row, only the
        // first row returned by the database is used.
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            return list.get(0);
        }
        return null;
    }

    @Override
    public AjaxJson deleteFineByCategories(String categoriesCode, AjaxJson ajaxJson) {
        // Soft delete: the status of every fine under the category is set to the DELETE value and
        // the rows stay in the table.
        Example example=new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria= example.createCriteria();
        TtCostTypeFineEntity ttCostTypeFineEntity=new TtCostTypeFineEntity();
        ttCostTypeFineEntity.setEnableStatus(ConstantEnum.StatusEnum.DELETE.getValue());
        criteria.andEqualTo("categoriesCode", categoriesCode);
        // A selective update writes only the non-null fields of the template, so only enableStatus
        // changes and all other columns keep their values.
        ttCostTypeFineDao.updateByExampleSelective(ttCostTypeFineEntity,example);
        // Returns the caller's AjaxJson untouched, so success is whatever state it already held.
        return ajaxJson;
    }

    @Override
    public AjaxJson stopOrStartFine(String id,AjaxJson ajaxJson,String type){
        // Writes type straight into enableStatus for the row with this id, without checking it
        // against any status list.
        TtCostTypeFineEntity ttCostTypeFineEntity=new TtCostTypeFineEntity();
        ttCostTypeFineEntity.setId(id);
        ttCostTypeFineEntity.setEnableStatus(type);
        ttCostTypeFineDao.updateByPrimaryKeySelective(ttCostTypeFineEntity);
        return ajaxJson;
    }
    @Override
    @EnableModifyLog(name="新建",serviceclass= TtCostTypeFineServiceImpl.class)
    public AjaxJson save(TtCostTypeFineEntity entity, AjaxJson ajaxJson) {

        // Any fineCode supplied by the caller is replaced with one generated from the act_fine
        // coding rule before the insert.
        entity.setFineCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_fine.name()));
        ttCostTypeFineDao.insertSelective(entity);
        // Re-reads the stored row by the entity's id, so the detail sync uses the code actually
        // saved while the submitted entity still supplies the form values.
        TtCostTypeFineEntity newEntity=ttCostTypeFineDao.selectByPrimaryKey(entity.getId());
        saveOrUpdateFineExpand(newEntity,entity);
        return ajaxJson;
    }

    @Override
    @EnableModifyLog(name="编辑",serviceclass= TtCostTypeFineServiceImpl.class)
    public AjaxJson update(TtCostTypeFineEntity entity, AjaxJson ajaxJson) {
        // Selective update, so fields left null in the submitted entity keep their stored values.
        ttCostTypeFineDao.updateByPrimaryKeySelective(entity);
        // Re-read because an edit form may not carry fineCode; the sync needs the stored code to
        // find the existing detail rows.
        TtCostTypeFineEntity newEntity=ttCostTypeFineDao.selectByPrimaryKey(entity.getId());
        saveOrUpdateFineExpand(newEntity,entity);
        return ajaxJson;
    }

    /**
     * 按扩展类型字典同步细类的配置明细（删除已取消的、新增新选的）
     * @param newEntity
     * @param entity
     */
    public void saveOrUpdateFineExpand(TtCostTypeFineEntity newEntity,TtCostTypeFineEntity entity){
        // The code comes from the stored row, not from the submitted entity, since only the stored
        // row is sure to hold it.
        String fineCode=newEntity.getFineCode();
        //获取扩展类型字典
        Map<Object, Object> mapType= DictUtil.getDictMap("act_expand_type");
        //获取当前费用已经有的费用人群和费用产品
        Example exampleAll = new Example(TtCostTypeFineDetailEntity.class);
        Example.Criteria criteriaAll = exampleAll.createCriteria();
        criteriaAll.andEqualTo("fineCode", fineCode);
        // Loads every detail row of this fine once, then groups the rows by type so each
        // dictionary entry can be compared against only its own rows.
        List<TtCostTypeFineDetailEntity> oldDetails = ttCostTypeFineDetailDao.selectByExample(exampleAll);
        Map<String, List<TtCostTypeFineDetailEntity>> detailMap = new HashMap();
        oldDetails.stream().collect(Collectors.groupingBy(TtCostTypeFineDetailEntity::getType,Collectors.toList()))
                .forEach((type,list)->{
                    detailMap.put(type,list);
        });
        // Deletions and additions for all types are collected first and applied together at the
        // end.
        List<TtCostTypeFineDetailEntity> deleteItems = new ArrayList<>();
        List<TtCostTypeFineDetailEntity> noDoList=new ArrayList<>();
        List<TtCostTypeFineDetailEntity> addList=new ArrayList<>();
        mapType.forEach((keyMap,valTemp)->{
            String key=keyMap.toString();
            KnlDictDataEntity val=(KnlDictDataEntity) valTemp;
            //得到页面传过来的人群和产品参数
            Object value=ReflectionUtils.getFieldValue(entity,val.getDictValue());
            String formVals= StringUtil.isNotEmpty(value)?value.toString():"";
            // A missing or empty form value for a type removes all of that fine's stored rows of
            // that type.
            if (StringUtil.isEmpty(formVals)) {//如果当前页面传过来的人群或者产品为空  并且当前人群产品数据库不为空  需全部删除
                if(StringUtil.isNotEmpty(detailMap.get(key))){
                    deleteItems.addAll(detailMap.get(key));
                }
            } else {
                //转换为数组
                String[] formValArry=formVals.split(",");
                //转换为map
                Map<String,String> mapTemp=changeData(formValArry);

                //得到当前的数据
                List<TtCostTypeFineDetailEntity> oldListTemp=detailMap.get(key);
                //遍历当前数据是否存在页面传过来的数据参数中 存在装入不处理的集合 不存在删除
                if (CollectionUtil.listNotEmptyNotSizeZero(oldListTemp)) {
                    // Example: stored codes {a, c} and form keys {a, b}: a is kept and taken out
                    // of the map, c goes to deleteItems, and b stays in the map to be added below.
                    oldListTemp.forEach(item->{
                        if(mapTemp.containsKey(item.getCode())){
                            noDoList.add(item);
                            mapTemp.remove(item.getCode());
                        }else {
                            deleteItems.add(item);
                        }
                    });
                }
                //新增的
                if(!mapTemp.isEmpty()){
                    // Only codes not matched by any stored row remain in mapTemp at this point, so
                    // existing rows are never inserted a second time.
                    List<TtCostTypeFineDetailEntity> tempAdd= createEntity(mapTemp, fineCode, val);
                    addList.addAll(tempAdd);
                }
            }
        });
       //删除和新增数据
        saveOrUpdateData(deleteItems,addList);
    }

    /**
     * Deletes run before inserts; all removed rows go in one delete by id IN list, and new rows
     * are inserted one at a time.
     */
    private void saveOrUpdateData(List<TtCostTypeFineDetailEntity> deleteItems,List<TtCostTypeFineDetailEntity> addList){
        if(CollectionUtil.listNotEmptyNotSizeZero(deleteItems)){//批量删除数据
            Example exampleDelete = new Example(TtCostTypeFineDetailEntity.class);
            Example.Criteria criteria = exampleDelete.createCriteria();
            List<String> ids = deleteItems.stream().map(BaseEntity::getId).collect(Collectors.toList());
            criteria.andIn("id", ids);
            ttCostTypeFineDetailDao.deleteByExample(exampleDelete);
        }
        if(CollectionUtil.listNotEmptyNotSizeZero(addList)){//批量新增数据
            addList.forEach(itme->{
                ttCostTypeFineDetailDao.insertSelective(itme);
            });
        }
    }

    /**
     * Builds one detail row per remaining form code, filling it with the fine code, the type taken
     * from typeDic, and the item name looked up in the dictionary named by typeDic's dictCode.
     */
    private List<TtCostTypeFineDetailEntity> createEntity(Map<String,String> mapTemp, String fineCode, KnlDictDataEntity typeDic){
        List<TtCostTypeFineDetailEntity> adds=new ArrayList<TtCostTypeFineDetailEntity>();
        Map<Object, Object> mapType= DictUtil.getDictMap(typeDic.getDictCode());
        Map<String,String> mapTypeNew=new HashMap<>();
        mapType.forEach((k,v)->{
            mapTypeNew.put(k.toString(),v.toString());
        });
        mapTemp.forEach((k,v)->{
            // A form code that is not in that dictionary yields null here, so getDictValue throws;
            // under @Transactional that runtime exception rolls back the whole save or update.
            KnlDictDataEntity dictDataEntity=(KnlDictDataEntity) mapType.get(k);
            TtCostTypeFineDetailEntity entity=new TtCostTypeFineDetailEntity();
            entity.setFineCode(fineCode);
            entity.setType(typeDic.getDictCode());
            entity.setTypeName(typeDic.getDictValue());
            entity.setCode(k);
            entity.setName(dictDataEntity.getDictValue());
            // New detail rows start with the NEW status value.
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            adds.add(entity);
        });
        return adds;
    }
    /**
     * Uses a HashMap as a set of codes, with key equal to value, so the diff can look up and
     * remove codes in constant time.
     */
    private Map<String,String> changeData(String[] formValArry){
        Map<String,String> formValMap=new HashMap<>();
        for (String formVa : formValArry) {
            if(!StringUtil.isEmpty(formVa)){
                formValMap.put(formVa,formVa);
            }
        }
        return  formValMap;
    }

    @Override
    public List<TtCostTypeFineEntity> getFinesByCategoriesCode(String categoriesCode){
        // A blank code returns an empty list without querying, so a blank code never matches
        // unlinked fines whose categoriesCode was cleared to an empty string.
        if(StringUtil.isEmpty(categoriesCode)){
            return  new ArrayList();
        }
        Example example=new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria= example.createCriteria();
        criteria.andEqualTo("categoriesCode", categoriesCode);
        return ttCostTypeFineDao.selectByExample(example);
    }

    @Override
    public List<TtCostTypeFineEntity> getFinesByCategoriesCode(Example example){
        return ttCostTypeFineDao.selectByExample(example);
    }

   //关联新增的、取消关联 old、新改变 new
    @Override
    public void relevanceFine(List<TtCostTypeFineEntity> addList,//需要关联的细类，与大类有关联则取消之前大类，并且关联这个大类
                              List<TtCostTypeFineEntity> updateList,//已经关联了当前大类的，更新当前大类信息
                              List<TtCostTypeFineEntity> delist,//原来关联当前大类取消关联当前大类
                              TtCostTypeCategoriesEntity costTypeCategoriesEntity){
        // The batches run in order: link, refresh, unlink. An id placed in both addList and delist
        // therefore ends up unlinked, because the unlink update runs last.
        if(CollectionUtil.listNotEmptyNotSizeZero(addList)){//批量修改细类关联当前大类信息
            TtCostTypeFineEntity update=new TtCostTypeFineEntity();
            // One template carries the category's values and is applied to every id in the batch
            // in a single update by id IN list.
            relevanceFinePram(update,costTypeCategoriesEntity);
            Example exampleAdd = new Example(TtCostTypeFineEntity.class);
            Example.Criteria criteria = exampleAdd.createCriteria();
            List<String> ids = addList.stream().map(BaseEntity::getId).collect(Collectors.toList());
            criteria.andIn("id", ids);
            ttCostTypeFineDao.updateByExampleSelective(update,exampleAdd);
        }
        if(CollectionUtil.listNotEmptyNotSizeZero(updateList)){//批量修改细类关联当前大类信息
            TtCostTypeFineEntity update=new TtCostTypeFineEntity();
            // Relinks fines already under this category, so changes to the category's name, budget
            // subject or status are copied to them.
            relevanceFinePram(update,costTypeCategoriesEntity);
            Example exampleUpdate = new Example(TtCostTypeFineEntity.class);
            Example.Criteria criteria = exampleUpdate.createCriteria();
            List<String> ids = updateList.stream().map(BaseEntity::getId).collect(Collectors.toList());
            criteria.andIn("id", ids);
            ttCostTypeFineDao.updateByExampleSelective(update,exampleUpdate);
        }
        if(CollectionUtil.listNotEmptyNotSizeZero(delist)){//批量清空细类的大类信息
            TtCostTypeFineEntity update=new TtCostTypeFineEntity();
            // Passing null makes the template hold empty strings rather than nulls; a selective
            // update skips null fields, so only empty strings actually clear the columns.
            relevanceFinePram(update,null);
            Example exampleDel = new Example(TtCostTypeFineEntity.class);
            Example.Criteria criteria = exampleDel.createCriteria();
            List<String> ids = delist.stream().map(BaseEntity::getId).collect(Collectors.toList());
            criteria.andIn("id", ids);
            ttCostTypeFineDao.updateByExampleSelective(update,exampleDel);
        }

    }

    /**
     * Copies the category's code, name, budget subject code and name, and its enableStatus (stored
     * as categoriesStatus) onto the template, or blanks all five when no category is given.
     */
    private void relevanceFinePram(TtCostTypeFineEntity ttCostTypeFineEntity,TtCostTypeCategoriesEntity costTypeCategoriesEntity){
        if(costTypeCategoriesEntity!=null){
            ttCostTypeFineEntity.setCategoriesCode(costTypeCategoriesEntity.getCategoriesCode());
            ttCostTypeFineEntity.setCategoriesName(costTypeCategoriesEntity.getCategoriesName());
            ttCostTypeFineEntity.setBudgetSubjectsCode(costTypeCategoriesEntity.getBudgetSubjectsCode());
            ttCostTypeFineEntity.setBudgetSubjectsName(costTypeCategoriesEntity.getBudgetSubjectsName());
            ttCostTypeFineEntity.setCategoriesStatus(costTypeCategoriesEntity.getEnableStatus());
        }else {
            ttCostTypeFineEntity.setCategoriesCode("");
            ttCostTypeFineEntity.setCategoriesName("");
            ttCostTypeFineEntity.setBudgetSubjectsCode("");
            ttCostTypeFineEntity.setBudgetSubjectsName("");
            ttCostTypeFineEntity.setCategoriesStatus("");
        }
    }

    @Override
    public Map<String,List<TtCostTypeFineDetailEntity>> findCostTypeCons(String fineCode, List<String> cons){
        // Fetches the fine's detail rows whose type is in cons and groups them by type; a type
        // with no rows is absent from the result rather than mapped to an empty list.
        Example example=new Example(TtCostTypeFineDetailEntity.class);
        Example.Criteria criteria=example.createCriteria();
        criteria.andEqualTo("fineCode",fineCode);
        criteria.andIn("type",cons); //人群或产品
        List<TtCostTypeFineDetailEntity> listEntity=ttCostTypeFineDetailDao.selectByExample(example);
        Map<String,List<TtCostTypeFineDetailEntity>> typeListMap=new HashMap<>();
        listEntity.stream().collect(Collectors.groupingBy(TtCostTypeFineDetailEntity::getType,Collectors.toList()))
                .forEach((type,list)->{
                    typeListMap.put(type,list);
        });
        return typeListMap;
    }

    @Override
    public void updateBudgetSubjectsName(String budgetSubjectsName,String budgetSubjectsCode){
        // Delegates to a DAO statement, passing the new name and the code it applies to.
        ttCostTypeFineDao.updateBudgetSubjectsName(budgetSubjectsName,budgetSubjectsCode);
    }

    @Override
    public Boolean checkProductByFineCode(List<String> codes){
        // The result is true as soon as one fine's act_release_need detail rows include the
        // product code; an empty codes list returns false.
        boolean flag=false;
        for (String code : codes) {
            // After a match, this check stops the loop before the next code is queried. Example:
            // for [A, B], if A matches, B is never looked up.
            if(flag) break;
            List<String> types=new ArrayList<>();
            String act_name= ConstantEnum.FIELD_NAME.act_release_need.name();
            types.add(act_name);
            Map<String,List<TtCostTypeFineDetailEntity>> map= findCostTypeCons(code,types);
            // Fines with no act_release_need rows are skipped, since findCostTypeCons leaves their
            // type out of the map.
            if(map==null||!map.containsKey(act_name)) continue;
            if(CollectionUtil.listNotEmptyNotSizeZero(map.get(act_name))){
                for (TtCostTypeFineDetailEntity item : map.get(act_name)) {
                    if(StringUtils.equals(item.getCode(),ConstantEnum.FIELD_NAME.product.name())){
                        // This break only leaves the inner loop; the flag check at the top of the
                        // outer loop ends the search.
                        flag=true;break;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public PageInfo<TtCostTypeFineEntity> getActFinesList(TtCostTypeFineEntity ttCostTypeFineEntity, List<String> codes, Page page){
        // Filtering on the entity and codes happens in the DAO's own statement; this method only
        // adds paging.
        return  PageAutoHelperUtil.generatePage(()->ttCostTypeFineDao.getActFinesList(ttCostTypeFineEntity,codes),page);
    }

    /**
     * 根据大类等条件查询细类
     * @param ttCostTypeFineEntity
     * @param page
     * @return
     */
    @Override
    public PageInfo<TtCostTypeFineEntity> getActFinesListByCatge(TtCostTypeFineEntity ttCostTypeFineEntity, Page page){
        // Uses StringUtils.isNotBlank, so whitespace-only inputs count as unset and add no filter;
        // categoriesCode is matched exactly here, while the other list queries match it by
        // substring.
        Example example=new Example(TtCostTypeFineEntity.class);
        Example.Criteria criteria=example.createCriteria();
        if (StringUtils.isNotBlank(ttCostTypeFineEntity.getCategoriesCode())){
            criteria.andEqualTo("categoriesCode",ttCostTypeFineEntity.getCategoriesCode());
        }
        if (StringUtils.isNotBlank(ttCostTypeFineEntity.getFineCode())){
            criteria.andLike("fineCode","%"+ttCostTypeFineEntity.getFineCode()+"%");
        }
        if (StringUtils.isNotBlank(ttCostTypeFineEntity.getFineName())){
            criteria.andLike("fineName","%"+ttCostTypeFineEntity.getFineName()+"%");
        }
        if (StringUtils.isNotBlank(ttCostTypeFineEntity.getEnableStatus())){
            criteria.andEqualTo("enableStatus",ttCostTypeFineEntity.getEnableStatus());
        }
        return PageAutoHelperUtil.generatePage(()->ttCostTypeFineDao.selectByExample(example),page);
    }
}
