package com.biz.eisp.reports.service;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 
 * 类名 ActDetailReportsService
 * 描述 费用核销报表
 */
public interface ActDetailReportsService {
	/**
	 *
	 * 描述: 费用核销报表<br>
	 * @param vo 查询类
	 * @param page
	 * @return
	 */
	PageInfo<TtActDetailVo> findActDetailReports(TtActDetailVo vo, Page page);

	/**
	 *
	 * 描述: 强制核销完结<br>
	 * @param actDetailCodes 核销明细号
	 * @return
	 */
	AjaxJson endAudit(List<String> actDetailCodes);

	/**
	 * 模态费用单个或者批量释放
	 * @param actDetailCodes
     * @return
     */
	AjaxJson enddepartuse(List<String> actDetailCodes);
}
