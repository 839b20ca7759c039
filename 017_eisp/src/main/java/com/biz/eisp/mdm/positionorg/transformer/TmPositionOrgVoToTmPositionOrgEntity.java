/*
 * Turns a submitted vo into an entity ready for saveOrUpdate, as a Guava Function. With an id it
 * starts from the stored entity loaded through the service, otherwise from a new entity, and then
 * copies the vo's non-null properties onto it.
 */
package com.biz.eisp.mdm.positionorg.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.positionorg.entity.TmPositionOrgEntity;
import com.biz.eisp.mdm.positionorg.service.TmPositionOrgService;
import com.biz.eisp.mdm.positionorg.vo.TmPositionOrgVo;
import com.google.common.base.Function;

/**
 * @Description 业务经理职位关系Vo转换Entity
 */
public class TmPositionOrgVoToTmPositionOrgEntity implements Function<TmPositionOrgVo,TmPositionOrgEntity>{
	
	/**
	 * Used only to load the stored entity when the vo carries an id.
	 */
	private TmPositionOrgService tmPositionOrgService;
	
	public TmPositionOrgVoToTmPositionOrgEntity(TmPositionOrgService tmPositionOrgService) {
		this.tmPositionOrgService = tmPositionOrgService;
	}
	@Override
	public TmPositionOrgEntity apply(TmPositionOrgVo tmPositionOrgVo) {
		TmPositionOrgEntity tmPositionOrgEntity=null;
		// An empty id string counts as absent, so it creates a new entity just like a null id.
		if(StringUtil.isNotEmpty(tmPositionOrgVo.getId())){
			tmPositionOrgEntity=tmPositionOrgService.get(TmPositionOrgEntity.class,tmPositionOrgVo.getId());
		}else{
			tmPositionOrgEntity=new TmPositionOrgEntity();
		}
		try {
			// Only non-null vo values are copied, so for a vo with id "x" and a null orgName the
			// loaded entity keeps its stored orgName; a partial form cannot clear a field.
			MyBeanUtils.copyBeanNotNull2Bean(tmPositionOrgVo, tmPositionOrgEntity);
			
			return tmPositionOrgEntity;
		} catch (Exception e) {
			 e.printStackTrace();
			 // The reflective copy may throw checked exceptions; they are printed and wrapped, so
			 // callers see only BusinessException with this message.
			 throw new BusinessException("转换图标管理Vo到Po时，出现异常");
		}
	}
	
	private TmPositionOrgEntity getTmPositionOrgEntity(
			TmPositionOrgEntity tmPositionOrgEntity,
			TmPositionOrgVo tmPositionOrgVo) {
		tmPositionOrgEntity.setPositionName(tmPositionOrgVo.getPositionName());
		tmPositionOrgEntity.setPositionCode(tmPositionOrgVo.getPositionCode());
		tmPositionOrgEntity.setOrgCode(tmPositionOrgVo.getOrgCode());
		tmPositionOrgEntity.setOrgName(tmPositionOrgVo.getOrgName());
		tmPositionOrgEntity.setOrgType(tmPositionOrgVo.getOrgType());
		return tmPositionOrgEntity;
	}

}
