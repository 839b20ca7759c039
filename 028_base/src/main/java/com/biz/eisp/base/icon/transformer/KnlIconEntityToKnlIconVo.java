/*
 * A Guava Function that turns an icon entity into a view object. It reloads the entity by its id
 * through the injected service. It then copies that stored entity's properties into a new view
 * object with copyBeanNotNull2Bean, and turns any copy failure into a BusinessException.
 */
package com.biz.eisp.base.icon.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.icon.service.KnlIconManageService;
import com.biz.eisp.icon.entity.KnlIconManageEntity;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.google.common.base.Function;

public class KnlIconEntityToKnlIconVo implements Function<KnlIconManageEntity, KnlIconManageVo>{
	
	private KnlIconManageService knlIconManageService;
	
	public KnlIconEntityToKnlIconVo(KnlIconManageService knlIconManageService){
		this.knlIconManageService = knlIconManageService;
	}

	@Override
	public KnlIconManageVo apply(KnlIconManageEntity from) {
		
		KnlIconManageVo knlIconVo =new KnlIconManageVo();
		// The incoming entity supplies only its id, and the copied data comes from the reloaded
		// entity.
		from = knlIconManageService.getKnlIconManageEntity(from.getId());
		try {
			MyBeanUtils.copyBeanNotNull2Bean(from, knlIconVo);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("在图标管理po转vo出现异常");
		}
		return knlIconVo;
	}

}
