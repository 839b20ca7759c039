/*
 * Provides the service layer for administrative area range mappings: listing through the DAO,
 * loading one by id, saving and batch deleting. A save first runs validation. Validation requires
 * a parent code and a code, and rejects the save if the DAO's uniqueness query returns any row.
 * The save then branches on whether the VO carries an id. With no id it builds a new entity
 * through the transformer; with an id it loads the stored entity and copies the VO onto it.
 * Deletes take a comma-separated id string. The class-level @Transactional runs each public method
 * inside a transaction.
 */
package com.biz.eisp.mdm.arearange.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.arearange.dao.TmAreaRangeDao;
import com.biz.eisp.mdm.arearange.entity.TmAreaRangeEntity;
import com.biz.eisp.mdm.arearange.service.TmAreaRangeService;
import com.biz.eisp.mdm.arearange.tansformer.TmAreaRangeTransformer;
import com.biz.eisp.mdm.arearange.vo.TmAreaRangeVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 行政区域对应关系service实现层
 */
@Service
@Transactional
public class TmAreaRangeServiceImpl extends BaseServiceImpl implements TmAreaRangeService{
	
	@Autowired
	private TmAreaRangeDao tmAreaRangeDao;
	/**
	 * 查询列表集合
	 */
	@Override
	public List<TmAreaRangeVo> findAreaRangeList(TmAreaRangeVo vo,Page page) {
		return this.tmAreaRangeDao.findAreaRangeList(vo,page);
	}

	/**
	 * 根据ID获取对应关系
	 */
	@Override
	public TmAreaRangeVo getAreaRangeById(String id) {
		// Starts as an empty VO, so an empty or null id returns a blank VO rather than null.
		TmAreaRangeVo result = new TmAreaRangeVo();
		if(StringUtil.isNotEmpty(id)){
			TmAreaRangeEntity entity = this.get(TmAreaRangeEntity.class, id);
			result = TmAreaRangeTransformer.entityToNewVo(entity);
		}
		return result;
	}

	/**
	 * 保存或者修改
	 */
	@Override
	public void saveAreaRange(TmAreaRangeVo vo) {
		//数据校验
		this.checkAreaRangeData(vo);
		if(StringUtil.isEmpty(vo.getId())){
			TmAreaRangeEntity entity = TmAreaRangeTransformer.voToNewEntity(vo);
			this.save(entity);
		}else{
			// Loads the stored row first, so the copy lands on the persisted entity and its create
			// fields are left alone.
			TmAreaRangeEntity entity =  this.get(TmAreaRangeEntity.class, vo.getId());
			TmAreaRangeTransformer.copyVoToEntity(vo, entity);
			this.saveOrUpdate(entity);
		}
	}

	/**
	 * 根据IDS批量删除
	 */
	@Override
	public void deleteAreaRangeByIds(String ids) {
		if(StringUtil.isNotEmpty(ids)){
			String[]  idArray = ids.split(",");
			for (String id : idArray) {
				// Empty segments are skipped, so "a,,b" splits into "a", "" and "b" and deletes
				// only a and b.
				if(StringUtil.isNotEmpty(id)){
					this.deleteEntityById(TmAreaRangeEntity.class, id);
				}
			}
		}else{
			// A null or empty id string is an error rather than a no-op.
			throw new BusinessException("空参数");
		}
	}
	
	
	
	/**
	 * 数据校验
	 * @param vo
	 */
	private void checkAreaRangeData(TmAreaRangeVo vo){
		if(StringUtil.isEmpty(vo)){
			throw new BusinessException("空参数");
		}
		if(StringUtil.isEmpty(vo.getParentCode())){
			throw new BusinessException("上级区域编码不能为空");
		}
		if(StringUtil.isEmpty(vo.getCode())){
			throw new BusinessException("行政区域编码不能为空");
		}
		//唯一性校验
		List<TmAreaRangeVo> list = this.tmAreaRangeDao.findAreaRangeToCheckUnique(vo);
		// Any row at all from the uniqueness query blocks the save.
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			throw new BusinessException("已存在相同的对用关系");
		}
	}
	
}
