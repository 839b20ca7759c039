/*
 * Manages ware picture rows through the generic mapper: a list filtered by optional ware code and
 * picture type, get and delete by id, insert and update. Both save and update build the entity
 * with the same private field copier, and which one writes depends on whether the vo id is blank.
 * Every public method runs inside a Spring transaction from the class-level annotation.
 */
package com.biz.eisp.ware.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.ware.dao.TmWarePicDao;
import com.biz.eisp.ware.entity.TmWarePicEntity;
import com.biz.eisp.ware.service.TmWarePicService;
import com.biz.eisp.ware.vo.TmWarePicVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @Title:TmWarePicServiceImpl
 * 
 * @description:商品图片表Service接口实现类
 *
 */
@Service
@Transactional
public class TmWarePicServiceImpl implements TmWarePicService {

	@Autowired
	private TmWarePicDao tmWarePicDao;

	@Override
	public List<TmWarePicEntity> findTmWarePicList(TmWarePicVo vo) {
		Example example = new Example(TmWarePicEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Each filter is added only when its value is non-empty, so with neither set the criteria
		// stay empty and every row is returned; vo itself must not be null.
		if (StringUtil.isNotEmpty(vo.getWareCode())) {
			criteria.andEqualTo("wareCode", vo.getWareCode());
		}
		if (StringUtil.isNotEmpty(vo.getPicType())) {
			criteria.andEqualTo("picType", vo.getPicType());
		}
		return tmWarePicDao.selectByExample(example);
	}

	@Override
	public TmWarePicEntity getTmWarePicEntityById(String id) {
		return tmWarePicDao.selectByPrimaryKey(id);
	}

	@Override
	public boolean delete(String id) {
		TmWarePicEntity tmWarePicEntity = tmWarePicDao.selectByPrimaryKey(id);
		// A missing id returns false without calling delete; otherwise the result is true only
		// when at least one row is reported deleted.
		if (tmWarePicEntity == null) {
			return false;
		}
		int i = tmWarePicDao.delete(tmWarePicEntity);
		return i > 0;
	}

	@Override
	public void save(TmWarePicVo vo) {
		TmWarePicEntity entity = new TmWarePicEntity();
		// Only a blank id (null, empty or whitespace) inserts, otherwise nothing is written;
		// insertSelective writes just the non-null fields.
		if(StringUtils.isBlank(vo.getId())){
			entity = this.getTmWarePicEntity(vo);
			tmWarePicDao.insertSelective(entity);
		}
	}

	@Override
	public void update(TmWarePicVo vo) {
		TmWarePicEntity entity = null;
		if(StringUtils.isNotBlank(vo.getId())){
			entity = this.getTmWarePicEntity(vo);
			tmWarePicDao.updateByPrimaryKeySelective(entity);
		}
	}
	
	private TmWarePicEntity getTmWarePicEntity(TmWarePicVo vo) {
		 TmWarePicEntity entity = new TmWarePicEntity();
		 entity.setId(vo.getId());
		 entity.setEnableStatus(vo.getEnableStatus());
		 entity.setWareCode(vo.getWareCode());
		 entity.setWareId(vo.getWareId());
		 entity.setFileName(vo.getFileName());
		 entity.setPicType(vo.getPicType());
		 entity.setUrlPath(vo.getUrlPath());
		 entity.setRealPath(vo.getRealPath());
		 return entity;
	}
}
