/*
 * Guava Function that makes a fresh address VO from an address entity by copying the entity's
 * non-null properties onto it.
 */
package com.biz.eisp.mdm.customer.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.vo.TmAddressVo;
import com.google.common.base.Function;

/**
 * 
 * <p>
 * Description: 地址entity转vo <br>
 */
public class TmAddressEntityToVo implements
		Function<TmAddressEntity, TmAddressVo> {

	@Override
	public TmAddressVo apply(TmAddressEntity e) {
		TmAddressVo v = new TmAddressVo();
		try {
			MyBeanUtils.copyBeanNotNull2Bean(e, v);
		} catch (Exception ex) {
			// A failed copy is rethrown as a BusinessException, so a half-filled VO is never
			// handed back to the caller.
			throw new BusinessException("TdTmAddressEntityToVo转换异常");
		}
		return v;
	}

}
