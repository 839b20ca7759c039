/*
 * Maps a reject-record vo to an entity by copying its properties by name onto either the stored
 * row with the vo's id or, when there is no id or no such row, a new entity.
 */
package com.biz.eisp.activiti.runtime.transformer;

import com.biz.eisp.activiti.runtime.dao.TaRejectRecordDao;
import com.biz.eisp.activiti.runtime.entity.TaRejectRecordEntity;
import com.biz.eisp.activiti.runtime.vo.TaRejectRecordVo;

import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * 驳回记录 vo 转实体; with an id the stored row is loaded first so fields the vo lacks keep their
 * stored values.
 */
public class TaRejectRecordVoToTaRejectRecordEntity implements Function<TaRejectRecordVo, TaRejectRecordEntity> {

	private final TaRejectRecordDao taRejectRecordDao;

	public TaRejectRecordVoToTaRejectRecordEntity(TaRejectRecordDao taRejectRecordDao) {
		this.taRejectRecordDao = taRejectRecordDao;
	}

	@Override
	public TaRejectRecordEntity apply(TaRejectRecordVo vo) {
		TaRejectRecordEntity entity = null;
		if (StringUtils.isNotBlank(vo.getId())) {
			// If no row has this id, the new entity created below still gets the vo's id through
			// the copy.
			entity = taRejectRecordDao.selectByPrimaryKey(vo.getId());
		}
		if (entity == null) {
			entity = new TaRejectRecordEntity();
		}
		BeanUtils.copyProperties(vo, entity);
		if (StringUtils.isBlank(vo.getId())) {
			// A blank id such as "" is copied too; setting it to null leaves the key unset for a
			// new row.
			entity.setId(null);
		}
		return entity;
	}
}
