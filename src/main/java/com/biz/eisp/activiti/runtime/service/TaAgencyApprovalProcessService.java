/*
 * Service operations on the processes that agency approvals cover: a paged listing, deleting by id
 * and saving from one string argument.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalProcessEntity;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalProcessVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * Processes covered by agency (proxy) approval.
 */
public interface TaAgencyApprovalProcessService {

	/**
	 * Paged list filtered by the vo, returned as entities.
	 */
	PageInfo<TaAgencyApprovalProcessEntity> findTaAgencyApprovalProcessPageList(TaAgencyApprovalProcessVo vo, Page page);

	/**
	 * The boolean result reports the outcome of the deletion.
	 */
	boolean delete(String id);

	/**
	 * Takes all data to save as a single string.
	 */
	void saveTaAgencyApprovalProcess(String datas);
}
