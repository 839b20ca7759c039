/*
 * A Guava Function that builds an icon entity from a view object. When the view carries an id, the
 * stored entity is loaded first and the view's properties are copied onto it with
 * copyBeanNotNull2Bean. Otherwise a new entity is filled.
 */
package com.biz.eisp.base.icon.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.icon.service.KnlIconManageService;
import com.biz.eisp.icon.entity.KnlIconManageEntity;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.google.common.base.Function;

public class KnlIconVoToKnlIconEntity implements Function<KnlIconManageVo, KnlIconManageEntity>{
	
	private KnlIconManageService knlIconManageService;
	
	public KnlIconVoToKnlIconEntity(KnlIconManageService knlIconManageService){
		this.knlIconManageService = knlIconManageService;
	}

	@Override
	public KnlIconManageEntity apply(KnlIconManageVo from) {
		
		KnlIconManageEntity knlIconEntity =null;
		// Without a non-empty id the view is treated as new, so no lookup is made.
		if(StringUtil.isNotEmpty(from.getId())){
			knlIconEntity = knlIconManageService.getKnlIconManageEntity(from.getId());
		}else{
			knlIconEntity = new KnlIconManageEntity();
		}
		
		try {
			MyBeanUtils.copyBeanNotNull2Bean(from, knlIconEntity);
		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace is printed first, and then the failure is rethrown as a
			// BusinessException with a fixed message.
			throw new BusinessException("转换图标管理Vo到Po时，出现异常");
		}
		return knlIconEntity;
	}

}
