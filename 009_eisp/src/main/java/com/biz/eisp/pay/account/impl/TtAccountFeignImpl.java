/*
 * Spring-managed fallback bean for TtAccountFeign that supplies a reply when the remote account
 * lookup cannot be used.
 */
package com.biz.eisp.pay.account.impl;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.account.TtAccountFeign;

import org.springframework.stereotype.Component;

@Component
public class TtAccountFeignImpl extends BaseAbstract implements TtAccountFeign {

	@Override
	public AjaxJson<TtAccountDetailEntity> getEntityByIdOrAccountCode(String id,String accountCode) {
		// Both arguments are ignored; the reply comes entirely from the inherited doBack.
		return doBack();
	}

}
