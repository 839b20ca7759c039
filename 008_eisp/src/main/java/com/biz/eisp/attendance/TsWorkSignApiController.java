/*
 * Exposes the attendance REST endpoints for clock-in, sign history, leave and travel requests,
 * approvals and check-in group configuration, all under one base path. Most handlers pass the JSON
 * body and the page and rows strings to the injected service. They then copy the success flag,
 * message and either one object, a list or a page from the returned AjaxJson into a Result. The
 * only state shared across requests is the service field. findTsLeaveType answers from a constant
 * enum without the service, and three handlers return AjaxJson itself rather than a Result.
 */
package com.biz.eisp.attendance;

import com.biz.eisp.attendance.entity.TsFreesignConfigEntity;
import com.biz.eisp.attendance.entity.TsLeaveEntity;
import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.attendance.service.TsWorkSignService;
import com.biz.eisp.attendance.vo.TsApprovalRecordVo;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.attendance.vo.TsLeaveVo;
import com.biz.eisp.attendance.vo.TsTravelVo;
import com.biz.eisp.attendance.vo.TsWorkSignVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.common.KeyValueVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.params.Constant;
import com.biz.eisp.utils.Result;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sfaApi/tsWorkSignApiController")
@Api(tags = "考勤")
public class TsWorkSignApiController {

	/**
	 * Field-injected by Spring; every handler except findTsLeaveType delegates to it, so the
	 * controller holds no state of its own.
	 */
	@Autowired
	TsWorkSignService tsWorkSignService;

	/**
	 * 分页查询打卡组配置
	 * @param tsWorkSignVo TsFreesignConfigVo
	 * @return AjaxJson<TsFreesignConfigEntity>
	 */
	@PostMapping("findTsFreesignConfigPage")
	public AjaxJson<TsFreesignConfigEntity> findTsFreesignConfigPage(@RequestBody TsFreesignConfigVo tsWorkSignVo, String page, String rows){
		// The filter comes from the JSON body, while page and rows have no annotation, so Spring
		// binds them by name from query or form parameters, and they are null when absent.
		AjaxJson<TsFreesignConfigEntity> json =  new AjaxJson<TsFreesignConfigEntity>();
		// Only this handler builds the paging object itself; the other list handlers pass the raw
		// page and rows strings to the service.
		Page pageinfo = new EuPage();
		pageinfo.setPage(page);
		pageinfo.setRows(rows);
		PageInfo<TsFreesignConfigEntity> list = tsWorkSignService.findTsFreesignConfigPage(tsWorkSignVo,pageinfo);
		// The page goes into the AjaxJson page field; the Result-based list handlers instead put
		// their PageInfo into obj.
		json.setPageInfo(list);
		return json;
	}

	/**
	 * 考勤打卡
	 * @param vo
	 * @return
	 */
	@PostMapping("sign")
	@ApiOperation(value = "考勤打卡",
			notes = "signType签到类型必传(直接传上班签到，下班签到等签到类型名字)，" +
					"signDate签到日期必传，" +
					"addressIn签到地址必传，" +
					"latIn和LngIn经纬度必传,imgList照片非必传",
			 httpMethod = "POST")
	public Result sign(@RequestBody TsWorkSignVo vo) {
		AjaxJson ajaxJson = tsWorkSignService.sign(vo);
		Result result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		// sign is the only handler that sets a code: code_200 on success and code_201 on any
		// failure. The service message is copied in both cases, so clients can show why a clock-in
		// was refused.
		if (ajaxJson.isSuccess()){
			result.setCode(Constant.resultCode.code_200.getValue());
		}else {
			result.setCode(Constant.resultCode.code_201.getValue());
		}
		result.setMsg(ajaxJson.getMsg());
		return result;
	}

	/**
	 * 根据id查询打卡信息
	 * @param id id
	 * @return
	 */
	@PostMapping("getSignInfoById")
	@ApiOperation(value = "获取考勤详情", notes = "id必传", httpMethod = "POST")
	public Result<TsWorkSignVo> getSignInfoById(String id) {
		// Although this is a POST endpoint, id is an unannotated parameter rather than part of a
		// body, so callers must send it as a query or form field.
		AjaxJson<TsWorkSignVo> ajaxJson = tsWorkSignService.getSignInfoById(id);
		Result<TsWorkSignVo> result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getObj());
		return result;
	}

	/**
	 * 查询当前登录人考勤组
	 * @return
	 */
	@PostMapping("findOwnFreesignConfig")
	@ApiOperation(value = "获取当前用户所对应的打卡组", notes = "no params", httpMethod = "POST")
	public Result<TsFreesignConfigVo> findOwnFreesignConfig() {
		// The handler takes no input, so the current user is resolved inside the service. The
		// groups come back in objList, not obj, so clients read a list even when one group
		// applies.
		AjaxJson<TsFreesignConfigVo> ajaxJson = tsWorkSignService.findOwnFreesignConfig();
		Result<TsFreesignConfigVo> result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setObjList(ajaxJson.getObjList());
		result.setMsg(ajaxJson.getMsg());
		return result;
	}

	/**
	 * 查询历史打卡记录
	 * @param vo
	 * @return
	 */
	@PostMapping("findHistoryWorkSign")
	@ApiOperation(value = "获取历史考勤列表", notes = "vo中的筛选条件不必传，page和rows要传", httpMethod = "POST")
	public Result<PageInfo<TsWorkSignVo>> findHistoryWorkSign(@RequestBody TsWorkSignVo vo, String page, String rows) {
		// The page and rows strings are handed to the service unchanged, so paging happens there.
		// If they are null, the result depends on how the service handles missing paging values.
		AjaxJson<TsWorkSignVo> ajaxJson = tsWorkSignService.findHistoryWorkSign(vo, page, rows);
		Result<PageInfo<TsWorkSignVo>> result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		// The PageInfo is placed in obj, so the client finds the total and rows under obj, not
		// under a separate page field.
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}

	/**
	 * 请假记录列表查询
	 * @return
	 */
	@PostMapping("findTsLeaveList")
	@ApiOperation(value = "获取请假列表", notes = "page和rows必传，vo筛选条件不必传", httpMethod = "POST")
	public Result<PageInfo<TsLeaveEntity>> findTsLeaveList(@RequestBody TsLeaveVo vo, String page, String rows) {
		// The shape is the same as the history list, but the rows are leave entities rather than
		// view objects.
		AjaxJson<TsLeaveEntity> ajaxJson = tsWorkSignService.findTsLeaveList(vo, page, rows);
		Result<PageInfo<TsLeaveEntity>> result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}

	/**
	 * 删除请假记录
	 * @param vo
	 * @return
	 */
	@PostMapping("deleteTsLeave")
	@ApiOperation(value = "删除请假记录", notes = "id必传", httpMethod = "POST")
	public Result deleteTsLeave(@RequestBody TsLeaveVo vo){
		// Delete handlers return only success and message, with no data. A failed delete is
		// reported through success false and the service message.
		AjaxJson ajaxJson = tsWorkSignService.deleteTsLeave(vo);
		Result result = new Result();
		result.setMsg(ajaxJson.getMsg());
		result.setSuccess(ajaxJson.isSuccess());
		return result;
	}

	/**
	 * 删除出差记录
	 * @param vo
	 * @return
	 */
	@PostMapping("deleteTsTravel")
	@ApiOperation(value = "删除出差记录", notes = "id必传", httpMethod = "POST")
	public Result deleteTsTravel(@RequestBody TsLeaveVo vo){
		// The travel delete binds its body to the same leave VO type as deleteTsLeave; only the id
		// is read from it per the API notes.
		AjaxJson ajaxJson = tsWorkSignService.deleteTsTravel(vo);
		Result result = new Result();
		result.setMsg(ajaxJson.getMsg());
		result.setSuccess(ajaxJson.isSuccess());
		return result;
	}

	/**
	 * 新增请假申请
	 * @param vo
	 * @return
	 */
	@PostMapping("addTsLeave")
	@ApiOperation(value = "提交请假申请", notes = "leaveType请假类型必传,beginTime开始时间必传,endTime结束时间必传,leaveReason请假原因必传", httpMethod = "POST")
	public Result addTsLeave(@RequestBody TsLeaveVo vo){
		AjaxJson ajaxJson = tsWorkSignService.addTsLeave(vo);
		Result result = new Result();
		result.setMsg(ajaxJson.getMsg());
		result.setSuccess(ajaxJson.isSuccess());
		return result;
	}

	/**
	 * 查询请假类型
	 * @return
	 */
	@PostMapping("findTsLeaveType")
	@ApiOperation(value = "获取请假类型", notes = "无参数", httpMethod = "POST")
	public Result findTsLeaveType(){
		Result result = new Result();
		// The leave types come from the constant enum map rather than the database, so adding a
		// type means changing the enum.
		Map<String, Constant.tsleaveType> map = Constant.tsleaveType.getEnumMap();
		List<KeyValueVo> keyValueVos = new ArrayList<>();
		for (Constant.tsleaveType leaveType : map.values()){
			KeyValueVo keyValueVo = new KeyValueVo();
			// Each entry becomes a pair whose key is the enum value and whose label is its
			// description. For example, a type with value 1 and some description yields key 1 and
			// that description as value.
			keyValueVo.setKey(leaveType.getValue());
			keyValueVo.setValue(leaveType.getDesc());
			keyValueVos.add(keyValueVo);
		}
		// Success is set unconditionally. An empty enum map would still report success, with an
		// empty list.
		result.setSuccess(true);
		result.setMsg("查询成功");
		result.setObjList(keyValueVos);
		return result;
	}

	/**
	 * 查看请假详情
	 * @param vo
	 * @return
	 */
	@PostMapping("findTsLeaveInfo")
	@ApiOperation(value = "查看请假详情", notes = "id必传", httpMethod = "POST")
	public Result<TsLeaveVo> findTsLeaveInfo(@RequestBody TsLeaveVo vo){
		// The detail handlers copy obj as given; a null from the service reaches the client as a
		// null obj with whatever success flag the service set.
		AjaxJson<TsLeaveVo> ajaxJson = tsWorkSignService.findTsLeaveInfo(vo);
		Result<TsLeaveVo> result = new Result<TsLeaveVo>();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getObj());
		return result;
	}
	/**
	 * 出差申请列表查询
	 * @return
	 */
	@PostMapping("findTsTravelList")
	@ApiOperation(value = "获取出差申请列表", notes = "page和rows必传，vo查询条件不必传", httpMethod = "POST")
	public Result<PageInfo<TsTravelVo>> findTsTravelList(@RequestBody TsTravelVo vo, String page, String rows){
		// Same paging path as the leave list: body filters plus page and rows strings, with the
		// PageInfo returned in obj.
		AjaxJson<TsTravelVo> ajaxJson = tsWorkSignService.findTsTravelList(vo, page, rows);
		Result<PageInfo<TsTravelVo>> result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}

	/**
	 * 添加出差申请
	 * @param vo
	 * @return
	 */
	@PostMapping("addTsTravel")
	@ApiOperation(value = "添加出差申请", notes = "beginTime开始时间必传，endTime结束时间必传,address出差地址必传,isStay是否住宿必传(0是1否),gpsAddress定位地址必传,经纬度必传", httpMethod = "POST")
	public Result addTsTravel(@RequestBody TsTravelVo vo){
		// Required fields listed in the API notes are not checked here; any validation and its
		// failure message come back from the service.
		AjaxJson ajaxJson = tsWorkSignService.addTsTravel(vo);
		Result result = new Result();
		result.setMsg(ajaxJson.getMsg());
		result.setSuccess(ajaxJson.isSuccess());
		return result;
	}

	/**
	 * 查询出差申请详情
	 * @param vo
	 * @return
	 */
	@PostMapping("findTsTravelInfo")
	@ApiOperation(value = "查看出差详情", notes = "id必传", httpMethod = "POST")
	public Result<TsTravelVo> findTsTravelInfo(@RequestBody TsTravelVo vo){
		AjaxJson<TsTravelVo> ajaxJson = tsWorkSignService.findTsTravelInfo(vo);
		Result<TsTravelVo> result = new Result<TsTravelVo>();
		result.setMsg(ajaxJson.getMsg());
		result.setSuccess(ajaxJson.isSuccess());
		result.setObj(ajaxJson.getObj());
		return result;
	}
	/**
	 * 个人审批列表查询
	 * @return
	 */
	@PostMapping("findTsApprovalList")
	@ApiOperation(value = "获取审批列表", notes = "page和rows必传，bpmStatus必传(0待审批，1已审批)，vo筛选条件不必传", httpMethod = "POST")
	public Result<PageInfo<TsApprovalRecordVo>> findTsApprovalList(@RequestBody TsApprovalRecordVo vo, String page, String rows){
		// The page of approval records is returned in obj, the same way as the other list
		// endpoints.
		AjaxJson<TsApprovalRecordVo> ajaxJson = tsWorkSignService.findTsApprovalList(vo, page, rows);
		Result<PageInfo<TsApprovalRecordVo>> result = new Result<>();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}

	/**
	 * 提交审批
	 * @param vo
	 * @return
	 */
	@PostMapping("commitTsApproval")
	@ApiOperation(value = "审批通过/驳回", notes = "bpmStatus审批状态必传(1审批通过，2驳回)，approvalContent审批意见必填，id必传，businessId业务id必传，" +
			"businessType业务审批类型必传(0请假，1出差)", httpMethod = "POST")
	public Result commitTsApproval(@RequestBody TsApprovalRecordVo vo){
		// The service takes the approval record by id; the leave or travel request that the record
		// names gets the same status. bpmStatus 1 approves and 2 rejects.
		AjaxJson ajaxJson = tsWorkSignService.commitTsApproval(vo);
		// Only the outcome and message are returned; the updated record is not sent back.
		Result result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		return result;
	}

	/**
	 * 根据id查询打卡组配置
	 * @param id String
	 * @return AjaxJson<TsFreesignConfigVo>
	 */
	@GetMapping("findTsFreesignConfigById")
	public AjaxJson<TsFreesignConfigVo> findTsFreesignConfigById(@RequestParam("id") String id){
		// The service result goes straight into obj with no null check, and success is left at the
		// AjaxJson default because the handler never sets it.
		AjaxJson<TsFreesignConfigVo> ajaxJson = new AjaxJson<TsFreesignConfigVo>();
		TsFreesignConfigVo tsFreesignConfigVo = tsWorkSignService.findTsFreesignConfigById(id);
		ajaxJson.setObj(tsFreesignConfigVo);
		return ajaxJson;
	}

	/**
	 * 根据id查询签到类型
	 * @param id String
	 * @return AjaxJson<TsSignTypeEntity>
	 */
	@GetMapping("getTsSignTypeEntityById")
	public AjaxJson<TsSignTypeEntity> getTsSignTypeEntityById(@RequestParam("id") String id){
		// The same pattern as the config lookup: the entity is wrapped as returned, and a missing
		// id gives a null obj rather than an error flag set here.
		AjaxJson<TsSignTypeEntity> ajaxJson = new AjaxJson<TsSignTypeEntity>();
		TsSignTypeEntity entity = tsWorkSignService.getTsSignTypeEntityById(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}

}
