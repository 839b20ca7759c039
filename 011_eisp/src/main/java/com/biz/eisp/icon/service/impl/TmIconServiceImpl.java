/*
 * Implements the icon lookup by building a tk.mybatis Example that selects rows whose id property
 * is in the given list.
 */
package com.biz.eisp.icon.service.impl;

import com.biz.eisp.icon.dao.TmIconDao;
import com.biz.eisp.icon.service.TmIconService;
import com.biz.eisp.mdm.entity.TmIconEntity;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * icon
 */
@Service
public class TmIconServiceImpl implements TmIconService {

	@Autowired
	private TmIconDao tmIconDao;
	
	@Override
	public List<TmIconEntity> findIconByIds(List<String> ids) {
		// A null or empty list returns a new empty list without touching the database.
		if(CollectionUtils.isEmpty(ids)) {
			return Lists.newArrayList();
		}
		Example exampleOperation = new Example(TmIconEntity.class);
		Example.Criteria criteria = exampleOperation.createCriteria();
		// For ids [a, b, a] this becomes id IN (a, b, a): each matching row comes back once,
		// unknown ids are absent, and row order is the database's, not the input's.
		criteria.andIn("id",ids);
		List<TmIconEntity> tmOperationEntities = tmIconDao.selectByExample(exampleOperation);
		return tmOperationEntities;
	}

}
