/*
 * Guava Function that turns an address VO into an entity: it loads the stored entity when the VO
 * has an id, else starts a new one, then copies the VO's non-null fields over it and sets the
 * company name from the company_code dictionary.
 */
package com.biz.eisp.mdm.customer.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.service.TmAddressService;
import com.biz.eisp.mdm.customer.vo.TmAddressVo;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.google.common.base.Function;

public class TmAddressVoToEntity implements
		Function<TmAddressVo, TmAddressEntity> {

	private TmAddressService tmAddressService;

	public TmAddressVoToEntity(TmAddressService tmAddressService) {
		this.tmAddressService = tmAddressService;
	}

	@Override
	public TmAddressEntity apply(TmAddressVo v) {
		TmAddressEntity e = null;
		// Only non-null VO fields overwrite the loaded entity, so any field the VO leaves null
		// keeps its stored value.
		if (StringUtil.isNotEmpty(v.getId())) {
			e = tmAddressService.get(TmAddressEntity.class, v.getId());
		} else {
			e = new TmAddressEntity();
		}
		try {
			MyBeanUtils.copyBeanNotNull2Bean(v, e);
			if (StringUtil.isNotEmpty(e.getCompanyCode())) {
				String companyCode = e.getCompanyCode();
				String dictValue = DictUtil.getDicDataValByCode("company_code",
						companyCode);
				e.setCompanyName(dictValue);
			}
		} catch (Exception ex) {
		}
		return e;
	}
}
