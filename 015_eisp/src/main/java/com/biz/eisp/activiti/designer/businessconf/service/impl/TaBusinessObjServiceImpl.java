/*
 * Spring service that manages business object rows through the generic mapper, converting between
 * view objects and entities with transformers created per call. Every public method runs inside a
 * transaction because of the class-level annotation, and save chooses between insert and update
 * from the view object's id.
 */
package com.biz.eisp.activiti.designer.businessconf.service.impl;

import com.biz.eisp.activiti.designer.businessconf.dao.TaBusinessObjDao;
import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.service.TaBusinessObjService;
import com.biz.eisp.activiti.designer.businessconf.transformer.TaBusinessObjEntityToVo;
import com.biz.eisp.activiti.designer.businessconf.transformer.TaBusinessObjVoToEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taBusinessObjService")
@Transactional
public class TaBusinessObjServiceImpl extends BaseServiceImpl<TaBusinessObjEntity> implements TaBusinessObjService {

	@Autowired
	private TaBusinessObjDao taBusinessObjDao;
	
	@Override
	public List<TaBusinessObjEntity> findAllBusinessObj() {
	    return taBusinessObjDao.selectAll();
	}

	@Override
	public TaBusinessObjVo getBusinessObjById(String id) {
		TaBusinessObjEntity entity = taBusinessObjDao.selectByPrimaryKey(id);
		// The entity is converted as loaded; there is no null check here, so a missing id goes
		// straight to the transformer.
		return new TaBusinessObjEntityToVo().apply(entity);
	}


	/**
	 * Only this method carries EnableModifyLog; reads and deletes are not annotated.
	 */
	@EnableModifyLog(name="编辑", serviceclass=TaBusinessObjServiceImpl.class)
	@Override
	public void saveOrUpdateBusinessObj(TaBusinessObjVo vo) {
		TaBusinessObjEntity entity = new TaBusinessObjVoToEntity().apply(vo);
		// An empty id means a new row, e.g. an id of null or "" inserts, while "42" updates the
		// row with that key.
		if(StringUtil.isEmpty(vo.getId())) {
			this.taBusinessObjDao.insertSelective(entity);
		} else {
			// Selective update writes only non-null fields, so leaving a field null keeps the
			// stored value instead of clearing it.
			this.taBusinessObjDao.updateByPrimaryKeySelective(entity);
		}
	}

	@Override
	public void deleteBusinessObj(String id) {
		// The affected-row count is ignored, so deleting an unknown id quietly does nothing.
		this.taBusinessObjDao.deleteByPrimaryKey(id);
	}
	
	
	
}
