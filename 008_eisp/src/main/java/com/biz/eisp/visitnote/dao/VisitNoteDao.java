/*
 * Mapper for visit notes, adding list queries over a set of position codes, a lookup by position
 * and date, and calendar data for a month. Most methods bind arguments by MyBatis @Param names
 * that the mapped SQL refers to.
 */
package com.biz.eisp.visitnote.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.vo.TsVisitHisApiVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;
import com.biz.eisp.visitnote.vo.VisitParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VisitNoteDao extends CommonMapper<VisitNoteEntity> {
	public List<VisitNoteVo> getVisitInfo(@Param("pos") List<String> pos,@Param("visitDate") String date,@Param("clientName") String customerName);
	public List<VisitNoteVo> getVisitHisInfo(@Param("pos") List<String> pos,@Param("vo") TsVisitHisApiVo apiVo);
	public List<VisitNoteVo> getVisitHisInfoAssit(@Param("pos") List<String> pos,@Param("vo") TsVisitHisApiVo apiVo);
	
	public List<VisitParam> getCustomerVisitPosIdForChargeVisit(@Param("posId") String posId,@Param("visitDate") String visitDate);

		/**
	 * 根据月份和用户id获取拜访单日历数据
	 * @param month
	 * @param posId  当前用户所在岗位的id
	 * @return
	 */
	public List<VisitNoteVo> getCalenderDate(@Param("month") String month ,@Param("posId") String posId);
	
	List<VisitNoteVo> findVisitNoteList(VisitNoteVo visitNoteVo);
}
