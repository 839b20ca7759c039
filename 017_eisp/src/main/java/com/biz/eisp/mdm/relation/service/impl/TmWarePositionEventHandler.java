/*
 * Import handler for ware-position rows. The importer passes each parsed row to endRow, which
 * saves it through a service fetched from the Spring context. It then adds either an error line
 * with the row number or one more success.
 */
package com.biz.eisp.mdm.relation.service.impl;

import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.importer.ImpEventHandler;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.relation.service.TmWarePositionService;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;

import java.util.Map;

/**
 * 经销商岗位渠道品种导入bean
 */
public class TmWarePositionEventHandler extends ImpEventHandler<TmWarePositionVo>{
	
	// 经销商岗位渠道品种导入 service
	private TmWarePositionService tmWarePositionService = (TmWarePositionService) ApplicationContextUtils.getContext().getBean("tmWarePositionService");

	/**
	 * The service bean is resolved by the name declared on TmWarePositionServiceImpl when the
	 * handler is constructed, so the context must already be running.
	 */
	@Override
	public void endRow(Map<String, Object> row, TmWarePositionVo bean)
			throws ValidateException {
		try {
			EuPage page = new EuPage();
			tmWarePositionService.saveImportWarePosition(bean);
		} catch (Exception e) {
			// The exception is caught and reported here rather than propagated, so this row's
			// failure is not thrown out of endRow.
			addError("第"+this.getRowNumber()+"行遇到错误:"+e.getMessage());
        	e.printStackTrace();
        	return;
		}
		// Counted only after a successful save, so failed rows are not counted.
		setSuccNum(getSuccNum() + 1);
	}


}
