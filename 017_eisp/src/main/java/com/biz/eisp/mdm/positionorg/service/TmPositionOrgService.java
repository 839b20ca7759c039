/*
 * Defines the position-org operations the controller calls, exchanging TmPositionOrgVo objects;
 * extending BaseService exposes the generic entity get that the transformers use.
 */
package com.biz.eisp.mdm.positionorg.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.positionorg.vo.TmPositionOrgVo;

import java.util.List;

public interface TmPositionOrgService extends BaseService{
	
	String saveOrUpdateTmPositionOrg(TmPositionOrgVo tmPositionOrgVo);
	
	TmPositionOrgVo getTmPositionOrgById(String id);
	
	List<TmPositionOrgVo> findTmPositionOrGrid(TmPositionOrgVo tmPositionOrgVo,Page page);

	AjaxJson delTmPositionOrg(String ids);
}
