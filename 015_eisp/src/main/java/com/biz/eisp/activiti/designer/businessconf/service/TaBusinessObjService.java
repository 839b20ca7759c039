/*
 * Contract for managing business objects: listing them, loading one as a view object, saving from
 * a view object and deleting by id.
 */
package com.biz.eisp.activiti.designer.businessconf.service;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 *
 * 描述：业务对象Service
 */
public interface TaBusinessObjService extends BaseService<TaBusinessObjEntity> {

	List<TaBusinessObjEntity> findAllBusinessObj();

	TaBusinessObjVo getBusinessObjById(String id);

	/**
	 * Covers both create and update; the implementation picks one by whether the view object's id
	 * is empty.
	 */
	void saveOrUpdateBusinessObj(TaBusinessObjVo vo);

	void deleteBusinessObj(String id);

}
