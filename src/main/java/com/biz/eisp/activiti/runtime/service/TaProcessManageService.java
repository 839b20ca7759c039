/*
 * Service for the management listing of running tasks.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;

/**
 * Management view of running tasks.
 */
public interface TaProcessManageService {

	/**
	 * Paged running tasks filtered by the vo, wrapped in AjaxJson.
	 */
	AjaxJson<MyTaskVo> findTaProcessManageList(MyTaskVo myTaskVo, Page page);
}
