/*
 * Converts a ware–position VO into an entity. apply loads the existing entity when the VO has an
 * id or creates a new one, then copies the VO's properties onto it via MyBeanUtils.
 */
package com.biz.eisp.mdm.relation.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.relation.entity.TmWarePositionEntity;
import com.biz.eisp.mdm.relation.service.TmWarePositionService;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;
import com.google.common.base.Function;

public class TmWarePositionVoToTmWarePositionEntity implements Function<TmWarePositionVo,TmWarePositionEntity>{
	
	private TmWarePositionService tmWarePositionService;
	

	public TmWarePositionVoToTmWarePositionEntity(TmWarePositionService tmWarePositionService){
		this.tmWarePositionService = tmWarePositionService;
	}
	
	@Override
	public TmWarePositionEntity apply(TmWarePositionVo input) {
		TmWarePositionEntity tmWarePositionEntity = null;
		
		// This choice decides between update and insert. With an id, the copy overlays the stored
		// entity; without one, it fills a blank entity.
		if(StringUtil.isNotEmpty(input.getId())){
			tmWarePositionEntity = this.tmWarePositionService.get(TmWarePositionEntity.class, input.getId());
		}else{
			tmWarePositionEntity = new TmWarePositionEntity();
		}
		
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, tmWarePositionEntity);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("转换产品价格管理Vo到Po时，出现异常");
		}
		return tmWarePositionEntity;
	}

}
