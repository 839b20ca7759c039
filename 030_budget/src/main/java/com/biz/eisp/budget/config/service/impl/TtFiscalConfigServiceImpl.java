/*
 * Manages budget fiscal-period configuration rows, each identified by a year, quarter and month.
 * getMaiList builds a filtered, newest-first query and hands it to the paging helper. save and
 * update both run checkData first. checkData looks for another row with the same year, quarter and
 * month and writes an error into the shared AjaxJson when it finds one. Each of save and update
 * then stops before writing if that AjaxJson reports failure. stopOrStart changes only the enable
 * status of one row, and every read and write goes through the single injected DAO.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.config.dao.TtFiscalConfigDao;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.budget.config.service.TtFiscalConfigService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 预算财年配置
 */
@Service("ttFiscalConfigService")
@Transactional
public class TtFiscalConfigServiceImpl extends BaseServiceImpl<TtFiscalConfigEntity> implements
		TtFiscalConfigService {

	@Autowired
	private TtFiscalConfigDao ttFiscalConfigDao;

	@Override
	public PageInfo<TtFiscalConfigEntity> getMaiList(TtFiscalConfigEntity ttFiscalConfigEntity, Page page) {
		Example example = new Example(TtFiscalConfigEntity.class);
		example.setOrderByClause(" budget_year desc,budget_month desc ");
		Example.Criteria criteria = example.createCriteria();
		// Year, quarter, month and status must match exactly. Each filter is added only when the
		// incoming value is non-empty, so an entity with all of them empty lists every row.
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getBudgetQuarter())){
           criteria.andEqualTo("budgetQuarter",ttFiscalConfigEntity.getBudgetQuarter());
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getBudgetYear())){
           criteria.andEqualTo("budgetYear",ttFiscalConfigEntity.getBudgetYear());
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getBudgetMonth())){
           criteria.andEqualTo("budgetMonth",ttFiscalConfigEntity.getBudgetMonth());
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getEnableStatus())){
           criteria.andEqualTo("enableStatus",ttFiscalConfigEntity.getEnableStatus());
		}
		// Name and extension fields match as substrings: a createName of ab becomes the pattern
		// %ab%, which matches any name containing ab.
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getCreateName())){
           criteria.andLike("createName","%"+ttFiscalConfigEntity.getCreateName()+"%");
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getUpdateName())){
           criteria.andLike("updateName","%"+ttFiscalConfigEntity.getUpdateName()+"%");
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getExtChar1())){
           criteria.andLike("extChar1","%"+ttFiscalConfigEntity.getExtChar1()+"%");
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getExtChar2())){
           criteria.andLike("extChar2","%"+ttFiscalConfigEntity.getExtChar2()+"%");
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getExtChar3())){
           criteria.andLike("extChar3","%"+ttFiscalConfigEntity.getExtChar3()+"%");
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getExtChar4())){
           criteria.andLike("extChar4","%"+ttFiscalConfigEntity.getExtChar4()+"%");
		}
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getExtChar5())){
           criteria.andLike("extChar5","%"+ttFiscalConfigEntity.getExtChar5()+"%");
		}
		// The select is passed as a lambda so the paging helper decides when to run it, together
		// with the page settings.
		return PageAutoHelperUtil.generatePage(() -> ttFiscalConfigDao.selectByExample(example),page);
	}

	@Override
	public TtFiscalConfigEntity getEntity(String id) {
		return ttFiscalConfigDao.selectByPrimaryKey(id);
	}

	@Override
    @EnableModifyLog(name = "新建",serviceclass = TtFiscalConfigServiceImpl.class)
	public AjaxJson save(TtFiscalConfigEntity ttFiscalConfigEntity, AjaxJson ajaxJson) {
		// checkData only records a conflict in ajaxJson; the insert is skipped here when ajaxJson
		// reports failure afterwards.
		checkData(ttFiscalConfigEntity, ajaxJson);
		if(!ajaxJson.isSuccess()) {
			return ajaxJson;
		}
		// The selective insert writes only the entity's non-null fields.
		ttFiscalConfigDao.insertSelective(ttFiscalConfigEntity);
		return ajaxJson;
	}

	@Override
    @EnableModifyLog(name="编辑",serviceclass = TtFiscalConfigServiceImpl.class)
	public AjaxJson update(TtFiscalConfigEntity ttFiscalConfigEntity, AjaxJson ajaxJson) {
		// When the entity carries an id, checkData excludes that row, so re-saving a row with
		// unchanged year, quarter and month does not count as a duplicate.
		checkData(ttFiscalConfigEntity, ajaxJson);
		if(!ajaxJson.isSuccess()) {
			return ajaxJson;
		}
		ttFiscalConfigDao.updateByPrimaryKeySelective(ttFiscalConfigEntity);
		return ajaxJson;
	}

	@Override
	public AjaxJson stopOrStart(String id, AjaxJson ajaxJson, String type) {
		// A fresh entity holding only id and status is used, so the selective update touches only
		// the enable status. The type is stored as given with no check of its value, and ajaxJson
		// is returned unchanged.
		TtFiscalConfigEntity entity = new TtFiscalConfigEntity();
		entity.setEnableStatus(type);
		entity.setId(id);
		ttFiscalConfigDao.updateByPrimaryKeySelective(entity);
		return ajaxJson;
	}

	/**
	 * 校验财年+季度+月份是否已存在（编辑时排除自身）
	 */
	public AjaxJson checkData(TtFiscalConfigEntity ttFiscalConfigEntity, AjaxJson ajaxJson) {
		String budgetYear = ttFiscalConfigEntity.getBudgetYear();
		String budgetQuarter = ttFiscalConfigEntity.getBudgetQuarter();
		String budgetMonth = ttFiscalConfigEntity.getBudgetMonth();
		Example example = new Example(TtFiscalConfigEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// All three period fields are matched together. A row with quarter 1 and month 3 therefore
		// does not conflict with one in month 4 of the same year.
		criteria.andEqualTo("budgetYear",budgetYear);
		criteria.andEqualTo("budgetQuarter",budgetQuarter);
		criteria.andEqualTo("budgetMonth",budgetMonth);
		if(StringUtil.isNotEmpty(ttFiscalConfigEntity.getId())){
			criteria.andNotEqualTo("id",ttFiscalConfigEntity.getId());
		}
		// Any match at all counts as a conflict. The same ajaxJson object is returned on both
		// paths, so callers read its state to learn the outcome.
		List<TtFiscalConfigEntity> list = ttFiscalConfigDao.selectByExample(example);
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			ajaxJson.setErrMsg("预算财年+季度+月份 数据已经存在");
			return ajaxJson;
		}
		return ajaxJson;
	}

}
