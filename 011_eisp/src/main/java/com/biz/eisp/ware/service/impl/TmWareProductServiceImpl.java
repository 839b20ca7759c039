/*
 * Manages ware-to-product mapping rows through the generic mapper: a list filtered by ware and
 * product codes and names, get and delete by id, insert and update. save and update share one
 * private copier that moves the nine vo fields onto a fresh entity, and the vo id decides which of
 * them writes anything. Every public method runs inside a Spring transaction from the class-level
 * annotation.
 */
package com.biz.eisp.ware.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.ware.dao.TmWareProductDao;
import com.biz.eisp.ware.entity.TmWareProductEntity;
import com.biz.eisp.ware.service.TmWareProductService;
import com.biz.eisp.ware.vo.TmWareProductVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @Title:TmWareProductServiceImpl
 * 
 * @description:商品与产品对照表Service接口实现类
 *
 */
@Service
@Transactional
public class TmWareProductServiceImpl implements TmWareProductService {

	@Autowired
	private TmWareProductDao tmWareProductDao;

	@Override
	public List<TmWareProductEntity> findTmWareProductList(TmWareProductVo vo) {
		Example example = new Example(TmWareProductEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Codes match exactly and names match as substrings: a wareName of "ab" becomes "%ab%" and
		// matches "xaby"; a % or _ typed by the user also acts as a wildcard. Filters left empty
		// are skipped, and with all four empty every row is returned.
		if (StringUtil.isNotEmpty(vo.getWareCode())) {
			criteria.andEqualTo("wareCode", vo.getWareCode());
		}
		if (StringUtil.isNotEmpty(vo.getWareName())) {
			criteria.andLike("wareName", "%"+vo.getWareName()+"%");
		}
		if (StringUtil.isNotEmpty(vo.getProductInfoCode())) {
			criteria.andEqualTo("productInfoCode", vo.getProductInfoCode());
		}
		if (StringUtil.isNotEmpty(vo.getProductInfoName())) {
			criteria.andLike("productInfoName", "%"+vo.getProductInfoName()+"%");
		}
		return tmWareProductDao.selectByExample(example);
	}

	@Override
	public TmWareProductEntity getTmWareProductEntityById(String id) {
		return tmWareProductDao.selectByPrimaryKey(id);
	}

	@Override
	public boolean delete(String id) {
		TmWareProductEntity tmWareProductEntity = tmWareProductDao.selectByPrimaryKey(id);
		// A missing id returns false without calling delete; otherwise true only when at least one
		// row is reported deleted.
		if (tmWareProductEntity == null) {
			return false;
		}
		int i = tmWareProductDao.delete(tmWareProductEntity);
		return i > 0;
	}

	@Override
	public void save(TmWareProductVo vo) {
		TmWareProductEntity entity = new TmWareProductEntity();
		// Only a blank id (null, empty or whitespace) inserts; a non-blank id makes the call do
		// nothing. insertSelective writes only non-null fields.
		if(StringUtils.isBlank(vo.getId())){
			entity = this.getTmWareProductEntity(vo);
			tmWareProductDao.insertSelective(entity);
		}
	}

	@Override
	public void update(TmWareProductVo vo) {
		TmWareProductEntity entity = null;
		// Runs only for a non-blank id; updateByPrimaryKeySelective skips null fields, so a null
		// vo value leaves its column unchanged and cannot clear it.
		if(StringUtils.isNotBlank(vo.getId())){
			entity = this.getTmWareProductEntity(vo);
			tmWareProductDao.updateByPrimaryKeySelective(entity);
		}
	}
	
	private TmWareProductEntity getTmWareProductEntity(TmWareProductVo vo) {
		 TmWareProductEntity entity = new TmWareProductEntity();
		 entity.setId(vo.getId());
		 entity.setEnableStatus(vo.getEnableStatus());
		 entity.setWareId(vo.getWareId());
		 entity.setWareCode(vo.getWareCode());
		 entity.setWareName(vo.getWareName());
		 entity.setProductInfoId(vo.getProductInfoId());
		 entity.setProductInfoCode(vo.getProductInfoCode());
		 entity.setProductInfoName(vo.getProductInfoName());
		 entity.setProductNum(vo.getProductNum());
		 return entity;
	}
}
