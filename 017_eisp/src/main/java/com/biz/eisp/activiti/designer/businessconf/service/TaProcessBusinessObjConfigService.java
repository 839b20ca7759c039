package com.biz.eisp.activiti.designer.businessconf.service;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * 
 * Description: 	业务流程配置业务对象Service
 *
 */
public interface TaProcessBusinessObjConfigService extends BaseService {
	
	/**
	 * 使用业务对象id获得包含比对象实体类
	 * @param clazz		实体类类型
	 * @param businessObjId	业务id
	 * @return
	 */
	TaProcessBusinessObjConfigEntity getTaProcessBusinessObjConfigEntity(Class clazz, String businessObjId);
	
	/**
	 * 使用流程定义id查询所有业务对象名称
	 * @param processDefinitionId	流程定义id
	 * @return
	 */
	List<TaProcessBusinessObjConfigVo> findConfigByProcessId(String processDefinitionId, Page page);
	
}
