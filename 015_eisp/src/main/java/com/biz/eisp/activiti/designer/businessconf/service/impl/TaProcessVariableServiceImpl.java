/*
 * Spring service that reads and maintains workflow variable rows through the generic mapper,
 * converting view objects to entities with transformers. Unlike the other services it has no
 * insert-or-update switch: callers pick saveVariable or updateVariable. Each public method runs in
 * a transaction from the class-level annotation.
 */
package com.biz.eisp.activiti.designer.businessconf.service.impl;

import com.biz.eisp.activiti.designer.businessconf.dao.TaProcessVariableDao;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.service.TaProcessVariableService;
import com.biz.eisp.activiti.designer.businessconf.transformer.TaProcessVariableEntityToTaProcessVariableVo;
import com.biz.eisp.activiti.designer.businessconf.transformer.TaProcessVariableVoToTaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taProcessVariableService")
@Transactional
public class TaProcessVariableServiceImpl implements TaProcessVariableService {

	@Autowired
	private TaProcessVariableDao taProcessVariableDao;

	@Override
	public List<TaProcessVariableVo> getVariableByProcessId(String processId) {
		// The mapper already returns view objects, so no transformer is applied on this path.
		return taProcessVariableDao.getVariableByProcessId(processId);
	}


	@Override
	public TaProcessVariableVo getVariableById(String id) {
		TaProcessVariableEntity entity = taProcessVariableDao.selectByPrimaryKey(id);
		return new TaProcessVariableEntityToTaProcessVariableVo().apply(entity);
	}


	@Override
	public void saveVariable(TaProcessVariableVo pvVo) {
		TaProcessVariableEntity entity = new TaProcessVariableVoToTaProcessVariableEntity().apply(pvVo);
		// Always inserts, whatever id the view object holds; selective insert writes only non-null
		// fields.
		taProcessVariableDao.insertSelective(entity);
	}


	@Override
	public void updateVariable(TaProcessVariableVo vo) {
		TaProcessVariableEntity entity = new TaProcessVariableVoToTaProcessVariableEntity().apply(vo);
		// Selective update leaves a column unchanged wherever the converted entity has a null
		// field.
		taProcessVariableDao.updateByPrimaryKeySelective(entity);
	}


	@Override
	public void deleteVariableById(String id) {
		// The affected-row count is discarded, so an unknown id is not reported.
		taProcessVariableDao.deleteByPrimaryKey(id);
	}
	
}
