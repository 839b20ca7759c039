/*
 * Import handler for product-position rows. The importer passes each parsed row to endRow, which
 * saves it through a service taken from the Spring context. It then records either an error line
 * carrying the row number or one more success.
 */
package com.biz.eisp.mdm.relation.service.impl;

import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.importer.ImpEventHandler;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.relation.service.TmProductPositionService;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;

import java.util.Map;

/**
 * 岗位产品关联导入
 */
public class TmProdcutPositionEventHandler extends ImpEventHandler<TmProductPositionVo>{
	
	/**
	 * Looked up by the bean name declared on TmProductPositionServiceImpl when the handler is
	 * built, so the Spring context must already be running.
	 */
	private TmProductPositionService tmProductPositionService = (TmProductPositionService) ApplicationContextUtils.getContext().getBean("tmProductPositionService");

	@Override
	public void endRow(Map<String, Object> row, TmProductPositionVo bean)
			throws ValidateException {
		try {
			EuPage page = new EuPage();
			tmProductPositionService.saveImportProductPosition(bean);
		} catch (Exception e) {
			// The exception is caught and recorded, so it does not leave endRow.
			addError("第"+this.getRowNumber()+"行遇到错误:"+e.getMessage());
        	e.printStackTrace();
        	return;
		}
		// Runs only after a successful save, so failed rows are not counted.
		setSuccNum(getSuccNum() + 1);
	}


}
