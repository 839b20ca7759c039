/*
 * Guava Function that turns a stored entity into a VO for the edit form, copying its non-null
 * properties onto a new VO. Bean-copy errors are printed and rethrown as BusinessException.
 */
package com.biz.eisp.mdm.positioncustorg.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.positioncustorg.entity.TmPositionCustOrgEntity;
import com.biz.eisp.mdm.positioncustorg.service.TmPositionCustOrgService;
import com.biz.eisp.mdm.positioncustorg.vo.TmPositionCustOrgVo;
import com.google.common.base.Function;

public class TmPositionCustOrgEntityToTmPositionCustOrgVo implements  Function<TmPositionCustOrgEntity,TmPositionCustOrgVo>{

	private TmPositionCustOrgService tmPositionCustOrgService;
	public TmPositionCustOrgEntityToTmPositionCustOrgVo(TmPositionCustOrgService tmPositionCustOrgService) {
		this.tmPositionCustOrgService = tmPositionCustOrgService;
	}
	
	@Override
	public TmPositionCustOrgVo apply(TmPositionCustOrgEntity tmPositionCustOrgEntity) {
		TmPositionCustOrgVo tmPositionCustOrgVo = new TmPositionCustOrgVo();
		// The argument is replaced by a fresh load through the service, so only its id matters.
		tmPositionCustOrgEntity = tmPositionCustOrgService.get(TmPositionCustOrgEntity.class, tmPositionCustOrgEntity.getId());
		try {
			MyBeanUtils.copyBeanNotNull2Bean(tmPositionCustOrgEntity,tmPositionCustOrgVo);
			return tmPositionCustOrgVo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("在po转vo出现异常");
		}
	}
		
		
	
}
