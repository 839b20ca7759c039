/*
 * Manages cost type categories. It pages and filters categories, loads one category with its
 * organization tag lists, creates, edits, enables/disables and deletes categories, and lists
 * categories for a budget. Every save and update runs the same chain: write the category row, then
 * re-sync its linked fines through relevanceFine, then rewrite its organization detail rows, then
 * reconcile its extend rows through doExtendJson. The category code joins all of these, because
 * detail rows keep it in fineCode and extend rows keep it in categoriesCode. For that reason it
 * must be known before any of the later steps run.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.dao.TtCostTypeCategoriesDao;
import com.biz.eisp.budget.config.dao.TtCostTypeCategoriesExtendDao;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDao;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDetailDao;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.CategoriesChooseTypeListPageExtend;
import com.biz.eisp.budget.config.service.ChooseTypeListOverExtend;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesFineService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.budget.config.vo.CostTypeCategoriesBudgetVo;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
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

/**
 * With the class-level transaction, every public method runs as one transaction, so a runtime
 * exception late in save or update (for example in doExtendJson) also undoes the category row
 * written first.
 */
@Service("ttCostTypeCategoriesService")
@Transactional
public class TtCostTypeCategoriesServiceImpl extends BaseServiceImpl<TtCostTypeCategoriesEntity> implements TtCostTypeCategoriesService {

	@Autowired
	private TtCostTypeCategoriesDao ttCostTypeCategoriesDao;

	@Autowired
	private TtCostTypeFineService ttCostTypeFineService;

	@Autowired
	private TtCostTypeCategoriesFineService ttCostTypeCategoriesFineService;
	
	/**
	 * Holds the per-category organization rows: each has fineCode equal to the category code and a
	 * typeName that separates the organization list from the organization type list.
	 */
	@Autowired
	private TtCostTypeFineDetailDao ttCostTypeFineDetailDao;

	@Autowired
	private TtCostTypeCategoriesExtendDao ttCostTypeCategoriesExtendDao;
	
	@Autowired
	private TmOrgFeign tmOrgFeign;
	
	@Autowired
	private TtCostTypeFineDao ttCostTypeFineDao;
	
	
	@Autowired
	private TtFeeBudgetService ttFeeBudgetService;
	
	@Autowired
	private TtBudgetSubjectsService ttBudgetSubjectsService;
	
	
	/**
	 * Optional hook: when no bean is present this stays null and chooseTypeListPage passes an
	 * empty SQL fragment.
	 */
	@Autowired(required = false)
	private CategoriesChooseTypeListPageExtend categoriesChooseTypeListPageExtend;
	
	/**
	 * Optional override: when present it replaces chooseTypeListNormal entirely.
	 */
	@Autowired(required = false)
	private ChooseTypeListOverExtend chooseTypeListOverExtend;

	@Override
	public PageInfo<TtCostTypeCategoriesEntity> getMaiList(TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity,
			Page page) {
		// Each non-empty filter field adds one AND condition; an empty filter entity matches every
		// row.
		Example example = new Example(TtCostTypeCategoriesEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getCategoriesCode())) {
			criteria.andLike("categoriesCode", "%" + ttCostTypeCategoriesEntity.getCategoriesCode() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getCategoriesName())) {
			criteria.andLike("categoriesName", "%" + ttCostTypeCategoriesEntity.getCategoriesName() + "%");
		}
		// Only businessFeeCode and enableStatus match exactly; every other text filter is a
		// contains-match wrapped in percent signs.
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBusinessFeeCode())) {
			criteria.andEqualTo("businessFeeCode", ttCostTypeCategoriesEntity.getBusinessFeeCode());
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBusinessFeeName())) {
			criteria.andLike("businessFeeName", "%" + ttCostTypeCategoriesEntity.getBusinessFeeName() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getFinancialFeeCode())) {
			criteria.andLike("financialFeeCode", "%" + ttCostTypeCategoriesEntity.getFinancialFeeCode() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getFinancialFeeName())) {
			criteria.andLike("financialFeeName", "%" + ttCostTypeCategoriesEntity.getFinancialFeeName() + "%");
		}
		if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBudgetSubjectsCode()) ) {
			criteria.andLike("budgetSubjectsCode", "%" + ttCostTypeCategoriesEntity.getBudgetSubjectsCode() + "%");
		}
		 if(StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getBudgetSubjectsName())) {
			criteria.andLike("budgetSubjectsName", "%" + ttCostTypeCategoriesEntity.getBudgetSubjectsName() + "%");
		} 
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getEnableStatus())) {
			criteria.andEqualTo("enableStatus", ttCostTypeCategoriesEntity.getEnableStatus());
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getCreateName())) {
			criteria.andLike("createName", "%" + ttCostTypeCategoriesEntity.getCreateName() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getUpdateName())) {
			criteria.andLike("updateName", "%" + ttCostTypeCategoriesEntity.getUpdateName() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar1())) {
			criteria.andLike("extChar1", "%" + ttCostTypeCategoriesEntity.getExtChar1() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar2())) {
			criteria.andLike("extChar2", "%" + ttCostTypeCategoriesEntity.getExtChar2() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar3())) {
			criteria.andLike("extChar3", "%" + ttCostTypeCategoriesEntity.getExtChar3() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar4())) {
			criteria.andLike("extChar4", "%" + ttCostTypeCategoriesEntity.getExtChar4() + "%");
		}
		if (StringUtil.isNotEmpty(ttCostTypeCategoriesEntity.getExtChar5())) {
			criteria.andLike("extChar5", "%" + ttCostTypeCategoriesEntity.getExtChar5() + "%");
		}
		// Sorts by code descending, so the most recently generated codes usually appear first.
		example.setOrderByClause(" categories_code desc ");
		// The query runs inside the supplier so the paging helper can apply page limits to it
		// before it executes.
		return PageAutoHelperUtil.generatePage(() -> ttCostTypeCategoriesDao.selectByExample(example),page);
	}


	@Override
	public PageInfo<TtCostTypeCategoriesEntity> chooseTypeListPage(
			TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity, List<String> budgetCodes, Page page) {
		// Appends a placeholder code to the caller's list so the IN condition never gets an empty
		// list; the list must be mutable, and the caller sees the extra element.
		budgetCodes.add("_");
		StringBuffer stringBuffer = new StringBuffer();
		UserRedis userRedis = UserUtils.getUser();
		// The extension builds an extra SQL fragment from the budget codes and the current user;
		// without it an empty string is passed to the query.
		if (categoriesChooseTypeListPageExtend != null) {
			String sql = categoriesChooseTypeListPageExtend.chooseTypeListPage(budgetCodes, userRedis);
			stringBuffer.append(sql);
		}
		return PageAutoHelperUtil.generatePage(() -> ttCostTypeCategoriesDao.chooseTypeListPage(ttCostTypeCategoriesEntity, budgetCodes, stringBuffer.toString()),page);
	}

	@Override
	public List<TtCostTypeCategoriesEntity> chooseTypeList(TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity, List<String> budgetCodes) {
		if (chooseTypeListOverExtend != null) {
			return chooseTypeListOverExtend.chooseTypeList(ttCostTypeCategoriesEntity, budgetCodes);
		} else {
			return chooseTypeListNormal(ttCostTypeCategoriesEntity, budgetCodes);
		}
	}
	
	@Override
	public List<TtCostTypeCategoriesEntity> chooseTypeListNormal(TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity,
			List<String> budgetCodes) {
		return ttCostTypeCategoriesDao.chooseTypeByBudgetList(ttCostTypeCategoriesEntity, budgetCodes);
	}
	
	@Override
	public TtCostTypeCategoriesEntity getCategoriesEntity(String id, String categoriesCode) {
		// Returns null when neither key is given, which stops an unfiltered query that would
		// return the whole table.
		if (StringUtil.isEmpty(id) && StringUtil.isEmpty(categoriesCode)) {
			return null;
		}
		Example example = new Example(TtCostTypeCategoriesEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// When both keys are given they are combined with AND, so an id and a code from different
		// rows return null.
		if (StringUtil.isNotEmpty(id)) {
			criteria.andEqualTo("id", id);
		}
		if (StringUtil.isNotEmpty(categoriesCode)) {
			criteria.andEqualTo("categoriesCode", categoriesCode);
		}
		List<TtCostTypeCategoriesEntity> list = ttCostTypeCategoriesDao.selectByExample(example);
		// Only the first match is used; its code selects the detail rows, which are split by
		// typeName into the organization tags and the organization type tags.
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			Example exampleDetail = new Example(TtCostTypeFineDetailEntity.class);
			Example.Criteria criteriaDetail = exampleDetail.createCriteria();
			criteriaDetail.andEqualTo("fineCode", list.get(0).getCategoriesCode());
			criteriaDetail.andEqualTo("typeName", "大类可选组织");
			List<TtCostTypeFineDetailEntity> detailEntities = ttCostTypeFineDetailDao.selectByExample(exampleDetail);
			List<FormTags> tags = new ArrayList<>();
			detailEntities.forEach(item -> {
				FormTags formTags = new FormTags();
				formTags.setCode(item.getCode());
				formTags.setName(item.getName());
				tags.add(formTags);
			});
			list.get(0).setOrgFormTags(tags);
			
			Example exampleOrgType = new Example(TtCostTypeFineDetailEntity.class);
			Example.Criteria criteriaOrgType = exampleOrgType.createCriteria();
			criteriaOrgType.andEqualTo("fineCode", list.get(0).getCategoriesCode());
			criteriaOrgType.andEqualTo("typeName", "大类可选组织类型");
			List<TtCostTypeFineDetailEntity> orgTypeEntities = ttCostTypeFineDetailDao.selectByExample(exampleOrgType);
			List<FormTags> orgtags = new ArrayList<>();
			orgTypeEntities.forEach(item -> {
				FormTags formTags = new FormTags();
				formTags.setCode(item.getCode());
				formTags.setName(item.getName());
				orgtags.add(formTags);
			});
			list.get(0).setOrgTypeFormTags(orgtags);
			return list.get(0);
		}
		return null;
	}

	@Override
	public AjaxJson stopOrstartCategories(String id, AjaxJson ajaxJson,final String type) {
		// Sets only id and status, so the selective update leaves all other columns as they are.
		TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity = new TtCostTypeCategoriesEntity();
		ttCostTypeCategoriesEntity.setId(id);
		ttCostTypeCategoriesEntity.setEnableStatus(type);
		ttCostTypeCategoriesDao.updateByPrimaryKeySelective(ttCostTypeCategoriesEntity);
		// Reloads the row because the category code, which the fines are looked up by, was not
		// passed in.
		TtCostTypeCategoriesEntity entity = ttCostTypeCategoriesDao.selectByPrimaryKey(id);
		List<TtCostTypeFineEntity> fines = ttCostTypeFineService.getFinesByCategoriesCode(entity.getCategoriesCode());
		// Every fine linked to the category is passed to the fine service's update with the same
		// AjaxJson.
		fines.forEach(item -> {
			ttCostTypeFineService.update(item, ajaxJson);
		});
		return ajaxJson;
	}

	@Override
	@EnableModifyLog(name = "新建", serviceclass = TtCostTypeCategoriesServiceImpl.class)
	public AjaxJson save(TtCostTypeCategoriesEntity entity, AjaxJson ajaxJson) {
		// Every new category starts in NEW status and gets its code from the coding rule before
		// insert; later steps key on that code.
		entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		entity.setCategoriesCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_categories.name()));
		
		ttCostTypeCategoriesDao.insertSelective(entity);
		// Splits fineIds on commas and drops empty pieces; a map removes duplicates, so "a,,a"
		// gives the single key a.
		Map<String, String> map = new HashMap<>();
		if (StringUtil.isNotEmpty(entity.getFineIds())) {
			for (String id : entity.getFineIds().split(",")) {
				if (StringUtil.isNotEmpty(id)) {
					map.put(id, id);
				}
			}
		}
		// For a new category no fines are linked yet, so every listed id turns into an add.
		relevanceFine(entity, map);
		// Organization rows from orgJson are tagged with the new code and the organization
		// typeName; a null or empty array inserts nothing.
		TtCostTypeFineDetailEntity[] entities = JsonPropertyUtil.toObject(entity.getOrgJson(),TtCostTypeFineDetailEntity[].class);
		if(entities != null && entities.length > 0) {
			List<TtCostTypeFineDetailEntity> listEntity = Arrays.asList(entities);
			listEntity.forEach(detail -> {
				detail.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
				detail.setFineCode(entity.getCategoriesCode());
				detail.setTypeName("大类可选组织");
			});
			if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
				ttCostTypeFineDetailDao.insertList(listEntity);
			}
		}
		// Organization type rows follow the same steps under their own typeName, so
		// getCategoriesEntity can tell the two lists apart.
		TtCostTypeFineDetailEntity[] orgTypeEntities = JsonPropertyUtil.toObject(entity.getOrgTypeJson(),TtCostTypeFineDetailEntity[].class);
		if(orgTypeEntities != null && orgTypeEntities.length > 0) {
			List<TtCostTypeFineDetailEntity> listEntity = Arrays.asList(orgTypeEntities);
			listEntity.forEach(detail -> {
				detail.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
				detail.setFineCode(entity.getCategoriesCode());
				detail.setTypeName("大类可选组织类型");
			});
			if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
				ttCostTypeFineDetailDao.insertList(listEntity);
			}
		}
		doExtendJson(entity);
		return ajaxJson;
	}
	
	/**
	 * 基于类别编码解析扩展字段Json
	 * @param entity
	 */
	private void doExtendJson(TtCostTypeCategoriesEntity entity) {
		String extendJson = entity.getExtendJson();
		Example example = new Example(TtCostTypeCategoriesExtendEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(extendJson)) {
			criteria.andEqualTo("categoriesCode", entity.getCategoriesCode());
			List<TtCostTypeCategoriesExtendEntity> entities = ttCostTypeCategoriesExtendDao.selectByExample(example);
			// Stored rows keyed by id, so input rows can be matched to the database record they
			// edit.
			Map<String,TtCostTypeCategoriesExtendEntity> mapIdEntity = entities.stream().collect(Collectors.toMap(TtCostTypeCategoriesExtendEntity::getId, account -> account));
			mapIdEntity = mapIdEntity == null ? new HashMap<>() : mapIdEntity;
			List <TtCostTypeCategoriesExtendEntity> addList = new ArrayList<>();
			List <TtCostTypeCategoriesExtendEntity> updateList = new ArrayList<>();
			List <TtCostTypeCategoriesExtendEntity> deleteList = new ArrayList<>();
			List <TtCostTypeCategoriesExtendEntity> tempArr = JsonPropertyUtil.toArray(entity.getExtendJson(), TtCostTypeCategoriesExtendEntity.class);
			tempArr = tempArr == null ? new ArrayList<>() : tempArr;
			if(CollectionUtil.listNotEmptyNotSizeZero(tempArr)) {
				// Incoming extend rows without an id are left out of this map; the remaining
				// incoming rows still need distinct ids here.
				Map<String,TtCostTypeCategoriesExtendEntity> mapIdFrom = tempArr.stream().filter(item -> StringUtil.isNotEmpty(item.getId())).collect(Collectors.toMap(TtCostTypeCategoriesExtendEntity::getId, account -> account));
				// Any stored row whose id is not among the input rows counts as removed by the
				// user.
				entities.forEach(item ->{
					if(!mapIdFrom.containsKey(item.getId())) {
						deleteList.add(item);
					}
				});
				for (TtCostTypeCategoriesExtendEntity item : tempArr) {
					// The code is set before copying, so the copied stored row and each new row
					// both carry this category's code.
					item.setCategoriesCode(entity.getCategoriesCode());
					if (mapIdEntity.containsKey(item.getId())) {
						// Copies the input values onto the stored instance, and that instance is
						// the one updated by primary key.
						BeanUtils.copyProperties(item, mapIdEntity.get(item.getId()));
						updateList.add(mapIdEntity.get(item.getId()));
					} else {
						// Clears an unknown or client-made id so the insert does not reuse it.
						item.setId(null);
						addList.add(item);
					}
				}
				// Deletes run before inserts and updates, each row one by one.
				if (CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
					deleteList.forEach(item -> {
						ttCostTypeCategoriesExtendDao.deleteByPrimaryKey(item.getId());
					});
					
				}
				if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
					addList.forEach(item -> {
						ttCostTypeCategoriesExtendDao.insertSelective(item);
					});
					
				}
				if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
					updateList.forEach(item -> {
						ttCostTypeCategoriesExtendDao.updateByPrimaryKeySelective(item);
					});
					
				}
				
			} else {
				criteria.andEqualTo("categoriesCode", entity.getCategoriesCode());
				ttCostTypeCategoriesExtendDao.deleteByExample(example);
			}
		} else {
			criteria.andEqualTo("categoriesCode", entity.getCategoriesCode());
			ttCostTypeCategoriesExtendDao.deleteByExample(example);
		}		
	}

	/**
	 * Re-syncs the fines linked to the category with the wanted id set. Already linked fines that
	 * are in mapIds are removed from the map and kept; linked fines not in it are collected for
	 * unlinking. Ids still left are loaded as fine entities to link. Example: linked {A,B}, mapIds
	 * {B,C} gives delete A, keep B, add C. The caller's map is changed.
	 */
	private void relevanceFine(TtCostTypeCategoriesEntity entity, Map<String, String> mapIds) {
		List<TtCostTypeFineEntity> fines = ttCostTypeFineService
				.getFinesByCategoriesCode(entity.getCategoriesCode());
		List<TtCostTypeFineEntity> addList = new ArrayList<>();
		List<TtCostTypeFineEntity> deleteList = new ArrayList<>();
		if (CollectionUtil.listNotEmptyNotSizeZero(fines)) {			
			fines.forEach(item -> {
				if (mapIds.containsKey(item.getId())) {
					mapIds.remove(item.getId());
				} else {
					deleteList.add(item);
				}
			});
		}
		// Ids left in the map that match no fine row add nothing, because only rows the query
		// returns are linked.
		if (!mapIds.isEmpty()) {
			Example example = new Example(TtCostTypeFineEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andIn("id", mapIds.keySet());
			List<TtCostTypeFineEntity> fineEntities = ttCostTypeFineService
					.getFinesByCategoriesCode(example);
			addList.addAll(fineEntities);
		}
		// The actual linking and unlinking is delegated; this method only works out the two lists.
		ttCostTypeCategoriesFineService.relevanceFine(addList, deleteList, entity);
	}

	@Override
	@EnableModifyLog(name = "编辑", serviceclass = TtCostTypeCategoriesServiceImpl.class)
	public AjaxJson update(TtCostTypeCategoriesEntity entity, AjaxJson ajaxJson) {
		// The selective update skips null fields, so a caller can send only the changed columns.
		ttCostTypeCategoriesDao.updateByPrimaryKeySelective(entity);
		Map<String, String> map = new HashMap<>();
		if (StringUtil.isNotEmpty(entity.getFineIds())) {
			for (String id : entity.getFineIds().split(",")) {
				if (StringUtil.isNotEmpty(id)) {
					map.put(id, id);
				}
			}
		}
		// Unlike save, the category code here comes from the incoming entity and is not reloaded,
		// so the caller must supply it for the fine, detail and extend steps.
		relevanceFine(entity, map);
//		修改费用类别，删除之前的附加条件
		Example example = new Example(TtCostTypeFineDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("fineCode", entity.getCategoriesCode());
		// Deletes every detail row of this code, of both typeNames, before inserting again; an
		// empty orgJson therefore clears the organization list.
		ttCostTypeFineDetailDao.deleteByExample(example);
		TtCostTypeFineDetailEntity[] entities = JsonPropertyUtil.toObject(entity.getOrgJson(),TtCostTypeFineDetailEntity[].class);
		if(entities != null && entities.length > 0) {
			List<TtCostTypeFineDetailEntity> listEntity = Arrays.asList(entities);
			if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
				listEntity.forEach(detail -> {
					detail.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
					detail.setFineCode(entity.getCategoriesCode());
					detail.setTypeName("大类可选组织");
				});
			}
			if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
				ttCostTypeFineDetailDao.insertList(listEntity);
			}
		}
		TtCostTypeFineDetailEntity[] orgTypeEntities = JsonPropertyUtil.toObject(entity.getOrgTypeJson(),TtCostTypeFineDetailEntity[].class);
		if(orgTypeEntities != null && orgTypeEntities.length > 0) {
			List<TtCostTypeFineDetailEntity> listEntity = Arrays.asList(orgTypeEntities);
			listEntity.forEach(detail -> {
				detail.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
				detail.setFineCode(entity.getCategoriesCode());
				detail.setTypeName("大类可选组织类型");
			});
			if (CollectionUtil.listNotEmptyNotSizeZero(listEntity)) {
				ttCostTypeFineDetailDao.insertList(listEntity);
			}
		}
		doExtendJson(entity);
		return ajaxJson;
	}

	@Override
	public void updateBudgetSubjectsName(String budgetSubjectsName, String budgetSubjectsCode) {
		ttCostTypeCategoriesDao.updateBudgetSubjectsName(budgetSubjectsName,budgetSubjectsCode);
	}

	@Override
	@EnableModifyLog(name = "删除", serviceclass = TtCostTypeCategoriesServiceImpl.class)
	public boolean delete(String id) {
		// Loaded before the delete so its code is still there for unlinking fines afterwards.
		TtCostTypeCategoriesEntity entity = ttCostTypeCategoriesDao.selectByPrimaryKey(id);
		int i = ttCostTypeCategoriesDao.deleteByPrimaryKey(id);
		if (i > 0) {
			// An empty wanted set makes relevanceFine unlink every fine of the category.
			relevanceFine(entity, new HashMap<>());
			return true;
		}
		// Returns false when no row had this id.
		return false;
	}

	@Override
	public List<TtCostTypeCategoriesEntity> findListByCodes(List<String> codes) {
		// The placeholder keeps the IN list non-empty; the passed list must be mutable and is
		// changed in place.
		codes.add("_");
		Example example = new Example(TtCostTypeCategoriesEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("categoriesCode", codes);
		List<TtCostTypeCategoriesEntity> entities = ttCostTypeCategoriesDao.selectByExample(example);
		// Always returns a list, never null.
		entities = entities == null ? new ArrayList<>() : entities;
		return entities;
	}
	
	@Override
	public List<TtCostTypeFineEntity> findFineListByCodes(List<String> codes) {
		// Same placeholder trick as findListByCodes; the result is returned as the DAO gives it.
		codes.add("_");
		Example example = new Example(TtCostTypeFineEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("fineCode", codes);
		List<TtCostTypeFineEntity> entities = ttCostTypeFineDao.selectByExample(example);
		return entities;
	}

	@Override
	public List<TtCostTypeCategoriesEntity> getCategoriesListByBudgetCode(CostTypeCategoriesBudgetVo categoriesBudgetVo) {
		String budgetCode = categoriesBudgetVo.getBudgetCode();
		// The current user's organization code and that organization's type, fetched remotely,
		// become a quoted SQL list, e.g. "'X01','T'".
		String orgCode = UserUtils.getUser().getOrgCode();
		TmOrgVo tmOrgVo = (TmOrgVo) tmOrgFeign.getOrgByIdOrCode("", orgCode).getObj();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("'"+orgCode + "',");
		stringBuffer.append("'"+tmOrgVo.getOrgType()+"'");

		// When no budget has this code, an empty list is returned.
		TtFeeBudgetEntity entity = ttFeeBudgetService.getEntity(null, budgetCode);

		List<TtCostTypeCategoriesEntity> ttCostTypeCategoriesEntities = new ArrayList<>();
		if (entity != null) {
			TtBudgetSubjectsEntity ttBudgetSubjectsEntity =
					ttBudgetSubjectsService.getEntity(null, entity.getBudgetSubjectsCode());
			// A budget whose subject is missing is an error and throws, naming the missing subject
			// code.
			if (ttBudgetSubjectsEntity != null) {
				Example example = new Example(TtCostTypeCategoriesEntity.class);
				Example.Criteria criteria = example.createCriteria();
				// When the subject code is empty no subject filter is added, and only the
				// organization condition applies.
				if (StringUtil.isNotEmpty(ttBudgetSubjectsEntity.getBudgetSubjectsCode())) {
					criteria.andEqualTo("budgetSubjectsCode", ttBudgetSubjectsEntity.getBudgetSubjectsCode());
				}
				// Keeps only categories that have at least one detail row whose code equals the
				// user's organization code or organization type.
				criteria.andCondition("  EXISTS ( select id from tt_cost_type_fine_detail where  fine_code = categories_code "
						+ "and code in ( "+stringBuffer + " ) ) ");
				ttCostTypeCategoriesEntities = selectExample(example);
			} else {
				throw new BusinessException("预算对应科目编码:" + entity.getBudgetSubjectsCode() + "不存在");
			}
		}
		return ttCostTypeCategoriesEntities;
	}

}
