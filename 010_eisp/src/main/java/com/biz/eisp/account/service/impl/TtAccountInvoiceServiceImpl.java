/*
 * Service for account invoice records. It loads one record by primary key through the DAO, and it
 * turns an image URL into invoice data by calling the recognition client. The class-level
 * annotation makes every public method run inside a Spring transaction.
 */
package com.biz.eisp.account.service.impl;

import com.biz.eisp.account.dao.TtAccountInvoiceDao;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.TtAccountInvoiceService;
import com.biz.eisp.activiti.feign.SfaAiFegin;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.invoice.vo.InvoiceVo;
import com.biz.eisp.service.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TtAccountInvoiceServiceImpl extends BaseServiceImpl<TtAccountInvoiceEntity> implements TtAccountInvoiceService {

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
		// This empty object is the fallback: when the remote call reports failure, callers get an
		// InvoiceVo with unset fields rather than null.
		InvoiceVo invoiceVo = new InvoiceVo();
		AjaxJson<InvoiceVo> ajaxJson = sfaAiFegin.identify(imgUrl);
		if(ajaxJson.isSuccess()){
			invoiceVo = ajaxJson.getObj();
		}
		return invoiceVo;
	}

}
