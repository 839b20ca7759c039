/*
 * Operations the controller calls: save or update, load by id, paged listing, and deletion by a
 * comma-separated id list. By extending BaseService it also supplies the generic get that the
 * transformers use to load entities.
 */
package com.biz.eisp.mdm.positioncustorg.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.positioncustorg.vo.TmPositionCustOrgVo;

import java.util.List;

public interface TmPositionCustOrgService extends BaseService {
	
	String saveOrUpdateTmPositionCustOrg(TmPositionCustOrgVo tmPositionCustOrgVo);
	
	TmPositionCustOrgVo getTmPositionCustOrgById(String tmPositionCustOrgId);
	
	List<TmPositionCustOrgVo> findTmPositionCustOrGrid(TmPositionCustOrgVo tmPositionCustOrgVo, Page page);
	
	AjaxJson delTmPositionCustOrg(String ids);
}
