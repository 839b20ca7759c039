/*
 * Guava Function that builds a new customer VO from a customer entity with Spring's
 * BeanUtils.copyProperties, which copies every matching property, null values included.
 */
package com.biz.eisp.mdm.customer.transformer;

import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

public class TmCustomerEntityToTmCustomerVo implements
		Function<TmCustomerEntity, TmCustomerVo> {
	@Override
	public TmCustomerVo apply(TmCustomerEntity e) {
		TmCustomerVo v = new TmCustomerVo();
		BeanUtils.copyProperties(e, v);
		return v;
	}
}
