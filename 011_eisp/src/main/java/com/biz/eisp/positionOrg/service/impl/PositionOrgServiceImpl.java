/*
 * Maps organisation codes to position codes and loads position-organisation rows through
 * PositionOrgDao, returning an empty list instead of querying when no codes are given. The
 * class-level @Transactional rolls back on any Exception, checked ones included.
 */
package com.biz.eisp.positionOrg.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.positionOrg.dao.PositionOrgDao;
import com.biz.eisp.positionOrg.entity.TmPositionOrgEntity;
import com.biz.eisp.positionOrg.service.PositionOrgService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * description: 机构服务实现类
 */
@Service
@Transactional(rollbackFor=Exception.class)
public class PositionOrgServiceImpl implements PositionOrgService{

	@Autowired
	private PositionOrgDao positionOrgDao;

	/**
	 * 通过机构code查找岗位code
	 */
	@Override
	public List<String> getPositionCodesByOrgCodes(List<String> orgCodes) {
		List<String> result = new ArrayList<String>();
		// An empty input skips the DAO call and returns a new empty ArrayList.
		if(CollectionUtil.listEmpty(orgCodes)){
			return result;
		}
		result = positionOrgDao.getPositionCodesByOrgCodes(orgCodes);
		if(CollectionUtil.listNotEmptyNotSizeZero(orgCodes)){
			// distinct keeps the first occurrence of each code in its original order, so [P1, P2,
			// P1] becomes [P1, P2].
			result = result.stream().distinct().collect(Collectors.toList());//去重
		}
		return result;
	}

	/**
	 * 根据机构codes查询组织岗位信息
	 * @param orgCodes
	 * @param positionCodes
	 * @return
	 */
	@Override
	public List<TmPositionOrgEntity> getPositionOrgByCodes(List<String> orgCodes, List<String> positionCodes) {
		// With both lists empty no query runs. Otherwise each non-empty list adds an IN condition
		// on the same criteria, and the conditions are ANDed. So orgCodes [A] with no position
		// codes filters on orgCode only.
		if(CollectionUtils.isEmpty(orgCodes) && CollectionUtils.isEmpty(positionCodes)) return Lists.newArrayList();
		Example param = new Example(TmPositionOrgEntity.class);
		Example.Criteria builder = param.createCriteria();
		if(!CollectionUtils.isEmpty(orgCodes)) builder.andIn("orgCode", orgCodes);

		if(!CollectionUtils.isEmpty(positionCodes)) builder.andIn("positionCode", positionCodes);
		return positionOrgDao.selectByExample(param);
	}
}
