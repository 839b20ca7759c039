package com.biz.eisp.activiti.designer.businessconf.service;

import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * 
 * Description: 	流程变量Service
 *
 */
public interface TaProcessVariableService extends BaseService {

	/**
	 * 查找流程中全部自定义属性
	 * @param processId 流程id
	 * @return
	 */
	List<TaProcessVariableVo> getVariableByProcessId(String processId, Page page);
	
	/**
	 * 保存或更新自定义参数
	 * @param vo 参数对象
	 */
	void saveVariable(TaProcessVariableVo vo);
	
}
