/*
 * Transactional service that finds a fee bill head by groupId with a tk.mybatis Example equality
 * query through FeeBillHeadDao; its other CRUD operations come from BaseServiceImpl.
 */
package com.biz.eisp.account.service.impl;

import com.biz.eisp.account.dao.FeeBillHeadDao;
import com.biz.eisp.account.entity.FeeBillHeadEntity;
import com.biz.eisp.account.service.FeeBillHeadService;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.service.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class FeeBillHeadServiceImpl extends BaseServiceImpl<FeeBillHeadEntity> implements FeeBillHeadService {
	@Autowired
	private FeeBillHeadDao feeBillHeadDao;

	@Override
	public FeeBillHeadEntity getFeeBillHeadByGroupId(String groupId) {
		// A blank groupId returns null at once, so no query ever runs without a key.
		if(StringUtil.isBlank(groupId)) {
			return null;
		}
		Example example = new Example(FeeBillHeadEntity.class);
    	Example.Criteria criteria = example.createCriteria();
    	// "groupId" is the entity property name, which tk.mybatis maps to its column.
    	criteria.andEqualTo("groupId",groupId);
		// Asks the mapper for a single row whose groupId matches.
		return feeBillHeadDao.selectOneByExample(example);
	}

}
