/*
 * Exposes the work-track endpoints as POST handlers under one base path. Each handler forwards its
 * request body to TsWorkTrackService and returns the service's AjaxJson. The terminal list, save,
 * update and delete endpoints and the area query pass straight through, so their exceptions leave
 * the controller. The point, track, distance and date endpoints first reject missing fields or a
 * missing login with a failure response. They then turn any exception from the service into
 * success false carrying the exception message.
 */
package com.biz.eisp.worktrack;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.worktrack.service.TsWorkTrackService;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;
import com.biz.eisp.worktrack.vo.AddTerminalVo;
import com.biz.eisp.worktrack.vo.BaiduYingyanQueryTerminalVo;
import com.biz.eisp.worktrack.vo.GetTrackPramsVo;
import com.biz.eisp.worktrack.vo.TrackByDateAndTypePramsVo;
import com.biz.eisp.worktrack.vo.TrackByDatePramsVo;
import com.biz.eisp.worktrack.vo.TrackDistancePramsVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "工作轨迹")
@RestController
@RequestMapping("/sfaApi/tsWorkTrackApiController")
public class TsWorkTrackApiController {
	
	/**
	 * Single service injected by Spring; every handler below delegates to it and keeps no state of
	 * its own.
	 */
	@Autowired
	private TsWorkTrackService tsWorkTrackService;
	
	@PostMapping("getWorkTrackEnterpriseUsers")
	@ApiOperation(value="查询所有企业用户", notes = "查询所有企业用户", httpMethod = "POST")
	public AjaxJson getWorkTrackEnterpriseUsers(@RequestBody BaiduYingyanQueryTerminalVo vo) {
		AjaxJson j = tsWorkTrackService.listWorkTrackEntity(vo);
		return j;
	}
	
	@PostMapping("addWorkTrackEntity")
	@ApiOperation(value="保存终端", notes = "保存终端", httpMethod = "POST")
	public AjaxJson addWorkTrackEntity(@RequestBody AddTerminalVo vo) {
		AjaxJson j = tsWorkTrackService.addWorkTrackEntity(vo);
		return j;
	}
	
	@PostMapping("updateWorkTrackEntity")
	@ApiOperation(value="更新终端", notes = "更新终端", httpMethod = "POST")
	public AjaxJson updateWorkTrackEntity(@RequestBody AddTerminalVo vo) {
		AjaxJson j = tsWorkTrackService.updateWorkTrackEntity(vo);
		return j;
	}
	
	@PostMapping("deleteWorkTrackEntity")
	@ApiOperation(value="删除终端", notes = "传入用户ID", httpMethod = "POST")
	public AjaxJson deleteWorkTrackEntity(@RequestBody String entity_name) {
		AjaxJson j = tsWorkTrackService.deleteWorkTrackEntity(entity_name);
		return j;
	}
	
	@PostMapping("addPoints")
	@ApiOperation(value="添加用户轨迹点", notes = "上传用户轨迹点，需要上传用户信息及其经纬度", httpMethod = "POST")
	public AjaxJson addPoints(@RequestBody AddTerminalPointVo vo) {
		AjaxJson j = new AjaxJson();
		
		// Login is checked before any work; with no current user the service is not called and no
		// upload-time value is attached.
		if (UserUtils.getUser() == null) {
			j.setSuccess(false);
			j.setMsg("请登录！");
			return j;
		}
		
		try {
			j = tsWorkTrackService.addWorkTrackPoints(vo);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		
		// Runs after the try block on success and failure alike, and replaces whatever obj the
		// service returned with the dictionary value under code sfa_upload_time and key S.
		String ss = DictUtil.getDictDataVal("sfa_upload_time", "S");
		j.setObj(ss);
		return j;
	}
	
	@PostMapping("getTrack")
	@ApiOperation(value="查询用户轨迹点", notes = "上传用户信息，起始时间戳", httpMethod = "POST")
	public AjaxJson getTrack(@RequestBody GetTrackPramsVo vo) {
		AjaxJson j = new AjaxJson();
		
		// Checks run in the order date, entity name, then login, and the first one that fails
		// decides the message returned.
		if (StringUtil.isEmpty(vo.getDateTime())) {
			j.setSuccess(false);
			j.setMsg("日期不能为空！");
			return j;
		}
		
		if (StringUtil.isEmpty(vo.getEntityName())) {
			j.setSuccess(false);
			j.setMsg("用户不能为空");
			return j;
		}
		
		// A missing user and a user with an empty ID are both treated as not logged in.
		String userId = UserUtils.getUser() == null ? null : UserUtils.getUser().getId();
		if (StringUtil.isEmpty(userId)) {
			j.setSuccess(false);
			j.setMsg("请登录！没有获取到用户信息");
			return j;
		}
		
		try {
			j = tsWorkTrackService.getTrack(vo);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@PostMapping("getTrackArea")
	@ApiOperation(value="查询所有行政区人员分布情况", notes = "查询所有行政区人员分布情况", httpMethod = "POST")
	public AjaxJson getTrackArea() {
		AjaxJson j = tsWorkTrackService.getTrackArea();
		return j;
	}
	
	@PostMapping("getTrackDistanceByEntityName")
	@ApiOperation(value="查询用户最近20天的轨迹距离", notes = "上传用户信息", httpMethod = "POST")
	public AjaxJson getTrackDistanceByEntityName(@RequestBody TrackDistancePramsVo vo){
		AjaxJson j = new AjaxJson();
		
		// Only the entity name is checked here; unlike getTrack there is no login check before
		// calling the service.
		if (StringUtil.isEmpty(vo.getEntityName())) {
			j.setSuccess(false);
			j.setMsg("用户不能为空");
			return j;
		}
		
		try {
			j = tsWorkTrackService.getTrackDistanceByEntityName(vo);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@PostMapping(value = "getTrackByDate")
	@ApiOperation(value="轨迹分析查询根据年月日查询当天的轨迹类型数据", notes="日期（yyyy-MM-dd）", httpMethod = "POST")
	public AjaxJson getTrackByDate(@RequestBody TrackByDatePramsVo vo) {
		AjaxJson j = new AjaxJson();
		if (StringUtil.isEmpty(vo.getDateStr())) {
			j.setSuccess(false);
			j.setMsg("日期不能为空!");
			return j;
		}
		
		try {
			j = tsWorkTrackService.getTrackByDate(vo);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		
		return j;
	}
	
	@PostMapping(value = "getTrackByDateAndType")
	@ApiOperation(value="轨迹分析根据和轨迹类型明细数据", notes="日期（yyyy-MM-dd）和轨迹类型", httpMethod = "POST")
	public AjaxJson getTrackByDateAndType(@RequestBody TrackByDateAndTypePramsVo vo) {
		AjaxJson j = new AjaxJson();
		
		// Only the date is required at this layer; the track type is left to the service.
		if (StringUtil.isEmpty(vo.getDateStr())) {
			j.setSuccess(false);
			j.setMsg("日期不能为空!");
			return j;
		}
		
		try {
			j = tsWorkTrackService.getTrackByDateAndType(vo);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		
		return j;
	}
	
}
