/*
 * Service that deploys process designs and pages the designs a role may see.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * Deployment of process designs to the engine.
 */
public interface TaDeploymentService {

	/**
	 * Deploys one process design, chosen by its id.
	 */
	void deployProcess(String processId);

	/**
	 * Paged designs filtered by the vo and a role code.
	 */
	PageInfo<TaProcessVo> findTaProcessVoList(TaProcessVo taProcessVo, String roleCode,Page page);
}
