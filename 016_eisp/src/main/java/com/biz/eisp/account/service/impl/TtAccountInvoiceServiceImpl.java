/*
 * Service for account invoices. It reads one invoice row by primary key. It also turns an image
 * URL into InvoiceVo data by calling the remote identify operation through SfaAiFegin, and it
 * unwraps the remote AjaxJson only when that reports success.
 */
package com.biz.eisp.account.service.impl;

import com.biz.eisp.account.dao.TtAccountInvoiceDao;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.TtAccountInvoiceService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.invoice.vo.InvoiceVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.activiti.feign.SfaAiFegin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TtAccountInvoiceServiceImpl extends BaseServiceImpl<TtAccountInvoiceEntity> implements
		TtAccountInvoiceService {
	@Autowired
	private TtAccountInvoiceDao ttAccountInvoiceDao;
	@Autowired
	private SfaAiFegin sfaAiFegin;
	
	@Override
	public TtAccountInvoiceEntity getEntity(String id) {
		return ttAccountInvoiceDao.selectByPrimaryKey(id);
	}

	@Override
	public InvoiceVo getInvoice(String imgUrl) {
		// Starts from an empty InvoiceVo, so a failed recognition gives the caller this empty
		// object rather than null, with no error message.
		InvoiceVo invoiceVo = new InvoiceVo();
		AjaxJson<InvoiceVo> ajaxJson = sfaAiFegin.identify(imgUrl);
		if(ajaxJson.isSuccess()) {
			// On success the remote payload replaces the default even if that payload is itself
			// null.
			invoiceVo = ajaxJson.getObj();
		}
		return invoiceVo;
	}

}
