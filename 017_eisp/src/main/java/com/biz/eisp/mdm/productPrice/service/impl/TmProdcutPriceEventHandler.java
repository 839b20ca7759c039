/*
 * Receives each imported product price row as a bean and hands it to the product price service's
 * import save. A failure becomes an error tagged with the row number; a success increments the
 * success count. Once all rows are done, end asks the same service to update the leaf column for
 * Globals.TABLE_PRODUCT.
 */
package com.biz.eisp.mdm.productPrice.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.importer.ImpEventHandler;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.productPrice.service.TmProductPriceService;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;

import java.util.Map;

/**
 * 
 * @Title:TmProdcutPriceEventHandler 
 * @description: 产品价格导入事件处理
 */
public class TmProdcutPriceEventHandler extends ImpEventHandler<TmProductPriceVo>{
	
	/**
	 * Looked up by the bean name "tmProductPriceService" when the handler is built, which is the
	 * name the service implementation registers under.
	 */
	private TmProductPriceService tmProductPriceService = (TmProductPriceService)ApplicationContextUtils
			.getContext().getBean("tmProductPriceService");  
	
	@Override
	public void endRow(Map<String, Object> rowContent, TmProductPriceVo bean) throws ValidateException {
		try {
			EuPage page = new EuPage();
			tmProductPriceService.saveImportProductPrice(bean);
		} catch (Exception e) {
			// Any exception from the import save, including validation failures, is caught here
			// and recorded against the current row instead of being propagated.
			this.addError("第" + this.getRowNumber() + "行遇到错误:" + e.getMessage());
			e.printStackTrace();
			return;
		}
		// Runs only when the save succeeded, so the success count excludes failed rows.
		setSuccNum(getSuccNum()+1);
	}

	@Override
	public void end() {
		tmProductPriceService.updateIsLeafColumn(Globals.TABLE_PRODUCT);
	}
}
