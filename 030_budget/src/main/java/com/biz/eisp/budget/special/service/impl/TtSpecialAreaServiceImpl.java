/*
 * Stores a special area as one main row plus detail rows that link to it by mainCode, each detail
 * tagged as an organization code or an organization type. Saving assigns a generated code, writes
 * the main row, then parses orgCodeJson and orgTypeJson into detail rows. Updating rewrites the
 * main row and replaces its details, and deleting removes the main rows and then the details under
 * their codes. getEntity reads a main row and regroups its details into two FormTags lists for
 * editing. The class-level transaction rolls back on any Exception, so a failed detail write also
 * undoes the main row change.
 */
package com.biz.eisp.budget.special.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaDetailEntity;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.budget.special.dao.TtSpecialAreaDao;
import com.biz.eisp.budget.special.dao.TtSpecialAreaDetailDao;
import com.biz.eisp.budget.special.service.TtSpecialAreaService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @Title: TtSpecialAreaServiceImpl
 * @Description: (ServiceImpl)
 */
@Service("ttSpecialAreaService")
@Transactional(rollbackFor = { Exception.class })
public class TtSpecialAreaServiceImpl extends BaseServiceImpl<TtSpecialAreaEntity> implements TtSpecialAreaService {

	@Autowired
	private TtSpecialAreaDao ttSpecialAreaDao;

	@Autowired
	private TtSpecialAreaDetailDao ttSpecialAreaDetailDao;

	@Override
	public PageInfo<TtSpecialAreaEntity> getMainList(TtSpecialAreaEntity entity, Page page) {
		// Each non-empty filter adds one AND condition. The text fields use LIKE with % on both
		// sides, so code "A1" matches "XA12". type and enableStatus must match exactly. With no
		// filters set, every row is returned.
		Example example = new Example(TtSpecialAreaEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if (StringUtil.isNotEmpty(entity.getCode())) {
			criteria.andLike("code", "%" + entity.getCode() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getName())) {
			criteria.andLike("name", "%" + entity.getName() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getType())) {
			criteria.andEqualTo("type", entity.getType());
		}
		if (StringUtil.isNotEmpty(entity.getTypeName())) {
			criteria.andLike("typeName", "%" + entity.getTypeName() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getNotes())) {
			criteria.andLike("notes", "%" + entity.getNotes() + "%");
		}
		if (StringUtil.isNotEmpty(entity.getEnableStatus())) {
			criteria.andEqualTo("enableStatus", entity.getEnableStatus());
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

		// The query is passed as a lambda, so it runs only when generatePage invokes it.
		return PageAutoHelperUtil.generatePage(() -> ttSpecialAreaDao.selectByExample(example), page);
	}

	@Override
	public TtSpecialAreaEntity getEntity(String id, String code) {
		// With both empty there is nothing to filter on. Without this return, the example would
		// have no conditions and would select every row.
		if (StringUtil.isEmpty(id) && StringUtil.isEmpty(code)) {
			return null;
		}
		Example example = new Example(TtSpecialAreaEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// When both id and code are given, both must match the same row.
		if (StringUtil.isNotEmpty(id)) {
			criteria.andEqualTo("id", id);
		}
		if (StringUtil.isNotEmpty(code)) {
			criteria.andEqualTo("code", code);
		}
		List<TtSpecialAreaEntity> list = ttSpecialAreaDao.selectByExample(example);
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			// Only the first match is used. Its details are looked up by its stored code, so a
			// lookup by id alone still finds them.
			TtSpecialAreaEntity entity = list.get(0);
			String mainCode = entity.getCode();
			Example exampleDetail = new Example(TtSpecialAreaDetailEntity.class);
			Example.Criteria criteriaDetail = exampleDetail.createCriteria();
			criteriaDetail.andEqualTo("mainCode", mainCode);
			List<TtSpecialAreaDetailEntity> detailEntities = ttSpecialAreaDetailDao.selectByExample(exampleDetail);
			List<FormTags> orgCodesTags = new ArrayList<>();
			List<FormTags> orgTypesTags = new ArrayList<>();
			detailEntities.forEach(item -> {
				FormTags formTags = new FormTags();
				formTags.setCode(item.getCode());
				formTags.setName(item.getName());
				// Details whose type is neither ORG_CODE nor ORG_TYPE are left out of both lists.
				if (Constant.OptionalType.ORG_CODE.getCode().equals(item.getType())) {
					orgCodesTags.add(formTags);
				} else if (Constant.OptionalType.ORG_TYPE.getCode().equals(item.getType())) {
					orgTypesTags.add(formTags);
				}
			});

			entity.setOrgCodeFormTags(orgCodesTags);
			entity.setOrgTypeFormTags(orgTypesTags);
			return entity;
		} else {
			return null;
		}

	}

	@EnableModifyLog(name = "编辑", serviceclass = TtSpecialAreaServiceImpl.class)
	@Override
	public AjaxJson stopOrStart(TtSpecialAreaEntity entity, AjaxJson ajaxJson) {
		// A fresh entity with only id and status set keeps updateByPrimaryKeySelective from
		// writing any other column from the request.
		TtSpecialAreaEntity update = new TtSpecialAreaEntity();
		update.setId(entity.getId());
		update.setEnableStatus(entity.getEnableStatus());
		this.ttSpecialAreaDao.updateByPrimaryKeySelective(update);
		return ajaxJson;
	}

	@EnableModifyLog(name = "新建", serviceclass = TtSpecialAreaServiceImpl.class)
	@Override
	public AjaxJson save(TtSpecialAreaEntity entity, AjaxJson ajaxJson) {
		// The generated code from the special_area coding rule replaces any code the client sent.
		// saveOrUpdate then stamps this code as mainCode on each detail row.
		String code = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.special_area.name());
		entity.setCode(code);
		String type = entity.getType();
		if (StringUtil.isNotEmpty(type)) {
			// typeName is looked up from the special_type dictionary. When type is empty, typeName
			// stays as sent.
			entity.setTypeName(DictUtil.getDictDataVal("special_type", type));
		}
		this.ttSpecialAreaDao.insertSelective(entity);
		// false means no old details are deleted before the insert.
		this.saveOrUpdate(false, entity);
		return ajaxJson;
	}

	@EnableModifyLog(name = "编辑", serviceclass = TtSpecialAreaServiceImpl.class)
	@Override
	public AjaxJson update(TtSpecialAreaEntity entity, AjaxJson ajaxJson) {
		// The row is read by id only to check that it still exists. Its stored values are not used
		// afterwards.
		TtSpecialAreaEntity newEntity = this.ttSpecialAreaDao.selectByPrimaryKey(entity.getId());
		if (newEntity == null) {
			ajaxJson.setErrMsg("更新失败,请刷新列表重新编辑.");
			return ajaxJson;
		}
		String type = entity.getType();
		if (StringUtil.isNotEmpty(type)) {
			entity.setTypeName(DictUtil.getDictDataVal("special_type", type));
		}
		this.ttSpecialAreaDao.updateByPrimaryKeySelective(entity);
		// true makes saveOrUpdate delete the details stored under the submitted entity's code
		// before inserting the new ones.
		this.saveOrUpdate(true, entity);
		return ajaxJson;
	}

	// Builds detail rows from the two JSON arrays and stamps each with its option type and name,
	// the main code, and Globals.add as status, then passes them to saveOrUpdateData. For example,
	// an update with two items in orgCodeJson and no orgTypeJson gives an addList of size 2, so
	// the old details are deleted by mainCode and the two new rows are inserted.
	private void saveOrUpdate(Boolean isDel, TtSpecialAreaEntity entity) {

		List<TtSpecialAreaDetailEntity> addList = new ArrayList<>();
		// 组织编码
		String orgCodeJson = entity.getOrgCodeJson();
		String code = entity.getCode();
		if (StringUtil.isNotEmpty(orgCodeJson)) {
			List<TtSpecialAreaDetailEntity> list =
					JSONArray.parseArray(orgCodeJson, TtSpecialAreaDetailEntity.class);
			Constant.OptionalType orgCodeEnum = Constant.OptionalType.ORG_CODE;
			for (TtSpecialAreaDetailEntity vo : list) {
				vo.setType(orgCodeEnum.getCode());
				vo.setTypeName(orgCodeEnum.getName());
				vo.setMainCode(code);
				vo.setEnableStatus(Globals.add);
			}
			addList.addAll(list);
		}
		// 组织类型
		String orgTypeJson = entity.getOrgTypeJson();
		if (StringUtil.isNotEmpty(orgTypeJson)) {
			Constant.OptionalType orgTypeEnum = Constant.OptionalType.ORG_TYPE;
			List<TtSpecialAreaDetailEntity> list =
					JSONArray.parseArray(orgTypeJson, TtSpecialAreaDetailEntity.class);
			for (TtSpecialAreaDetailEntity vo : list) {
				vo.setType(orgTypeEnum.getCode());
				vo.setTypeName(orgTypeEnum.getName());
				vo.setMainCode(code);
				vo.setEnableStatus(Globals.add);
			}
			addList.addAll(list);
		}
		// With no detail rows left, the old details are cleared by the main code directly.
		if (isDel && addList.isEmpty() && StringUtil.isNotEmpty(code)) {
			Example exampleDelete = new Example(TtSpecialAreaDetailEntity.class);
			exampleDelete.createCriteria().andEqualTo("mainCode", code);
			ttSpecialAreaDetailDao.deleteByExample(exampleDelete);
		}
		// The flag is true only when there are new rows, which keeps an empty mainCodes list out
		// of the IN condition. The update with no new rows was handled just above.
		saveOrUpdateData(isDel && !addList.isEmpty(), addList);
	}

	// The flag mainCode decides whether existing details are deleted before the insert.
	private void saveOrUpdateData(Boolean mainCode, List<TtSpecialAreaDetailEntity> addList) {

		// The main codes to delete are taken from the new rows. If both JSON arrays are empty, the
		// caller clears the old details itself and this delete is not run.
		if (mainCode) {
			Example exampleDelete = new Example(TtSpecialAreaDetailEntity.class);
			Example.Criteria criteria = exampleDelete.createCriteria();
			List<String> mainCodes =
					addList.stream().map(TtSpecialAreaDetailEntity::getMainCode).distinct().collect(Collectors.toList());
			criteria.andIn("mainCode", mainCodes);
			ttSpecialAreaDetailDao.deleteByExample(exampleDelete);
		}
		if (CollectionUtil.listNotEmptyNotSizeZero(addList)) {
			// All rows are written in one insertList call. The call is skipped for an empty list.
			this.ttSpecialAreaDetailDao.insertList(addList);
		}
	}

	@EnableModifyLog(name = "删除", serviceclass = TtSpecialAreaServiceImpl.class)
	@Override
	public AjaxJson delete(String[] ids, AjaxJson ajaxJson) {
		// An empty or missing selection returns an error message and changes nothing.
		if (ids == null || ids.length < 1) {
			ajaxJson.setErrMsg("请选择数据");
			return ajaxJson;
		} else {
			List<String> list = Arrays.asList(ids);
			Example example = new Example(TtSpecialAreaEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andIn("id", list);
			// The rows are read before deletion because their codes are needed afterwards to find
			// the details.
			List<TtSpecialAreaEntity> specialAreaEntityList = this.ttSpecialAreaDao.selectByExample(example);
			// If none of the ids exist, nothing is deleted and an error is returned. Ids that do
			// exist are still deleted even when others are missing.
			if (CollectionUtil.listEmpty(specialAreaEntityList)) {
				ajaxJson.setErrMsg("请刷新界面重试.");
				return ajaxJson;
			}
			this.ttSpecialAreaDao.deleteByExample(example);

			List<String> mainCodes = new ArrayList<>();
			for (TtSpecialAreaEntity entity : specialAreaEntityList) {
				mainCodes.add(entity.getCode());
			}
			// The details of all the deleted main rows are removed with one IN condition on
			// mainCode.
			Example exampleDetail = new Example(TtSpecialAreaDetailEntity.class);
			Example.Criteria criteriaDetail = exampleDetail.createCriteria();
			criteriaDetail.andIn("mainCode", mainCodes);
			this.ttSpecialAreaDetailDao.deleteByExample(exampleDetail);
		}
		return ajaxJson;
	}

	@Override
	public List<String> getCodeList(String type, List<String> orgCodes, List<String> orgTypes) {
		// An empty type returns an empty list without querying. orgCodes and orgTypes are passed
		// through even when they are null.
		if(StringUtil.isEmpty(type)){
			return new ArrayList<>();
		}
		return this.ttSpecialAreaDao.getCodeList(type,orgCodes,orgTypes);
	}
}
