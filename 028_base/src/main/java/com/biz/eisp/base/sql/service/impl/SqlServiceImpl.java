/*
 * Implements the SQL configuration service over two tk.mybatis mappers, one for configurations and
 * one for logs. List queries build an Example whose criteria hold only the non-empty filter
 * fields, then hand the select to PageAutoHelperUtil with the page. Writes are selective, so null
 * properties are left out of each insert or update. Every public method runs in a Spring
 * transaction from the class-level annotation.
 */
package com.biz.eisp.base.sql.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.sql.dao.KnlSqlConfigDao;
import com.biz.eisp.base.sql.dao.KnlSqlLogDao;
import com.biz.eisp.base.sql.service.SqlService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.sql.entity.KnlSqlLogEntity;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("sqlService")
@Transactional
public class SqlServiceImpl implements SqlService{
	
	
	@Autowired
	private KnlSqlConfigDao knlSqlConfigDao;
	
	
	@Autowired
	private KnlSqlLogDao knlSqlLogDao;

	@Override
	public PageInfo<KnlSqlConfigEntity> getSqlList(KnlSqlConfigEntity sqlConfigEntity, Page page) {
		// Text filters become contains-matches: a sqlKey of "abc" gives LIKE '%abc%', and
		// limiteTime is matched the same way. Status alone is compared exactly. With every filter
		// empty, the criteria stay blank and all rows are listed.
		Example example = new Example(KnlSqlConfigEntity.class);
		Example.Criteria criteria = example.createCriteria();
		if(StringUtil.isNotEmpty(sqlConfigEntity.getSqlKey())) {
			criteria.andLike("sqlKey", "%"+sqlConfigEntity.getSqlKey()+"%");
		}
		if(StringUtil.isNotEmpty(sqlConfigEntity.getStatus())) {
			criteria.andEqualTo("status", sqlConfigEntity.getStatus());
		}
		if(StringUtil.isNotEmpty(sqlConfigEntity.getNotes())) {
			criteria.andLike("notes", "%"+sqlConfigEntity.getNotes()+"%");
		}
		if(StringUtil.isNotEmpty(sqlConfigEntity.getSqlContent())) {
			criteria.andLike("sqlContent", "%"+sqlConfigEntity.getSqlContent()+"%");
		}
		if(StringUtil.isNotEmpty(sqlConfigEntity.getLimiteTime())) {
			criteria.andLike("limiteTime", "%"+sqlConfigEntity.getLimiteTime()+"%");
		}
		// The select is deferred in a lambda and passed to PageAutoHelperUtil together with the
		// page.
		return PageAutoHelperUtil.generatePage(() -> knlSqlConfigDao.selectByExample(example), page);
	}

	@Override
	public PageInfo<KnlSqlLogEntity> getSqlLogList(KnlSqlLogEntity knlSqlLogEntity, Page page) {
		Example example = new Example(KnlSqlLogEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Same pattern as the configuration list: sqlKey is a substring match and executeStatus an
		// exact match, each applied only when non-empty.
		if(StringUtil.isNotEmpty(knlSqlLogEntity.getSqlKey())) {
			criteria.andLike("sqlKey", "%"+knlSqlLogEntity.getSqlKey()+"%");
		}
		if(StringUtil.isNotEmpty(knlSqlLogEntity.getExecuteStatus())) {
			criteria.andEqualTo("executeStatus", knlSqlLogEntity.getExecuteStatus());
		}
		return PageAutoHelperUtil.generatePage(() -> knlSqlLogDao.selectByExample(example), page);
	}

	@Override
	public KnlSqlConfigEntity getKnlSqlConfigEntityById(String id) {
		return knlSqlConfigDao.selectByPrimaryKey(id);
	}

	@Override
	public KnlSqlLogEntity getSqlDetail(String id) {
		return knlSqlLogDao.selectByPrimaryKey(id);
	}

	@Override
	public AjaxJson saveData(KnlSqlConfigEntity knlSqlConfigEntity, AjaxJson ajaxJson) {
		// A selective insert omits null properties, so those columns take their database defaults;
		// the ajaxJson is returned unchanged.
		knlSqlConfigDao.insertSelective(knlSqlConfigEntity);
		return ajaxJson;
	}

	@Override
	public AjaxJson updateData(KnlSqlConfigEntity knlSqlConfigEntity, AjaxJson ajaxJson) {
		// Clearing sqlKey makes the selective update skip that column, so a record's key cannot be
		// changed after it is created, whatever the form sends.
		knlSqlConfigEntity.setSqlKey(null);
		knlSqlConfigDao.updateByPrimaryKeySelective(knlSqlConfigEntity);
		return ajaxJson;
	}
	
	
	

}
