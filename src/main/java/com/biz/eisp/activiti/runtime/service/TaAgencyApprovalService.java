/*
 * Service for agency approvals: listing with or without paging, saving, updating and deleting
 * records, and finding the agencies that match given positions and a date.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalEntity;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * Agency (proxy) approvals: an agent approves in place of the represented user for a time span.
 */
public interface TaAgencyApprovalService {

	/**
	 * Unpaged list of the records matching the vo.
	 */
	List<TaAgencyApprovalEntity> findTaAgencyApprovalList(TaAgencyApprovalVo vo);

	PageInfo<TaAgencyApprovalEntity> findTaAgencyApprovalPageList(TaAgencyApprovalVo vo, Page page);

	/**
	 * Save and update may throw checked exceptions, which callers must handle or declare.
	 */
	void save(TaAgencyApprovalVo vo) throws Exception;

	void update(TaAgencyApprovalVo vo) throws Exception;

	boolean delete(String id);

	/**
	 * Users and the time span are passed as strings, and the result is wrapped in AjaxJson.
	 */
	AjaxJson addAgencyApproval(String userIds, String beginTime, String endTime);

	AjaxJson saveAgencyApprovalTime(String beginTime, String endTime);

	/**
	 * Several ids are passed in one string.
	 */
	void deleteAgencyApproval(String ids);

	/**
	 * Agencies filtered by represented position codes and a date string.
	 */
	List<TaAgencyApprovalEntity> getAgencyApprovalByPoscodes(List<String> posCodes, String date);
}
