/*
 * Manages ware sale-range rows through the generic mapper: a list filtered by ware code and name,
 * get and delete by id, insert and update. save and update share one private copier that carries
 * ware, org, customer and contain fields onto a fresh entity, and the vo id decides which of them
 * writes. Every public method runs inside a Spring transaction from the class-level annotation.
 */
package com.biz.eisp.ware.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.ware.dao.TmWareSalerangeDao;
import com.biz.eisp.ware.entity.TmWareSalerangeEntity;
import com.biz.eisp.ware.service.TmWareSalerangeService;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @Title:TmWareSalerangeServiceImpl
 * 
 * @description:商品销售范围表Service接口实现类
 *
 */
@Service
@Transactional
public class TmWareSalerangeServiceImpl implements TmWareSalerangeService {

	@Autowired
	private TmWareSalerangeDao tmWareSalerangeDao;

	@Override
	public List<TmWareSalerangeEntity> findTmWareSalerangeList(TmWareSalerangeVo vo) {
		Example example = new Example(TmWareSalerangeEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// The code matches exactly and the name as a substring, so "ab" becomes "%ab%"; % or _ in
		// the input also act as wildcards. Empty filters are skipped, so with both empty every row
		// is returned.
		if (StringUtil.isNotEmpty(vo.getWareCode())) {
			criteria.andEqualTo("wareCode", vo.getWareCode());
		}
		if (StringUtil.isNotEmpty(vo.getWareName())) {
			criteria.andLike("wareName", "%"+vo.getWareName()+"%");
		}
		return tmWareSalerangeDao.selectByExample(example);
	}

	@Override
	public TmWareSalerangeEntity getTmWareSalerangeEntityById(String id) {
		return tmWareSalerangeDao.selectByPrimaryKey(id);
	}

	@Override
	public boolean delete(String id) {
		TmWareSalerangeEntity tmWareSalerangeEntity = tmWareSalerangeDao.selectByPrimaryKey(id);
		// A missing id returns false without calling delete; otherwise true only when at least one
		// row is reported deleted.
		if (tmWareSalerangeEntity == null) {
			return false;
		}
		int i = tmWareSalerangeDao.delete(tmWareSalerangeEntity);
		return i > 0;
	}

	@Override
	public void save(TmWareSalerangeVo vo) {
		TmWareSalerangeEntity entity = new TmWareSalerangeEntity();
		// Inserts only when the id is blank (null, empty or whitespace); insertSelective writes
		// only non-null fields.
		if(StringUtils.isBlank(vo.getId())){
			entity = this.getTmWareSalerangeEntity(vo);
			tmWareSalerangeDao.insertSelective(entity);
		}
	}

	@Override
	public void update(TmWareSalerangeVo vo) {
		TmWareSalerangeEntity entity = null;
		// Runs only for a non-blank id; updateByPrimaryKeySelective skips null fields, so a null
		// vo value leaves its column as it was.
		if(StringUtils.isNotBlank(vo.getId())){
			entity = this.getTmWareSalerangeEntity(vo);
			tmWareSalerangeDao.updateByPrimaryKeySelective(entity);
		}
	}
	
	private TmWareSalerangeEntity getTmWareSalerangeEntity(TmWareSalerangeVo vo) {
		 TmWareSalerangeEntity entity = new TmWareSalerangeEntity();
		 entity.setId(vo.getId());
		 entity.setEnableStatus(vo.getEnableStatus());
		 entity.setWareCode(vo.getWareCode());
		 entity.setWareName(vo.getWareName());
		 entity.setWareId(vo.getWareId());
		 entity.setContainObjType(vo.getContainObjType());
		 entity.setContainStatus(vo.getContainStatus());
		 entity.setOrgCode(vo.getOrgCode());
		 entity.setOrgName(vo.getOrgName());
		 entity.setCustCode(vo.getCustCode());
		 entity.setCustName(vo.getCustName());
		 return entity;
	}
}
