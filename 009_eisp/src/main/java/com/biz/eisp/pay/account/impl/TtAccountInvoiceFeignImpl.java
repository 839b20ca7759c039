/*
 * Spring-managed fallback bean for TtAccountInvoiceFeign that supplies a reply when the remote
 * invoice lookup cannot be used.
 */
package com.biz.eisp.pay.account.impl;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.account.TtAccountInvoiceFeign;

import org.springframework.stereotype.Component;

@Component
public class TtAccountInvoiceFeignImpl extends BaseAbstract implements TtAccountInvoiceFeign {

	@Override
	public AjaxJson<TtAccountInvoiceEntity> getEntity(String id) {
		// The id is ignored; the reply comes entirely from the inherited doBack.
		return doBack();
	}

}
