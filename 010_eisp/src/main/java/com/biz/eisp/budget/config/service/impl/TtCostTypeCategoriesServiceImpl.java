/*
 * Maintains cost-type categories: a paged search, lookup by id or code, create, edit, enable or
 * disable, and delete. Each category is linked to three sets of related rows, all keyed by its
 * categoriesCode: the fine cost types bound to it, its allowed-organization detail rows, and its
 * extended-attribute rows. save and update write the category row first and then rebuild each
 * linked set from fields sent with the entity (fineIds, orgJson, extendJson). The helpers
 * relevanceFine and doExtendJson do this by comparing the stored rows with the incoming ones and
 * splitting them into add, update and delete lists.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.dao.TtCostTypeCategoriesDao;
import com.biz.eisp.budget.config.dao.TtCostTypeCategoriesExtendDao;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDetailDao;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttCostTypeCategoriesService")
@Transactional
public class TtCostTypeCategoriesServiceImpl extends BaseServiceImpl<TtCostTypeCategoriesEntity> implements TtCostTypeCategoriesService {

    /**
     * Reads and writes the category rows themselves.
     */
    @Autowired
    private TtCostTypeCategoriesDao ttCostTypeCategoriesDao;

    /**
     * Finds the fine cost types bound to a category code and applies their rebinding and status
     * changes.
     */
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    /**
     * Stores the allowed-organization rows; their fineCode column holds the category's
     * categoriesCode.
     */
    @Autowired
    private TtCostTypeFineDetailDao ttCostTypeFineDetailDao;

    /**
     * Stores the extended-attribute rows of a category, matched by categoriesCode.
     */
    @Autowired
    private TtCostTypeCategoriesExtendDao ttCostTypeCategoriesExtendDao;

    /**
     * Remote client used only to fetch the full organization list when a save or update sends no
     * organizations.
     */
    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * Each non-empty filter adds one AND condition. Most fields use a contains-match such as
     * '%abc%', but businessFeeCode and enableStatus must match exactly. If no filter is set, every
     * row is returned.
     */
    @Override
    public PageInfo<TtCostTypeCategoriesEntity> getMaiList(TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity, Page page){
        Example example = new Example(TtCostTypeCategoriesEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getCategoriesCode())){
            criteria.andLike("categoriesCode", "%" + ttCostTypeCategoriesEntity.getCategoriesCode() + "%");
        }
        if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getCategoriesName())) {
            criteria.andLike("categoriesName", "%" + ttCostTypeCategoriesEntity.getCategoriesName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBusinessFeeCode())){
            criteria.andEqualTo("businessFeeCode", ttCostTypeCategoriesEntity.getBusinessFeeCode());
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBusinessFeeName())){
            criteria.andLike("businessFeeName", "%" + ttCostTypeCategoriesEntity.getBusinessFeeName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getFinancialFeeCode())){
            criteria.andLike("financialFeeCode", "%" + ttCostTypeCategoriesEntity.getFinancialFeeCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getFinancialFeeName())){
            criteria.andLike("financialFeeName", "%" + ttCostTypeCategoriesEntity.getFinancialFeeName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBudgetSubjectsCode())){
            criteria.andLike("budgetSubjectsCode", "%" + ttCostTypeCategoriesEntity.getBudgetSubjectsCode() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBudgetSubjectsName())){
            criteria.andLike("budgetSubjectsName", "%" + ttCostTypeCategoriesEntity.getBudgetSubjectsName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getEnableStatus())){
            criteria.andEqualTo("enableStatus", ttCostTypeCategoriesEntity.getEnableStatus());
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getCreateName())){
            criteria.andLike("createName", "%" + ttCostTypeCategoriesEntity.getCreateName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getUpdateName())){
            criteria.andLike("updateName", "%" + ttCostTypeCategoriesEntity.getUpdateName() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar1())){
            criteria.andLike("extChar1", "%" + ttCostTypeCategoriesEntity.getExtChar1() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar2())){
            criteria.andLike("extChar2", "%" + ttCostTypeCategoriesEntity.getExtChar2() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar3())){
            criteria.andLike("extChar3", "%" + ttCostTypeCategoriesEntity.getExtChar3() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar4())){
            criteria.andLike("extChar4", "%" + ttCostTypeCategoriesEntity.getExtChar4() + "%");
        }
        if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar5())){
            criteria.andLike("extChar5", "%" + ttCostTypeCategoriesEntity.getExtChar5() + "%");
        }
        // Sorts newest codes first, assuming generated codes grow over time; this is a raw SQL
        // column name, not a property name.
        example.setOrderByClause(" categories_code desc ");

        // The query is passed as a lambda so the paging helper can set up paging before the select
        // runs.
        return PageAutoHelperUtil.generatePage(
                () -> ttCostTypeCategoriesDao.selectByExample(example), page);
    }

    @Override
    public PageInfo<TtCostTypeCategoriesEntity> chooseTypeListPage(TtCostTypeCategoriesEntity categoriesEntity,List<String> budgetCodes,Page page) {
        // Adds an extra "_" element to the caller's list, so the list must be modifiable. The list
        // is never empty when the DAO receives it.
        budgetCodes.add("_");
        return PageAutoHelperUtil.generatePage(
                () -> ttCostTypeCategoriesDao.chooseTypeListPage(categoriesEntity,budgetCodes), page);
    }

	@Override
	public TtCostTypeCategoriesEntity getCategoriesEntity(String id, String categoriesCode) {
		// Returns null when neither key is given, so the query never runs without conditions.
		if(StringUtil.isEmpty(id)&&StringUtil.isEmpty(categoriesCode))
		{
			return null;
		}
		Example example = new Example(TtCostTypeCategoriesEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// If both keys are given they are combined with AND, so a code that does not belong to
		// that id finds no row.
		if(StringUtil.isNotEmpty(id))
		{
			criteria.andEqualTo("id", id);
		}
		if(StringUtil.isNotEmpty(categoriesCode))
		{
			criteria.andEqualTo("categoriesCode", categoriesCode);
		}
		List<TtCostTypeCategoriesEntity>  list=ttCostTypeCategoriesDao.selectByExample(example);
        // Only the first match is used; extra matches are ignored.
        if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
            Example exampleDetail = new Example(TtCostTypeFineDetailEntity.class);
            Example.Criteria criteriaDetail = exampleDetail.createCriteria();
            // Organization detail rows are found by fineCode equal to the category code, the same
            // key that save and update write.
            criteriaDetail.andEqualTo("fineCode", list.get(0).getCategoriesCode());
            List<TtCostTypeFineDetailEntity>  detailEntities =ttCostTypeFineDetailDao.selectByExample(exampleDetail);
            List<FormTags> tags = new ArrayList<>();
            // Turns each detail row into a code/name tag. If no rows are found, the tag list is
            // empty rather than null.
            detailEntities.forEach(item -> {
                FormTags formTags = new FormTags();
                formTags.setCode(item.getCode());
                formTags.setName(item.getName());
                tags.add(formTags);
            });
            list.get(0).setOrgFormTags(tags);
            return list.get(0);
        }
		return null;
	}

	/**
	 * 启用/停用
	 */
	@Override
	public AjaxJson stopOrstartCategories(String id,AjaxJson ajaxJson,String type) {
		// Builds an entity with only the id and status set, so the selective update changes just
		// enableStatus.
		TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity = new TtCostTypeCategoriesEntity();
		ttCostTypeCategoriesEntity.setId(id);
		ttCostTypeCategoriesEntity.setEnableStatus(type);
		ttCostTypeCategoriesDao.updateByPrimaryKeySelective(ttCostTypeCategoriesEntity);
		//大类更新 Categories_code 更新小类中的status
		TtCostTypeCategoriesEntity entity=ttCostTypeCategoriesDao.selectByPrimaryKey(id);
		List<TtCostTypeFineEntity>  fines=ttCostTypeFineService.getFinesByCategoriesCode(entity.getCategoriesCode());
		// Copies the new status onto each bound fine type's categoriesStatus and saves it through
		// the fine service, passing along the same AjaxJson.
		fines.forEach(item->{
			item.setCategoriesStatus(type);
			ttCostTypeFineService.update(item, ajaxJson);
		});
		return ajaxJson;
	}

	@Override
	@EnableModifyLog(name = "新建",serviceclass = TtCostTypeCategoriesServiceImpl.class)
	public AjaxJson save(TtCostTypeCategoriesEntity entity, AjaxJson ajaxJson) {
		// Any status or code sent by the caller is overwritten: the status is forced to NEW and
		// the code comes from the code rule. The code must exist before the linked rows are
		// written, because every link uses it.
		entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		entity.setCategoriesCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_categories.name()));
		ttCostTypeCategoriesDao.insertSelective(entity);
		if(StringUtil.isNotEmpty(entity.getFineIds()))
        {
            Map<String,String> map = new HashMap<>();
            // Splits the comma-separated id list into a map. Empty pieces are skipped and
            // duplicates collapse, so "a,,b,a" becomes {a, b}.
            for(String id:entity.getFineIds().split(","))
            {
                if(StringUtil.isNotEmpty(id)) {
                    map.put(id,id);
                }
            }
            relevanceFine(entity,map);
        }else {
			// No fine ids still calls relevanceFine, with an empty map. For a new category this
			// normally binds nothing.
			relevanceFine(entity,new HashMap<>());
		}
        // orgJson holds a JSON array of detail rows. Each one is stamped with the NEW status, the
        // new category code and the fixed type name before a single batch insert.
        TtCostTypeFineDetailEntity[] entities = JsonPropertyUtil.toObject(entity.getOrgJson(), TtCostTypeFineDetailEntity[].class);
        if(entities != null && entities.length > 0)
        {
            List<TtCostTypeFineDetailEntity> listEntity = Arrays.asList(entities);
            listEntity.forEach(detail -> {
                detail.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                detail.setFineCode(entity.getCategoriesCode());
                detail.setTypeName("大类可选组织");
            });
            if ( CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
                ttCostTypeFineDetailDao.insertList(listEntity);
            }
        }else {
            AjaxJson<TmOrgVo> orgListAll = mdmApiFeign.getOrgListAll();
            List<TtCostTypeFineDetailEntity> listEntity = new ArrayList<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(orgListAll.getObjList())) {
                 orgListAll.getObjList().forEach(item -> {
                     TtCostTypeFineDetailEntity ttCostTypeFineDetailEntity = new TtCostTypeFineDetailEntity();
                     ttCostTypeFineDetailEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                     ttCostTypeFineDetailEntity.setFineCode(entity.getCategoriesCode());
                     ttCostTypeFineDetailEntity.setTypeName("大类可选组织");
                     ttCostTypeFineDetailEntity.setName(item.getOrgName());
                     ttCostTypeFineDetailEntity.setCode(item.getOrgCode());
                     listEntity.add(ttCostTypeFineDetailEntity);
                 });
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
                ttCostTypeFineDetailDao.insertList(listEntity);
            }
        }
        doExtendJson(entity);
		return ajaxJson;
	}

	/**
	 * Syncs the stored extended attributes with the incoming JSON array by id. Stored rows whose
	 * id is not in the array are deleted. Incoming rows whose id matches a stored row update it.
	 * All other incoming rows are inserted as new. For example, stored {e1, e2} and incoming
	 * [{id:e1}, {id:""}, {id:x9}] gives: delete e2, update e1, insert two rows.
	 */
	private void doExtendJson(TtCostTypeCategoriesEntity entity) {
	    //处理扩展属性信息
	    String extendJson = entity.getExtendJson();
        Example example = new Example(TtCostTypeCategoriesExtendEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(extendJson)) {
            criteria.andEqualTo("categoriesCode", entity.getCategoriesCode());
            List<TtCostTypeCategoriesExtendEntity> entities = ttCostTypeCategoriesExtendDao.selectByExample(example);
            // Collectors.toMap throws IllegalStateException on a duplicate id. Under the class
            // transaction, that rolls back the whole save or update.
            Map<String, TtCostTypeCategoriesExtendEntity> mapIdEntity = entities.stream().collect(Collectors.toMap(TtCostTypeCategoriesExtendEntity::getId, account -> account));
            mapIdEntity = mapIdEntity == null ? new HashMap<>() : mapIdEntity;
            List<TtCostTypeCategoriesExtendEntity> addList = new ArrayList<>();
            List<TtCostTypeCategoriesExtendEntity> updateList = new ArrayList<>();
            List<TtCostTypeCategoriesExtendEntity> deleteList = new ArrayList<>();
            List<TtCostTypeCategoriesExtendEntity> tempArr = JsonPropertyUtil.toArray(entity.getExtendJson(), TtCostTypeCategoriesExtendEntity.class);
            tempArr = tempArr == null ? new ArrayList<>() : tempArr;
            // Incoming rows with a blank id are left out of this map, so they can never protect a
            // stored row from deletion.
            Map<String, TtCostTypeCategoriesExtendEntity> mapIdFrom = tempArr.stream().filter(item -> StringUtil.isNotEmpty(item.getId())).collect(Collectors.toMap(TtCostTypeCategoriesExtendEntity::getId, account -> account));

            entities.forEach(item1 ->{
                if (!mapIdFrom.containsKey(item1.getId())) {
                    deleteList.add(item1);
                }
            });

            for (TtCostTypeCategoriesExtendEntity item : tempArr) {
                // The parent code is set before the property copy, so updated rows also get the
                // current categoriesCode.
                item.setCategoriesCode(entity.getCategoriesCode());
                if (mapIdEntity.containsKey(item.getId())) {
                    // BeanUtils.copyProperties copies every readable property, nulls included,
                    // onto the stored entity. That entity is then saved with a selective update,
                    // which skips its null fields.
                    BeanUtils.copyProperties(item, mapIdEntity.get(item.getId()));
                    updateList.add(mapIdEntity.get(item.getId()));
                    continue;
                }
                // The id is cleared so an unmatched incoming row, even one with an unknown id, is
                // inserted as a new row rather than overwriting another key.
                item.setId(null);
                addList.add(item);
            }
            // Writes run in this order: deletes, then inserts, then updates, one statement per
            // row.
            if(CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
                deleteList.forEach(item1 -> {
                    ttCostTypeCategoriesExtendDao.deleteByPrimaryKey(item1.getId());
                });
            }
            if(CollectionUtil.listNotEmptyNotSizeZero(addList)) {
                addList.forEach(item1 -> {
                    ttCostTypeCategoriesExtendDao.insertSelective(item1);
                });
            }
            if(CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
                updateList.forEach(item1 -> {
                    ttCostTypeCategoriesExtendDao.updateByPrimaryKeySelective(item1);
                });
            }
        } else {
            // An empty extendJson deletes every extended attribute of the category.
            criteria.andEqualTo("categoriesCode", entity.getCategoriesCode());
            ttCostTypeCategoriesExtendDao.deleteByExample(example);
        }
    }

	/**
	 * Compares the fine types bound to the category with the wanted ids, and removes matched ids
	 * from mapIds as it goes, so the caller's map is changed. For example, bound {f1, f2} and
	 * wanted {f2, f3} gives: update f2, delete f1, add f3. With an empty map, every bound fine
	 * type ends up in the delete list. The three lists are then applied by the fine service.
	 */
	private void relevanceFine(TtCostTypeCategoriesEntity entity,Map<String,String> mapIds)
    {
        //key、value都是id
        List<TtCostTypeFineEntity> fines = ttCostTypeFineService.getFinesByCategoriesCode(entity.getCategoriesCode());
        List<TtCostTypeFineEntity> addList = new ArrayList<>();
        List<TtCostTypeFineEntity> updateList = new ArrayList<>();
        List<TtCostTypeFineEntity> deleteList = new ArrayList<>();
        if(CollectionUtil.listNotEmptyNotSizeZero(fines))
        {
            fines.forEach(item->{
                if(mapIds.containsKey(item.getId()))
                {
                    updateList.add(item);
                    mapIds.remove(item.getId());
                }
                else
                {
                    deleteList.add(item);
                }
            });

        }
        // Only the ids that matched no bound fine type remain here. They are loaded in one IN
        // query to form the add list. Ids with no row are simply not added.
        if(!mapIds.isEmpty())
        {
            Example example = new Example(TtCostTypeFineEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andIn("id",mapIds.keySet());
            List<TtCostTypeFineEntity>  fineEntities =ttCostTypeFineService.getFinesByCategoriesCode(example);
            addList.addAll(fineEntities);
        }
        ttCostTypeFineService.relevanceFine(addList,updateList,deleteList,entity);
    }

    @Override
	@EnableModifyLog(name = "编辑",serviceclass = TtCostTypeCategoriesServiceImpl.class)
	public AjaxJson update(TtCostTypeCategoriesEntity entity, AjaxJson ajaxJson) {
         // Only non-null fields are written. The category code used below comes from the incoming
         // entity and is not reloaded, so the caller must send the current categoriesCode.
         ttCostTypeCategoriesDao.updateByPrimaryKeySelective(entity);
        if(StringUtil.isNotEmpty(entity.getFineIds()))
        {
            Map<String,String> map = new HashMap<>();
            for(String id:entity.getFineIds().split(","))
            {
                if(StringUtil.isNotEmpty(id)) {
                    map.put(id,id);
                }
            }
            relevanceFine(entity,map);
        }else {
            relevanceFine(entity,new HashMap<>());
        }
        //操作范围组织处理
        Example example = new Example(TtCostTypeFineDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("fineCode", entity.getCategoriesCode());
        ttCostTypeFineDetailDao.deleteByExample(example);

        TtCostTypeFineDetailEntity[] entities = JsonPropertyUtil.toObject(entity.getOrgJson(), TtCostTypeFineDetailEntity[].class);
        if(entities != null && entities.length > 0)
        {
            List<TtCostTypeFineDetailEntity> listEntity = Arrays.asList(entities);
            if(CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
                listEntity.forEach(detail -> {
                    detail.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    detail.setFineCode(entity.getCategoriesCode());
                    detail.setTypeName("大类可选组织");
                });
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
                ttCostTypeFineDetailDao.insertList(listEntity);
            }
        }else {
            // With no organizations sent, the category is rebuilt with every organization from the
            // remote list, the same fallback as save.
            AjaxJson<TmOrgVo> orgListAll = mdmApiFeign.getOrgListAll();
            List<TtCostTypeFineDetailEntity> listEntity = new ArrayList<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(orgListAll.getObjList())) {
                orgListAll.getObjList().forEach(item -> {
                    TtCostTypeFineDetailEntity ttCostTypeFineDetailEntity = new TtCostTypeFineDetailEntity();
                    ttCostTypeFineDetailEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    ttCostTypeFineDetailEntity.setFineCode(entity.getCategoriesCode());
                    ttCostTypeFineDetailEntity.setTypeName("大类可选组织");
                    ttCostTypeFineDetailEntity.setName(item.getOrgName());
                    ttCostTypeFineDetailEntity.setCode(item.getOrgCode());
                    listEntity.add(ttCostTypeFineDetailEntity);
                });
            }
            if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
                ttCostTypeFineDetailDao.insertList(listEntity);
            }
        }
        // Runs last and applies the same extended-attribute sync as in save.
        doExtendJson(entity);
        return ajaxJson;
	}
	@Override
	public void updateBudgetSubjectsName(String budgetSubjectsName,String budgetSubjectsCode){
        // Passes the new name and code straight to the DAO query, which takes the name first and
        // the code second.
        ttCostTypeCategoriesDao.updateBudgetSubjectsName(budgetSubjectsName,budgetSubjectsCode);
    }

    @Override
	@EnableModifyLog(name = "删除",serviceclass = TtCostTypeCategoriesServiceImpl.class)
	public boolean delete(String id) {
		// The row is read before it is deleted, so its categoriesCode is still known when the fine
		// bindings are cleared afterwards.
		TtCostTypeCategoriesEntity entity=ttCostTypeCategoriesDao.selectByPrimaryKey(id);
		int i = ttCostTypeCategoriesDao.deleteByPrimaryKey(id);
		// Fine types are unbound only when a row was actually deleted. An unknown id returns false
		// and changes nothing.
		if(i>0){
			//解除绑定关系
			relevanceFine(entity,new HashMap<>());
			return true;
		}
		return false;
	}
	@Override
	public List<TtCostTypeCategoriesEntity> findListByCodes(List<String> codes) {
		// Adds "_" to the caller's list, so the list must be modifiable and the IN condition never
		// gets an empty list. The result contains only categories whose code appears in the given
		// list.
		codes.add("_");
		Example example = new Example(TtCostTypeCategoriesEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("categoriesCode", codes);
		List<TtCostTypeCategoriesEntity> entities=ttCostTypeCategoriesDao.selectByExample(example);
		return entities;
	}
}
