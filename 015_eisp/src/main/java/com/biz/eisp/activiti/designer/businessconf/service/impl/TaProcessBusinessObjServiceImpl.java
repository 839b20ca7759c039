/*
 * Spring service that links workflow processes to business objects and keeps one configuration row
 * per pairing. It resolves a configuration from a process key and an entity class name through the
 * process and business object mappers, lists configurations per process with paging, saves by
 * insert-or-update on the id, and checks business names for uniqueness. All public methods run in
 * a transaction from the class-level annotation. validateBusinessName is separate from
 * saveOrUpdateConfig, so uniqueness is enforced only when a caller invokes it first.
 */
package com.biz.eisp.activiti.designer.businessconf.service.impl;

import com.biz.eisp.activiti.designer.businessconf.dao.TaBusinessObjDao;
import com.biz.eisp.activiti.designer.businessconf.dao.TaProcessBusinessObjConfigDao;
import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.service.TaProcessBusinessObjConfigService;
import com.biz.eisp.activiti.designer.businessconf.transformer.TaProcessBusinessObjConfigVoToEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taProcessBusinessObjService")
@Transactional
public class TaProcessBusinessObjServiceImpl implements TaProcessBusinessObjConfigService {

	@Autowired
	private TaProcessBusinessObjConfigDao taProcessBusinessObjConfigDao;
	@Autowired
	private TaProcessDao processDao;
	@Autowired
	private TaBusinessObjDao businessObjDao;
	
	@Override
	public TaProcessBusinessObjConfigEntity getConfigByProcessKey(String className, String processKey) {
		
		// Two lookups by example record: a process with this key, and a business object whose
		// entity name equals the class name; selectOne expects at most one match for each.
		TaProcessEntity processRecord = new TaProcessEntity();
		processRecord.setProcessKey(processKey);
		TaProcessEntity processEntity = processDao.selectOne(processRecord);
		
		TaBusinessObjEntity objRecord = new TaBusinessObjEntity();
		objRecord.setEntityName(className);
		TaBusinessObjEntity objEntity = businessObjDao.selectOne(objRecord);
		
		// If either side is unknown, an empty entity with null fields comes back instead of null,
		// so callers can read it without a null check but must not treat it as a found
		// configuration.
		if (processEntity == null || objEntity == null) {
			return new TaProcessBusinessObjConfigEntity();
		}
		
		// The configuration is matched on both ids, e.g. process id P1 and business object id B7
		// find the row pairing them; with no such row selectOne gives null, unlike the early
		// return above.
		TaProcessBusinessObjConfigEntity record = new TaProcessBusinessObjConfigEntity();
		record.setBusinessObjId(objEntity.getId());
		record.setProcessId(processEntity.getId());
		
		return taProcessBusinessObjConfigDao.selectOne(record);
	}

	@Override
	public TaProcessBusinessObjConfigEntity getConfigById(String id) {
		return taProcessBusinessObjConfigDao.selectByPrimaryKey(id);
	}

	@Override
	public PageInfo<TaProcessBusinessObjConfigVo> findConfigByProcessId(String taProcessId, Page page) {
		// The query is passed as a lambda rather than run here, so PageAutoHelperUtil receives it
		// together with the page and builds the PageInfo.
		return PageAutoHelperUtil.generatePage(() -> taProcessBusinessObjConfigDao.findConfigByProcessId(taProcessId), page);
	}

	@Override
	public TaProcessBusinessObjConfigEntity saveOrUpdateConfig(TaProcessBusinessObjConfigVo vo) {
		TaProcessBusinessObjConfigEntity one = new TaProcessBusinessObjConfigVoToEntity().apply(vo);
		// An empty id selects insert; otherwise only the non-null fields of the converted entity
		// overwrite the stored row.
		if(StringUtil.isEmpty(vo.getId())) {
			this.taProcessBusinessObjConfigDao.insertSelective(one);
		} else {
			this.taProcessBusinessObjConfigDao.updateByPrimaryKeySelective(one);
		}
		// Returns the same entity handed to the mapper, so any values the insert writes back to it
		// reach the caller.
		return one;
	}

	@Override
	public void deleteConfig(String id) {
		this.taProcessBusinessObjConfigDao.deleteByPrimaryKey(id);
	}

	@Override
	public void validateBusinessName(String id, String businessName) {
		Example nameExample = new Example(TaProcessBusinessObjConfigEntity.class);
		Example.Criteria criteria = nameExample.createCriteria();
		// For a new record every row with this name conflicts; when editing, the record's own id
		// is excluded, so re-saving id A with its unchanged name Foo finds no match unless another
		// row is also named Foo.
		if(StringUtil.isEmpty(id)) {
			criteria.andEqualTo("businessName", businessName);
		} else {
			criteria.andEqualTo("businessName", businessName);
			criteria.andNotEqualTo("id", id);
		}
		List<TaProcessBusinessObjConfigEntity> result = taProcessBusinessObjConfigDao.selectByExample(nameExample);
		// Any match means the name is taken, and the method throws a BusinessException whose
		// message says the business name already exists.
		if(CollectionUtil.listNotEmptyNotSizeZero(result)) {
			throw new BusinessException("业务名称已存在");
		}
	}
}
