/*
 * Builds or updates a position–category relation entity from its VO. apply picks the target entity
 * by whether the VO carries an id, then copies the VO's properties onto it through MyBeanUtils.
 */
package com.biz.eisp.mdm.relation.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.relation.entity.TmPositionCategoryRelationEntity;
import com.biz.eisp.mdm.relation.service.TmPositionCategoryRelationService;
import com.biz.eisp.mdm.relation.vo.TmPositionCategoryRelationVo;
import com.google.common.base.Function;

public class TmPositionCategoryRelationVoToTmPositionCategoryRelationEntity implements Function<TmPositionCategoryRelationVo, TmPositionCategoryRelationEntity>{
	
	private TmPositionCategoryRelationService tmPositionCategoryRelationService;
	
	public TmPositionCategoryRelationVoToTmPositionCategoryRelationEntity(TmPositionCategoryRelationService tmPositionCategoryRelationService){
		this.tmPositionCategoryRelationService = tmPositionCategoryRelationService; 
	}
	
	@Override
	public TmPositionCategoryRelationEntity apply(TmPositionCategoryRelationVo input) {
		TmPositionCategoryRelationEntity tmPositionCategoryRelationEntity = null;
		
		// With an id, the stored entity is loaded, so the copy overlays an existing record.
		// Without one, a fresh entity is created; for example, a VO with no id yields a new,
		// unsaved entity.
		if(StringUtil.isNotEmpty(input.getId())){
			tmPositionCategoryRelationEntity = this.tmPositionCategoryRelationService.get(TmPositionCategoryRelationEntity.class, input.getId());
		}else{
			tmPositionCategoryRelationEntity = new TmPositionCategoryRelationEntity();
		}
		
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, tmPositionCategoryRelationEntity);
		} catch (Exception e) {
			// The copy failure is printed, then rethrown as a BusinessException that carries only
			// a message.
			e.printStackTrace();
			throw new BusinessException("转换产品价格管理Vo到Po时，出现异常");
		}
		return tmPositionCategoryRelationEntity;
	}

}
