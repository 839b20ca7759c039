/*
 * Defines the service operations on visit notes. They cover paged current and history queries by
 * position list, several ways to add lines from customer-id arrays, automatic visit generation for
 * a date and month, reminders, a map route as JSON, calendar data and checks against planned
 * visits. Several add methods declare a checked Exception, so callers must handle or rethrow it.
 */
package com.biz.eisp.visitnote.service;

import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.vo.TsVisitApiQueryVo;
import com.biz.eisp.visitnote.vo.TsVisitClientApiVo;
import com.biz.eisp.visitnote.vo.TsVisitHisApiVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

public interface VisitNoteService extends BaseService<VisitNoteEntity>{

	/**
	 * Takes the same position list, date and customer name as VisitNoteDao.getVisitInfo, plus a
	 * query object and a Page, and returns a PageInfo.
	 */
	PageInfo<VisitNoteVo> getVisitInfo(TsVisitApiQueryVo tsVisitApiQueryVo,
			List<String> pos, String date, String customerName, Page page);

	/**
	 * Takes the same position list and history query object as VisitNoteDao.getVisitHisInfo, plus
	 * a Page.
	 */
	PageInfo<VisitNoteVo> getVisitHisInfo(List<String> pos,
			TsVisitHisApiVo apiVo, Page page);
	//手动添加拜访单
	String addLIne(VisitNoteEntity visitNote,String[] customerId,String[] series,String type,int gvType) throws Exception;
	
	/**
	 * Extends addLIne with type2, position and createId after the same first five parameters.
	 */
	String addLIneAll(VisitNoteEntity visitNote,String[] customerId,String[] series,String type,int gvType,String type2,String position,String createId) throws Exception;
	
	/**
	 * Replaces the series array of addLIneAll with a single distribution String, and takes no type
	 * argument.
	 */
	public String addGvLIneAll(VisitNoteEntity visitNote,String[] customerId,String distribution,int gvType,String type2,String position,String createId) throws Exception;
	
	//查询当前用户选择日期已经拜访的信息
	List<String> getAlreadyPlan(Map<String, Object> invoMap);
	//自动拜访单生成
	void autoVisit(VisitNoteEntity visitNote,String visitDate,String month,String posid) throws ParseException, Exception;

	/**
	 * Takes the note and a position id and returns nothing, so callers get no result to check.
	 */
	void addVisitRemind(VisitNoteEntity visitNote,String posId);

	/**
	 * The route of the user's position on the day for the map, as a JSON string.
	 */
	String getVisitInfoMap(String userId, String posId,String visitDate);
	
	/**获取个人拜访日历信息
	 * @param month
	 * @return
	 */
	public List<VisitNoteVo> getCalenderDate(String month ,String posId);
	/**
	 * 如果存在这个拜访点 就不在生成拜访单，并返回相应的拜访单
	 * @param posid
	 * @param typeId
	 * @return
	 * @throws Exception 
	 */
	public VisitNoteEntity addLIneTemp(String posid, String typeId) throws Exception;
	
	/**
	 * 判断当前提交的拜访是否与已经计划的拜访数据相同
	 * @param customers
	 * @return
	 */
	List<VisitNoteVo> getCheckCustomerVisit(List<TmCustomerResultVo> customers,TsVisitClientApiVo vo);

	/**
	 * Pages visit notes using a VisitNoteVo as the filter.
	 */
	PageInfo<VisitNoteVo> findAppByVisitNotePage(VisitNoteVo visitNote,
			Page page);
	/**
	 * Unlike the other add methods, gtype here is a boxed Integer rather than int, so it can be
	 * null. The method also takes three jxs arrays alongside customerIds.
	 */
	String addVPLIneAll(VisitNoteEntity visitNote,String[] customerIds,String[] jxsCustomerIds,String type,Integer gtype,String visitMold,String distribution,String createId,String jxsCustomerCodes[],String jxsVisitPosId[]) throws Exception;
}
