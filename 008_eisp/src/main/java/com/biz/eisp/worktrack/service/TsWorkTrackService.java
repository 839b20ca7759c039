package com.biz.eisp.worktrack.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;
import com.biz.eisp.worktrack.vo.AddTerminalVo;
import com.biz.eisp.worktrack.vo.BaiduYingyanQueryTerminalVo;
import com.biz.eisp.worktrack.vo.GetTrackPramsVo;
import com.biz.eisp.worktrack.vo.TrackByDateAndTypePramsVo;
import com.biz.eisp.worktrack.vo.TrackByDatePramsVo;
import com.biz.eisp.worktrack.vo.TrackDistancePramsVo;

/**
 * Work-track operations. Every method reports its outcome in an AjaxJson. Entity names are user
 * IDs. The controller catches exceptions from most of these calls and returns them as failed
 * responses carrying the exception message.
 */
public interface TsWorkTrackService {
	
	/**
	 * 增加终端
	 * @param vo
	 * @return
	 */
	public AjaxJson addWorkTrackEntity(AddTerminalVo vo);
	
	/**
	 * 更新终端
	 * @param vo
	 * @return
	 */
	public AjaxJson updateWorkTrackEntity(final AddTerminalVo vo);
	
	/**
	 * 删除终端
	 * @param entityName 终端名称，实际是用户ID
	 * @return
	 */
	public AjaxJson deleteWorkTrackEntity(String entityName);
	
	/**
	 * 查询终端列表
	 * @param vo
	 * @return
	 */
	public AjaxJson listWorkTrackEntity(BaiduYingyanQueryTerminalVo vo);
	
	/**
	 * 添加轨迹点
	 * @param vo
	 * @return
	 */
	public AjaxJson addWorkTrackPoints(AddTerminalPointVo vo);
	
	/**
	 * 查询用户轨迹点
	 * @param vo
	 * @return
	 */
	public AjaxJson getTrack(GetTrackPramsVo vo);
	
	/**
	 * 查询所有行政区人员分布情况
	 * @return
	 */
	public AjaxJson getTrackArea();
	
	/**
	 * 查询用户最近20天的轨迹距离 
	 * @param vo
	 * @return
	 */
	public AjaxJson getTrackDistanceByEntityName(TrackDistancePramsVo vo);
	
	/**
	 * 轨迹分析查询根据年月日查询当天的轨迹类型数据
	 * @param vo
	 * @return
	 */
	public AjaxJson getTrackByDate(TrackByDatePramsVo vo);
	
	/**
	 * 轨迹分析根据和轨迹类型明细数据
	 * @param vo
	 * @return
	 */
	public AjaxJson getTrackByDateAndType(TrackByDateAndTypePramsVo vo);
}
