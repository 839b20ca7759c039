/*
 * Guava Function that builds the entity to persist from a submitted VO. A non-empty id means edit:
 * the stored entity is loaded and the VO's properties are copied onto it with
 * copyBeanNotNull2Bean. An empty id means add and starts from a new entity. Bean-copy errors are
 * printed and rethrown as BusinessException, which the save path passes back to the controller.
 */
package com.biz.eisp.mdm.positioncustorg.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.positioncustorg.entity.TmPositionCustOrgEntity;
import com.biz.eisp.mdm.positioncustorg.service.TmPositionCustOrgService;
import com.biz.eisp.mdm.positioncustorg.vo.TmPositionCustOrgVo;
import com.google.common.base.Function;

public class TmPositionCustOrgVoToTmPositionCustOrgEntity implements Function<TmPositionCustOrgVo,TmPositionCustOrgEntity>{

	private TmPositionCustOrgService tmPositionCustOrgService;
	
	public TmPositionCustOrgVoToTmPositionCustOrgEntity(TmPositionCustOrgService tmPositionCustOrgService) {
		this.tmPositionCustOrgService = tmPositionCustOrgService;
	}
	
	@Override
	public TmPositionCustOrgEntity apply(TmPositionCustOrgVo tmPositionCustOrgVo) {
		TmPositionCustOrgEntity tmPositionCustOrgEntity = null;
		// Example: id "abc" loads row abc for updating, while an empty or null id creates a new
		// entity that saveOrUpdate will insert.
		if(StringUtil.isNotEmpty(tmPositionCustOrgVo.getId())){
			tmPositionCustOrgEntity = tmPositionCustOrgService.get(TmPositionCustOrgEntity.class, tmPositionCustOrgVo.getId());
		}else {
			tmPositionCustOrgEntity = new TmPositionCustOrgEntity();
		}
		try {
			// On edit, the target is the loaded entity itself, so this copy changes the stored
			// record before saveOrUpdate runs.
			MyBeanUtils.copyBeanNotNull2Bean(tmPositionCustOrgVo, tmPositionCustOrgEntity);
			return tmPositionCustOrgEntity;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("转换Vo到Po时，出现异常");
		}
	}
	
	
	/**
	 * Sets five fields straight from the VO, passing nulls through, unlike the bean copy that
	 * apply uses.
	 */
	private TmPositionCustOrgEntity getTmPositionCustOrgEntity(TmPositionCustOrgEntity tmPositionCustOrgEntity,TmPositionCustOrgVo tmPositionCustOrgVo){
		tmPositionCustOrgEntity.setPositionName(tmPositionCustOrgVo.getPositionName());
		tmPositionCustOrgEntity.setPositionCode(tmPositionCustOrgVo.getPositionCode());
		tmPositionCustOrgEntity.setCustOrgCode(tmPositionCustOrgVo.getCustOrgCode());
		tmPositionCustOrgEntity.setCustOrgName(tmPositionCustOrgVo.getCustOrgName());
		tmPositionCustOrgEntity.setCustOrgType(tmPositionCustOrgVo.getCustOrgType());
		return  tmPositionCustOrgEntity;
	}
}
