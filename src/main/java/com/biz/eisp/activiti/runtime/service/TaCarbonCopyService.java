/*
 * Service for carbon copies: rules are kept per process design and key, and copies and
 * circulations are sent and listed at runtime, mostly returned inside AjaxJson.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaCarbonCopyEntity;
import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.activiti.runtime.vo.TaCarbonCopyVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyPersonInfoVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import java.util.List;

/**
 * Carbon copy rules of process designs, and the copies and circulations sent at runtime.
 */
public interface TaCarbonCopyService {

	/**
	 * All rules of one process key.
	 */
	AjaxJson<TaCarbonCopyVo> getAllByProcessKey(String taProcessKey);

	/**
	 * Paged copies matching the conditions held in the vo.
	 */
	AjaxJson<TaCopyCirculationVo> getCarbonCopyByConditions( TaCopyCirculationVo vo, Page page);

	/**
	 * Recipients arrive as three parallel strings of codes, names and full names, together with
	 * the content.
	 */
	void saveCirculation(String processInstanceId, String codes, String names, String fullNames, String content);

	/**
	 * Several rule ids are passed in one string.
	 */
	void delCarbonCopyById(String ids);

	void saveCarbonCopy(TaCarbonCopyVo vo);

	/**
	 * Paged copies and circulations matching the vo.
	 */
	AjaxJson<TaCopyCirculationVo> findCopyAndCirculation( TaCopyCirculationVo vo, Page page);

	AjaxJson<TaCarbonCopyEntity> findTaCarbonCopy(TaCarbonCopyVo vo, Page page);

	/**
	 * Paged list of the positions a process instance was copied to.
	 */
	AjaxJson<TaCopyEntity> findCopyPersonInfoList(TaCopyPersonInfoVo vo, Page page);

	AjaxJson<TaCopyCirculationVo> findCircularizePersonInfoList( TaCopyCirculationVo vo, Page page);

	/**
	 * Sends copies of one process instance according to the given rules.
	 */
	AjaxJson carbonCopyTo(String processInstanceId, String processDefinitionId, List<TaCarbonCopyEntity> ccs);
}
