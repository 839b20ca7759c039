package com.biz.eisp.product.service.impl;

import com.biz.eisp.base.importer.ImpEventHandler;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.product.service.TmCustProductService;

import java.util.Map;

/**
 * Import of customer materials (import/custMatnrMain.xml): each row is saved as a new customer
 * product through the service the customer material page saves with; a failing row is reported
 * and the import goes on.
 */
public class TmCustProductEventHandler extends ImpEventHandler<TmCustProductEntity> {

	/**
	 * The service is looked up from the context when the handler is constructed, so the context
	 * must be ready before the handler is created.
	 */
	private TmCustProductService tmCustProductService = ApplicationContextUtils.getContext()
			.getBean(TmCustProductService.class);

	@Override
	public void endRow(Map<String, Object> row, TmCustProductEntity bean) throws ValidateException {
		// Only successful saves count toward succNum. An exception becomes an error line for this
		// row, and the import goes on.
		try {
			tmCustProductService.saveEntity(bean);
			setSuccNum(getSuccNum() + 1);
		} catch (Exception e) {
			// The row number is the importer's. For example, a failure on row 5 reads "第5行遇到错误:"
			// followed by the message.
			addError("第" + getRowNumber() + "行遇到错误:" + e.getMessage());
		}
	}
}
