/*
 * Maps a product–position VO to an entity. It reuses the stored entity when the VO has an id and
 * creates a new one otherwise, then copies the VO's properties across.
 */
package com.biz.eisp.mdm.relation.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.relation.entity.TmProductPositionEntity;
import com.biz.eisp.mdm.relation.service.TmProductPositionService;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;
import com.google.common.base.Function;

public class TmProductPositionVoToTmProductPositionEntity implements Function<TmProductPositionVo,TmProductPositionEntity>{
	
	private TmProductPositionService tmProductPositionService;
	

	public TmProductPositionVoToTmProductPositionEntity(TmProductPositionService tmProductPositionService){
		this.tmProductPositionService = tmProductPositionService;
	}
	
	@Override
	public TmProductPositionEntity apply(TmProductPositionVo input) {
		TmProductPositionEntity tmProductPositionEntity = null;
		
		// For an update, the loaded entity keeps its other fields while the copy lets the VO's
		// values replace them. A VO with no id becomes a new entity.
		if(StringUtil.isNotEmpty(input.getId())){
			tmProductPositionEntity = this.tmProductPositionService.get(TmProductPositionEntity.class, input.getId());
		}else{
			tmProductPositionEntity = new TmProductPositionEntity();
		}
		
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, tmProductPositionEntity);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("转换产品价格管理Vo到Po时，出现异常");
		}
		return tmProductPositionEntity;
	}

}
