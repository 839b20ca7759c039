/*
 * Defines the service operations for visit groups and the clients assigned to them. Groups can be
 * saved, updated, fetched by id, paged, started, stopped and deleted, and clients can be paged,
 * listed, added and removed. Most changes that act on ids return an AjaxJson, while
 * saveGroupAndDetail returns a plain String.
 */
package com.biz.eisp.visitnote.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;
import com.biz.eisp.visitnote.vo.VisitGroupVo;
import com.biz.eisp.visitnote.vo.VisitclientRelVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface VisitGroupServiceI extends BaseService<VisitGroupEntity>{

	String saveGroupAndDetail(VisitGroupEntity visitGroup);

	PageInfo<VisitGroupEntity> findVisitGroupPage(VisitGroupEntity visitGroup, Page page);

	VisitGroupVo getVisitGroupById(String visitGroupId);

	/**
	 * 保存和更新拜访单组信息
	 * @return
	 * @param visitgroupVo
	 */
	AjaxJson saveOrUpdateVisitGroup(VisitGroupVo visitgroupVo);

	/**
	 * Takes a single ids String for start, stop and delete alike, so callers must pass ids in the
	 * same form to all three methods.
	 */
	AjaxJson startVisitGroup(String ids);

	AjaxJson stopVisitGroup(String ids);

	AjaxJson deleteVisitGroup(String ids);

	PageInfo<VisitclientRelEntity> findVisitClientPage(VisitclientRelEntity visitclientRelEntity, Page page);

	List<VisitclientRelEntity> findVisitClientList(VisitclientRelEntity visitclientRelEntity);

	AjaxJson addVisitClient(VisitclientRelVo visitclientRelVo);

	AjaxJson delVisitClient(String ids);

	/**
	 * All four filters are Strings, passed in the order visitType, itemCode, itemDate, typeCode;
	 * swapping two of them still compiles.
	 */
	List<VisitGroupEntity> findVisitGroupList(String visitType, String itemCode, String itemDate, String typeCode);
	/**
	 * Looks up relation rows by the group id passed as imitGroupId.
	 */
	List<VisitclientRelEntity> findVisitclientRelListByGroupId(String imitGroupId);
}
