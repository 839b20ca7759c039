package com.biz.eisp.activiti.user.service.impl;

import com.biz.eisp.activiti.entity.activiti.ActIdUserEntity;
import com.biz.eisp.activiti.user.dao.ActIdUserDao;
import com.biz.eisp.activiti.user.service.ActIdUserService;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.position.entity.TmPositionEntity;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The workflow engine knows a position by its code: the position is kept as an engine user whose
 * id is the position code and whose first name is the position name.
 */
@Service
@Transactional
public class ActIdUserServiceImpl implements ActIdUserService {

	@Autowired
	private ActIdUserDao actIdUserDao;

	@Override
	public ActIdUserEntity saveActIdUser(TmPositionEntity tmPositionEntity) {
		if (tmPositionEntity == null || StringUtils.isBlank(tmPositionEntity.getPositionCode())) {
			throw new BusinessException("职位编码不能为空");
		}
		// The position code is the primary key of the engine user row.
		ActIdUserEntity entity = actIdUserDao.selectByPrimaryKey(tmPositionEntity.getPositionCode());
		if (entity == null) {
			entity = new ActIdUserEntity();
			entity.setId(tmPositionEntity.getPositionCode());
			// A new row starts at rev 1. An existing row's rev goes up by one, so 3 becomes 4, and
			// a null rev becomes 1.
			entity.setRev(1);
			entity.setFirst(tmPositionEntity.getPositionName());
			actIdUserDao.insertSelective(entity);
		} else {
			entity.setRev(entity.getRev() == null ? 1 : entity.getRev() + 1);
			entity.setFirst(tmPositionEntity.getPositionName());
			// Selective update writes only non-null fields, so a null position name leaves first
			// as stored.
			actIdUserDao.updateByPrimaryKeySelective(entity);
		}
		return entity;
	}
}
