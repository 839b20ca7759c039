/*
 * Backs the invoice-link form pages and an invoice lookup. For each invoice key sent in the
 * request, getInvoice fetches invoice data through TtAccountInvoiceService. It reduces each result
 * to a TtAccountInvoiceEntity holding the code, total amount, tax rate and summed tax, and returns
 * the list in the order the keys arrived.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.TtAccountInvoiceService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.invoice.vo.AiInvoiceDataItemVo;
import com.biz.eisp.invoice.vo.InvoiceVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 发票关联Controller类
 *
*/
@Controller
@RequestMapping("/ttAccountInvoiceController")
public class TtAccountInvoiceController {

	
	@Autowired
	private TtAccountInvoiceService ttAccountInvoiceService;

	/**
	 * 新增、编辑页面
	 *  */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,TtAccountInvoiceEntity vo) {
		// With an id, the form shows the stored record; without one, the request-bound values are
		// sent back so any prefilled fields still show.
		if(StringUtil.isNotEmpty(vo.getId())) {
			TtAccountInvoiceEntity entity=ttAccountInvoiceService.getEntity(vo.getId());
			request.setAttribute("vo", entity);
		}else {
			request.setAttribute("vo", vo);
		}
		return new ModelAndView("com/biz/eisp/account/accountInvoiceForm");
	}
	
	/**
	 * 发票修改页面
	 *  */
	@RequestMapping(value = "goUpdate")
	public ModelAndView goUpdate(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/account/accountInvoiceUpdateForm");
	}

	/**
	 * 查询发票接口
	 * @param arr
	 * @return
	 */
	@RequestMapping(value = "getInvoice")
	@ResponseBody
	public AjaxJson getInvoice(@RequestBody List<String> arr) {
		AjaxJson j = new AjaxJson();
		List<TtAccountInvoiceEntity> invoiceVos =new ArrayList<>();
		// A null or empty key list skips the loop and returns an empty objList.
		if(CollectionUtil.listNotEmptyNotSizeZero(arr)) {
			for (String str : arr) {
				InvoiceVo invoiceVo =ttAccountInvoiceService.getInvoice(str);
				TtAccountInvoiceEntity ttAccountInvoiceEntity=new TtAccountInvoiceEntity();
				List<AiInvoiceDataItemVo> itemList = invoiceVo.getItemList();
				ttAccountInvoiceEntity.setInvoiceCode(invoiceVo.getInvoiceCode());
				ttAccountInvoiceEntity.setInvoiceAmount(invoiceVo.getTotalAmount());
				// The tax total starts at zero and stays zero when the invoice has no items.
				BigDecimal bigDecimal=new BigDecimal(0);
				if(CollectionUtil.listNotEmptyNotSizeZero(itemList)) {
					// The tax rate comes only from the first item, while the tax amount adds up
					// every item. For example, item taxes of 1.30 and 0.70 give 2.00.
					ttAccountInvoiceEntity.setTaxCode(itemList.get(0).getTaxRate());
					for (AiInvoiceDataItemVo aiInvoiceDataItemVo : itemList) {
						bigDecimal=bigDecimal.add(aiInvoiceDataItemVo.getTax());
					}
				}else {
					// With no items, the invoice's error message goes into notes. The entity is
					// still added, so every key gets one output row.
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
