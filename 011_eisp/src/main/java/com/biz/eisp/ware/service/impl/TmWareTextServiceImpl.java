/*
 * Manages ware text rows through the generic mapper: a list filtered by ware code, get and delete
 * by id, insert and update. save and update share one private copier of id, status, ware code,
 * ware id and text, and the vo id decides which of them writes. Every public method runs in a
 * Spring transaction.
 */
package com.biz.eisp.ware.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.ware.dao.TmWareTextDao;
import com.biz.eisp.ware.entity.TmWareTextEntity;
import com.biz.eisp.ware.service.TmWareTextService;
import com.biz.eisp.ware.vo.TmWareTextVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @Title:TmWareTextServiceImpl
 * 
 * @description:商品文本表Service接口实现类
 *
 */
@Service
@Transactional
public class TmWareTextServiceImpl implements TmWareTextService {

	@Autowired
	private TmWareTextDao tmWareTextDao;

	@Override
	public List<TmWareTextEntity> findTmWareTextList(TmWareTextVo vo) {
		Example example = new Example(TmWareTextEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// The ware code filter is added only when non-empty; without it the criteria are empty and
		// every row is returned.
		if (StringUtil.isNotEmpty(vo.getWareCode())) {
			criteria.andEqualTo("wareCode", vo.getWareCode());
		}
		return tmWareTextDao.selectByExample(example);
	}

	@Override
	public TmWareTextEntity getTmWareTextEntityById(String id) {
		return tmWareTextDao.selectByPrimaryKey(id);
	}

	@Override
	public boolean delete(String id) {
		TmWareTextEntity tmWareTextEntity = tmWareTextDao.selectByPrimaryKey(id);
		// A missing id returns false without calling delete; otherwise true only when at least one
		// row is reported deleted.
		if (tmWareTextEntity == null) {
			return false;
		}
		int i = tmWareTextDao.delete(tmWareTextEntity);
		return i > 0;
	}

	@Override
	public void save(TmWareTextVo vo) {
		TmWareTextEntity entity = new TmWareTextEntity();
		// Inserts only when the id is blank (null, empty or whitespace); insertSelective writes
		// only non-null fields.
		if(StringUtils.isBlank(vo.getId())){
			entity = this.getTmWareTextEntity(vo);
			tmWareTextDao.insertSelective(entity);
		}
	}

	@Override
	public void update(TmWareTextVo vo) {
		TmWareTextEntity entity = null;
		// Runs only for a non-blank id; null vo fields leave their columns unchanged.
		if(StringUtils.isNotBlank(vo.getId())){
			entity = this.getTmWareTextEntity(vo);
			tmWareTextDao.updateByPrimaryKeySelective(entity);
		}
	}
	
	private TmWareTextEntity getTmWareTextEntity(TmWareTextVo vo) {
		 TmWareTextEntity entity = new TmWareTextEntity();
		 entity.setId(vo.getId());
		 entity.setEnableStatus(vo.getEnableStatus());
		 entity.setWareCode(vo.getWareCode());
		 entity.setWareId(vo.getWareId());
		 entity.setWareText(vo.getWareText());
		 return entity;
	}
}
