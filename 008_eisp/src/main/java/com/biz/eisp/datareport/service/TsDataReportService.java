package com.biz.eisp.datareport.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.datareport.entity.TsDataReportEntity;
import com.biz.eisp.datareport.vo.TsDataReportGridVo;
import com.biz.eisp.datareport.vo.TsDataReportVo;
import com.biz.eisp.datareport.vo.TsDatareportProductVo;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * @Title :数据上报表
 * @Description: 数据上报表
 */
public interface TsDataReportService extends BaseService<TsDataReportEntity> {
	/**
	 * 获取竞品信息，分页
	 * @param vo
	 * @return
	 */
	public AjaxJson<TsDatareportProductVo> findProductInfoByPage(TsCompetitiveGoodsVo vo, String page,String rows);

	/**
	 * 添加数据上报
	 * @param vo
	 * @return
	 */
	public AjaxJson addDataReport(TsDataReportVo vo);

	/**
	 * 获取历史上报数据，分页
	 * @param vo
	 * @return
	 */
	public AjaxJson<TsDataReportEntity> findDataHistoryList(TsDataReportVo vo, String page, String rows);

	/**
	 * 获取上报明细
	 * @param vo
	 * @return
	 */
	public AjaxJson<TsDataReportVo> findDataReportInfo(TsDataReportVo vo);

	/**
	 * 获取列表
	 * @param vo
	 * @return
	 */
	public PageInfo<TsDataReportGridVo> findPhMainList(TsDataReportGridVo vo, Page page);
}
