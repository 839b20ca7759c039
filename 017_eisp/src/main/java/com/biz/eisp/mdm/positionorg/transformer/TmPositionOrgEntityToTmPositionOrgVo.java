/*
 * Converts a stored position-org entity into its vo as a Guava Function. apply uses the given
 * entity only for its id, reloads it through the service passed to the constructor, and copies the
 * non-null properties into a fresh vo, so null properties keep the vo's defaults. Copy failures
 * are printed and rethrown as BusinessException.
 */
package com.biz.eisp.mdm.positionorg.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.positionorg.entity.TmPositionOrgEntity;
import com.biz.eisp.mdm.positionorg.service.TmPositionOrgService;
import com.biz.eisp.mdm.positionorg.vo.TmPositionOrgVo;
import com.google.common.base.Function;

public class TmPositionOrgEntityToTmPositionOrgVo implements Function<TmPositionOrgEntity,TmPositionOrgVo>{
	private TmPositionOrgService tmPositionOrgService;
	
	public TmPositionOrgEntityToTmPositionOrgVo(TmPositionOrgService tmPositionOrgService) {
		this.tmPositionOrgService = tmPositionOrgService;
	}
	
	@Override
	public TmPositionOrgVo apply(TmPositionOrgEntity tmPositionOrgEntity) {
		TmPositionOrgVo tmPositionOrgVo=new TmPositionOrgVo();
		tmPositionOrgEntity=tmPositionOrgService.get(TmPositionOrgEntity.class,tmPositionOrgEntity.getId());
		try {
			MyBeanUtils.copyBeanNotNull2Bean(tmPositionOrgEntity, tmPositionOrgVo);
			return tmPositionOrgVo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("在图标管理po转vo出现异常");
		}
	}

}
