/*
 * Returns a single account invoice by id, and builds rows for the invoice-receipt confirmation
 * screen. For each invoice id posted, getInvoice fetches an InvoiceVo from the service and copies
 * its code and total amount into a new TtAccountInvoiceEntity. It takes the tax rate from the
 * first item, sums the item taxes, and records the invoice's error message when it has no items.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.TtAccountInvoiceService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.invoice.vo.AiInvoiceDataItemVo;
import com.biz.eisp.invoice.vo.InvoiceVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 累积建账发票
 */
@RestController
@RequestMapping(value ="/ttAccountInvoiceController")
public class TtAccountInvoiceController {
	@Autowired
	private TtAccountInvoiceService ttAccountInvoiceService;

	/**
	 * 累积建账发票
	 * @param id 累积建账发票id
	 * @return
	 */
	@GetMapping(value ="getEntity")
	public AjaxJson<TtAccountInvoiceEntity> getEntity(@RequestParam(value ="id",required =true) String id){
		AjaxJson<TtAccountInvoiceEntity> ajaxJson = new AjaxJson<>();
		TtAccountInvoiceEntity entity = ttAccountInvoiceService.getEntity(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	/**
	 * 收票确认
	 */
	@RequestMapping(value = "getInvoice")
	@ResponseBody
	public AjaxJson getInvoice(@RequestBody List<String> arr){
		AjaxJson j = new AjaxJson();
		List<TtAccountInvoiceEntity> invoiceVos = new ArrayList<TtAccountInvoiceEntity>();
		// A null or empty id list gives an empty objList.
		if(CollectionUtil.listNotEmptyNotSizeZero(arr)){
			for (String invoiceId:arr){
				InvoiceVo invoiceVo  = ttAccountInvoiceService.getInvoice(invoiceId);
				TtAccountInvoiceEntity ttAccountInvoiceEntity = new TtAccountInvoiceEntity();
				List<AiInvoiceDataItemVo> itemList = invoiceVo.getItemList();
				ttAccountInvoiceEntity.setInvoiceCode(invoiceVo.getInvoiceCode());
				ttAccountInvoiceEntity.setInvoiceAmount(invoiceVo.getTotalAmount());
				// The sum starts at zero, so an invoice without items reports a tax amount of 0.
				BigDecimal bigDecimal = new BigDecimal(0);
				if(CollectionUtil.listNotEmptyNotSizeZero(itemList)){

					// Only the first item's tax rate is kept as the tax code, even when items
					// differ.
					ttAccountInvoiceEntity.setTaxCode(itemList.get(0).getTaxRate());
					for(AiInvoiceDataItemVo aiInvoiceDataItemVo:itemList){
						// For item taxes of 1.30 and 2.70 the stored tax amount is 4.00.
						bigDecimal = bigDecimal.add(aiInvoiceDataItemVo.getTax());
					}
				}else{
					// With no items the error message goes into notes and the tax code stays
					// unset.
					ttAccountInvoiceEntity.setNotes(invoiceVo.getErrMessage());
				}
				ttAccountInvoiceEntity.setTaxAmount(bigDecimal);
				invoiceVos.add(ttAccountInvoiceEntity);
			}
		}
		j.setObjList(invoiceVos);
		return j;
	}
}
