/*
 * Contract for linking processes to business objects: lookups by key, id or process, paged
 * listing, save, delete and a business-name uniqueness check.
 */
package com.biz.eisp.activiti.designer.businessconf.service;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 *
 * 描述：业务对象配置Service
 */
public interface TaProcessBusinessObjConfigService {

	/**
	 * Resolves by the business object's entity class name and the process key rather than by
	 * stored ids.
	 */
	TaProcessBusinessObjConfigEntity getConfigByProcessKey(String className, String processKey);

	TaProcessBusinessObjConfigEntity getConfigById(String id);

	PageInfo<TaProcessBusinessObjConfigVo> findConfigByProcessId(String taProcessId, Page page);

	TaProcessBusinessObjConfigEntity saveOrUpdateConfig(TaProcessBusinessObjConfigVo vo);

	void deleteConfig(String id);

	/**
	 * Throws when another configuration already uses the name; pass the edited record's id so it
	 * is not counted against itself.
	 */
	void validateBusinessName(String id, String businessName);

}
