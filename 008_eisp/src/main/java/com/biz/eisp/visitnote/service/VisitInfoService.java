package com.biz.eisp.visitnote.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.visitnote.entity.VisitInfoEntity;
import com.biz.eisp.visitnote.vo.VisitInfoApiVo;
import com.biz.eisp.visitnote.vo.VisitInfoVo;
import com.biz.eisp.weekplan.vo.TsWeekPlanVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Planning queries take a TsWeekPlanVo, while the visit-info list takes a VisitInfoVo.
 */
public interface VisitInfoService extends BaseService<VisitInfoEntity>{

	/**
	 * 保存拜访信息
	 * @param visitInfoApiVo
	 * @throws Exception 
	 */
	void doSaveVisitInfo(VisitInfoApiVo visitInfoApiVo) throws Exception;

	/**
	 * The page argument drives PageHelper, so the result carries paging totals.
	 */
	PageInfo<VisitInfoEntity> findVisitInfoList(VisitInfoVo visitInfoVo, Page page);
	
	/**
	 * 获取表推进月计划列表
	 */
	List<Map<String, String>> findMonthPointList(TsWeekPlanVo tsWeekPlanVo, Page page);
	
	/**
	 * 获取表推进周计划列表
	 */
	List<Map<String, String>> findWeekPointList(TsWeekPlanVo tsWeekPlanVo, Page page);
	
	/**
	 * 验证周长数据并汇总打印LOG信息
	 * @param weekList
	 * @return
	 */
	AjaxJson checkWeekList(List weekList);
	
	/**
	 * 保存检查过后的数据
	 * @param weekList
	 * @return
	 */
	AjaxJson saveWeekInfo(List weekList);
	
	/**
	 * 验证月表数据并汇总打印LOG信息
	 * @param monthList
	 * @return
	 */
	AjaxJson checkMonthList(List monthList);
	
	/**
	 * 保存检查过后的数据
	 * @param monthList
	 * @return
	 */
	AjaxJson saveMonthInfo(List monthList);
	/**
	 * ---周量进度List
	 * @param tsWeekPlanVo
	 * @param page
	 * @return
	 */
	
	List<Map<String, String>> findWeekProgressList(TsWeekPlanVo tsWeekPlanVo, Page page);
	
	/**
	 * ---月进度List
	 * @param tsWeekPlanVo
	 * @param page
	 * @return返回月进度list
	 */
	List<Map<String, String>> findMonthProgressList(TsWeekPlanVo tsWeekPlanVo, Page page);
}
