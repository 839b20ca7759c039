package com.biz.eisp.account.service;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.invoice.vo.InvoiceVo;

/**
 * Service for account invoices: lookup by id, and invoice recognition from an image address.
 */
public interface TtAccountInvoiceService {
	
	/**
	 * 
	 * @Title: getEntity   
	 * @Description: TODO(获取实体)   
	 * @param @param id
	 * @param @return    
	 * @return TtAccountInvoiceEntity
	 * @throws
	 */
	public TtAccountInvoiceEntity getEntity(String id);
	
	/**
	 * 
	 * @Title: getInvoice   
	 * @Description: TODO(根据图片地址识别发票)   
	 * @param @param imgUrl
	 * @param @return    
	 * @return InvoiceVo
	 * @throws
	 */
	public InvoiceVo getInvoice(String imgUrl);
}
