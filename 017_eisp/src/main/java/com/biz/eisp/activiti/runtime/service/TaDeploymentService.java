package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/** 
 * @Title: Service
 * @Description: 流程部署
 */
public interface TaDeploymentService extends BaseService{

	/** 部署流程*/
	void deployProcess(String fileId);
	
	/**
	 * 获取流程定义列表
	 * */
	List<TaProcessVo> findTaProcessVoList(TaProcessVo taProcessVo, String roleCode, Page page);
	
}
