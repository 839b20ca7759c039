/*
 * Links field-staff location tracking across three back ends: the Baidu Yingyan tracking web API
 * (reached through YingYanUtil and TrackHandler), a separate tracking store reached through
 * WorkTrackMongoFegin, and the user and business-area services reached through Feign clients.
 * Terminal add, update and delete calls turn a VO into query parameters and pass on Yingyan's
 * reply status. New points are saved to the tracking store first and go to Yingyan only after that
 * save succeeds. Read paths merge user or terminal lists with stored track data and sort people
 * into four status buckets by point count, using the thresholds 0, 30 and 1000. Every Yingyan call
 * uses the configured key, service id and base URL injected below.
 */
package com.biz.eisp.worktrack.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.api.feign.BusareaFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.attendance.dao.TsWorkSignDao;
import com.biz.eisp.attendance.vo.TsWorkSignVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.busarea.TmBusinessAreaVo;
import com.biz.eisp.sfa.worktrack.WorkTrackMongoFegin;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.worktrack.core.TrackHandler;
import com.biz.eisp.worktrack.entity.TrackPointMongoEntity;
import com.biz.eisp.worktrack.enums.CoordType;
import com.biz.eisp.worktrack.enums.PointType;
import com.biz.eisp.worktrack.enums.TrackTypeEnum;
import com.biz.eisp.worktrack.model.LatLng;
import com.biz.eisp.worktrack.model.TrackPoint;
import com.biz.eisp.worktrack.service.TsWorkTrackService;
import com.biz.eisp.worktrack.track.AddPointsRequest;
import com.biz.eisp.worktrack.track.BasePoint;
import com.biz.eisp.worktrack.track.UploadResponse;
import com.biz.eisp.worktrack.track.trackarea.TrackAreaResultVo;
import com.biz.eisp.worktrack.track.trackarea.TrackAreaVo;
import com.biz.eisp.worktrack.track.trackquery.QueryPoint;
import com.biz.eisp.worktrack.track.trackquery.ResultPoint;
import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;
import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalVo;
import com.biz.eisp.worktrack.util.ReflectClassUtil;
import com.biz.eisp.worktrack.util.TimeUtils;
import com.biz.eisp.worktrack.util.YingYanUtil;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;
import com.biz.eisp.worktrack.vo.AddTerminalVo;
import com.biz.eisp.worktrack.vo.BaiduYingyanQueryTerminalVo;
import com.biz.eisp.worktrack.vo.CountUserVo;
import com.biz.eisp.worktrack.vo.GetTrackPramsVo;
import com.biz.eisp.worktrack.vo.GetTrackVo;
import com.biz.eisp.worktrack.vo.TrackByDateAndTypePramsVo;
import com.biz.eisp.worktrack.vo.TrackByDateAndTypeReturnVo;
import com.biz.eisp.worktrack.vo.TrackByDatePramsVo;
import com.biz.eisp.worktrack.vo.TrackByDateReturnVo;
import com.biz.eisp.worktrack.vo.TrackDistancePramsVo;
import com.biz.eisp.worktrack.vo.TrackDistanceReturnVo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="tsWorkTrackService")
@Transactional
public class TsWorkTrackServiceImpl implements TsWorkTrackService{

	private static final Logger log = LoggerFactory.getLogger(TsWorkTrackServiceImpl.class);
	@Autowired
	TsWorkSignDao tsWorkSignDao;
	
	/**
	 * Static, so all instances share it; incrementAndGet gives each addPoints request a fresh id
	 * (1, 2, 3 and so on) for the life of the JVM.
	 */
	private static AtomicLong mSequenceGenerator = new AtomicLong();
	
	/**
	 * Yingyan access key, sent as the ak parameter on every request built here and passed to
	 * AddPointsRequest.
	 */
	@Value("${track.baidu-yingyan-ak-s}")
	private String BAIDU_YINGYAN_AK_S ;
	
	@Value("${track.baidu-yingyan-service-id}")
	private long BAIDU_YINGYAN_SERVICE_ID ;
	
	/**
	 * Base URL of the Yingyan API; endpoint paths such as entity/add are appended directly, so the
	 * configured value must end with a path separator.
	 */
	@Value("${track.baidu-yingyan-url}")
	private String BAIDU_YINGYAN_URL ;
	
	@Autowired
	private BusareaFeign busareaFeign;
	
	@Autowired
	private TmUserFeign tmUserFeign;
	
	@Autowired
	private WorkTrackMongoFegin workTrackMongoFegin;
	/**
	 * Each non-empty field of the VO, read by reflection, becomes a key=value pair after ak and
	 * service_id, and the form is POSTed to entity/add. Success and Yingyan's message are set only
	 * when the reply has status "0"; any other reply leaves the AjaxJson as newly constructed,
	 * with no message.
	 */
	@Override
	public AjaxJson addWorkTrackEntity(AddTerminalVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		HashMap<String, Object> map = null;
		try {
			// A reflection failure is logged and rethrown as BusinessException, so the caller gets
			// an exception rather than a failed AjaxJson.
			map = ReflectClassUtil.Reflect(vo);
		} catch (IllegalAccessException e) {
			log.error(e.getMessage());
			throw new BusinessException("反射获取出现异常！");
		}
		String urlReq = BAIDU_YINGYAN_URL+"entity/add";
		String param = "ak="+BAIDU_YINGYAN_AK_S+"&service_id="+BAIDU_YINGYAN_SERVICE_ID;
		for(String key : map.keySet()){
			if(StringUtil.isNotEmpty(map.get(key)))
				param += "&"+key+"="+map.get(key);
		}
		String returnStr = YingYanUtil.yingYanReq(urlReq, param, "POST");
		
		JSONObject returnJson = JSONObject.parseObject(returnStr);
		if(returnJson.containsKey("status") && returnJson.getString("status").equals("0")){
			ajaxJson.setSuccess(true);
			ajaxJson.setMsg(returnJson.getString("message"));
		}
		return ajaxJson;
	} 

	/**
	 * Same flow as addWorkTrackEntity but against entity/update; a missing entity_name is rejected
	 * first with a failed AjaxJson, and no remote call is made.
	 */
	@Override
	public AjaxJson updateWorkTrackEntity(AddTerminalVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		if(StringUtil.isEmpty(vo.getEntity_name())){
			ajaxJson.setMsg("终端名称不能为空!");
			ajaxJson.setSuccess(false);
			return ajaxJson;
		}
		HashMap<String, Object> map = null;
		try {
			map = ReflectClassUtil.Reflect(vo);
		} catch (IllegalAccessException e) {
			log.error(e.getMessage());
			throw new BusinessException("反射获取出现异常！");
		}
		String urlReq = BAIDU_YINGYAN_URL+"entity/update";
		String param = "ak="+BAIDU_YINGYAN_AK_S+"&service_id="+BAIDU_YINGYAN_SERVICE_ID;
		for(String key : map.keySet()){
			if(StringUtil.isNotEmpty(map.get(key)))
				param += "&"+key+"="+map.get(key);
		}
		String returnStr = YingYanUtil.yingYanReq(urlReq, param, "POST");
		
		JSONObject returnJson = JSONObject.parseObject(returnStr);
		if(returnJson.containsKey("status") && returnJson.getString("status").equals("0")){
			ajaxJson.setSuccess(true);
			ajaxJson.setMsg(returnJson.getString("message"));
		}
		return ajaxJson;
	}

	/**
	 * entity_name is the only parameter besides ak and service_id; an empty name returns a failed
	 * result without calling Yingyan.
	 */
	@Override
	public AjaxJson deleteWorkTrackEntity(String entity_name) {
		AjaxJson ajaxJson = new AjaxJson();
		if(StringUtil.isEmpty(entity_name)){
			ajaxJson.setMsg("终端名称不能为空!");
			ajaxJson.setSuccess(false);
			return ajaxJson;
		}
		String urlReq = BAIDU_YINGYAN_URL+"entity/delete";
		String param = "ak="+BAIDU_YINGYAN_AK_S+"&service_id="+BAIDU_YINGYAN_SERVICE_ID+"&entity_name="+entity_name;
		String returnStr = YingYanUtil.yingYanReq(urlReq, param, "POST");
		
		JSONObject returnJson = JSONObject.parseObject(returnStr);
		if(returnJson.containsKey("status") && returnJson.getString("status").equals("0")){
			ajaxJson.setSuccess(true);
			ajaxJson.setMsg(returnJson.getString("message"));
		}
		return ajaxJson;
	}

	/**
	 * Builds one page of terminals from the user service rather than from Yingyan. Page and rows
	 * come from the VO's page_index and page_size, userType is fixed to "0", and entity_desc, when
	 * given, filters by realName. The page's user ids go to the tracking store as one
	 * comma-separated string, and setProperties merges the returned latest locations onto the
	 * users.
	 */
	@Override
	public AjaxJson listWorkTrackEntity(BaiduYingyanQueryTerminalVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		 Map<String, Object> param = new HashMap<>();
		 param.put("page", vo.getPage_index());
		 param.put("rows", vo.getPage_size());
		 param.put("userType", "0");
		 if(StringUtil.isNotEmpty(vo.getEntity_desc())){
			 param.put("realName", vo.getEntity_desc());
		 }
		
		AjaxJson<TmUserVo> userJson = tmUserFeign.getAllUserAndPositionList(param);
		if(!userJson.isSuccess()){
			ajaxJson.setSuccess(userJson.isSuccess());
			ajaxJson.setMsg("请求用户列表失败:"+userJson.getMsg());
		}
		PageInfo<TmUserVo> userList = userJson.getPageInfo();
		int size = userList.getSize();
		// total counts users across all pages and is narrowed to int when stored, while size
		// counts only this page.
		long totalSize = userList.getTotal();
		TrackTerminalVo result = new  TrackTerminalVo();
		List<TmUserVo> list = userList.getList();
		String userIds = buliduserIds(list);
		AjaxJson<TrackTerminalLastVo> children = workTrackMongoFegin.queryUserList(userIds);
		if(!children.isSuccess()){
			ajaxJson.setSuccess(children.isSuccess());
			ajaxJson.setMsg("请求mongo失败:"+children.getMsg());
		}
		
		List<TrackTerminalLastVo> childrenResult = children.getObjList();
		List<TrackTerminalLastVo> res = setProperties(childrenResult,list);
		result.setEntities(res);
		result.setTotal(new Long(totalSize).intValue());
		result.setSize(size);
		ajaxJson.setData(result);
		return ajaxJson;
	}
	/**
	 * Produces exactly one terminal per user, in the user list's order. Users are matched to
	 * tracking records where entity_name equals the user id. A user with no match keeps only org,
	 * position, name and id, with no location, distance or status. If several records share an id,
	 * the last one's values stand.
	 */
	private List<TrackTerminalLastVo> setProperties(
			List<TrackTerminalLastVo> childrenResult, List<TmUserVo> list) {
		List<TrackTerminalLastVo> result = new ArrayList<>();
		for(TmUserVo v : list){
			TrackTerminalLastVo vt = new TrackTerminalLastVo();
			vt.setOrg_name(v.getOrgName());
			vt.setPosition_name(v.getPosName());
			vt.setEntity_desc(v.getFullname());
			vt.setEntity_name(v.getId());
			for(TrackTerminalLastVo vo : childrenResult){
				if(vo.getEntity_name().equals(v.getId())){
					vt.setLatest_location(vo.getLatest_location());
					// Rounds the distance half-up to two decimals, so 3.14159 becomes 3.14.
					BigDecimal b =new BigDecimal(vo.getDistance());     
					double f1 = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();  
					vt.setDistance(f1);
					//判断status
					String trackStatus = judgeTrackStatus(vo);
					vt.setTrackStatus(trackStatus);
				}
			}
			result.add(vt);	
		}	
		return result;
	}

	/**
	 * Joins the ids of the non-null users with commas and trims the trailing comma: users a and b
	 * give "a,b", and an empty list gives an empty string.
	 */
	private String buliduserIds(List<TmUserVo> list) {
		String ids = "";
		for(TmUserVo num : list){
			if(num != null)
			ids += num.getId()+",";
		}
		if(ids.length() > 0)
			ids = ids.substring(0, ids.length()-1);
		return ids;
	}

	/**
	 * Unlike the inline checks in the add, update and delete methods, this sets success to false
	 * on any status other than "0" and copies Yingyan's message in both cases; it returns the same
	 * AjaxJson it was given.
	 */
	private AjaxJson validateResult(AjaxJson ajaxJson,JSONObject returnJson){
		if(returnJson.containsKey("status") && returnJson.getString("status").equals("0")){
			ajaxJson.setSuccess(true);
			ajaxJson.setMsg(returnJson.getString("message"));
		}else{
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg(returnJson.getString("message"));
		}
		return ajaxJson;
	}
	//获取行驶距离
	private Double getTrackDistance(String entityName,String toDay){
		// Asks the tracking store for one entity's distance on one yyyy-MM-dd day and returns the
		// reply's obj as is.
		AjaxJson<Double> json = workTrackMongoFegin.queryDistance(entityName, toDay);
		return json.getObj();
	}
	//判断轨迹的状态
	private String judgeTrackStatus(TrackTerminalLastVo vo1){
		if(vo1.getLatest_location() == null)
			return TrackTypeEnum.exceptionStatus.getValue();//异常
		if(vo1.getPointNum()==0){
			return TrackTypeEnum.inLocationStatus.getValue();
		}
		if(vo1.getPointNum() > 0 && vo1.getPointNum() < 30){
			return TrackTypeEnum.exceptionStatus.getValue();
		}
		if(vo1.getPointNum() >= 30 && vo1.getPointNum()< 1000){
			return TrackTypeEnum.incompleteStatus.getValue();
		}
		return TrackTypeEnum.formalStatus.getValue();
	}
	/**
	 * Takes the position from the VO but the identity (user id, real name, position, org) from the
	 * logged-in user via UserUtils. The user id serves as both the Yingyan entity name and the
	 * store's userId, which is how later queries join points back to users.
	 */
	@Override
	public AjaxJson addWorkTrackPoints(AddTerminalPointVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		//获取userid
		String userId = UserUtils.getUser().getId();
		String fullName = UserUtils.getUser().getRealname();
		String positionName = UserUtils.getUser().getPosName();		
		String orgId = UserUtils.getUser().getOrgId();
		//定义百度轨迹接口所需参数
		List<TrackPoint> trackPoints = new ArrayList<>();
		TrackPoint t = new TrackPoint();
		t.setEntityName(userId);
		// Only non-empty address parts go into the custom columns sent to Yingyan; the store
		// entity below gets all four as given.
		Map<String, String> columns = new HashMap<>();
		if(StringUtil.isNotEmpty(vo.getProvince()))
			columns.put("province", vo.getProvince());
		if(StringUtil.isNotEmpty(vo.getCity()))
			columns.put("city", vo.getCity());
		if(StringUtil.isNotEmpty(vo.getArea()))
			columns.put("area", vo.getArea());
		if(StringUtil.isNotEmpty(vo.getAddress()))
			columns.put("address", vo.getAddress());
		LatLng location = new LatLng(vo.getLatitude(),vo.getLongitude());
		t.setLocation(location);
		t.setColumns(columns);
		// loc_time is in Unix seconds: the millisecond clock divided by 1000, so 1700000000123 ms
		// gives 1700000000.
		t.setLocTime(System.currentTimeMillis()/1000);
		t.setCoordType(CoordType.bd09ll);
		trackPoints.add(t);
		//定义mongo保存所需参数
		TrackPointMongoEntity entity = new TrackPointMongoEntity();
		entity.setUserId(userId);
		entity.setFullName(fullName);
		entity.setPositionName(positionName);
		entity.setOrgId(orgId);
		entity.setProvince(vo.getProvince());
		entity.setCity(vo.getCity());
		entity.setArea(vo.getArea());
		entity.setAddress(vo.getAddress());
		entity.setLatitude(vo.getLatitude());
		entity.setLongitude(vo.getLongitude());
		entity.setCreateDate(new Date());
		// The store entity also keeps the day and the time as separate formatted strings; getTrack
		// later joins them with a space to form create_time.
		String dateStr =  DateUtils.getDataString(DateUtils.date_sdf);
		String timeStr =  DateUtils.getDataString(DateUtils.short_time_sdf);
		entity.setDateStr(dateStr);
		entity.setTimeStr(timeStr);
		entity.setLocTime(System.currentTimeMillis()/1000);
		entity.setLocType(CoordType.bd09ll.getValue());
		//保存到mongo中
		AjaxJson mongoResult = workTrackMongoFegin.savePoints(entity);
		//mongo保存成功后上传轨迹点到百度鹰眼
		if(mongoResult.isSuccess()){
			AddPointsRequest request = new AddPointsRequest(mSequenceGenerator.incrementAndGet(),
					BAIDU_YINGYAN_AK_S, BAIDU_YINGYAN_SERVICE_ID, trackPoints);
			UploadResponse response = TrackHandler.addPoints(request);
			// Status 0 from addPoints means success; any other status is reported as failure with
			// Yingyan's message.
			if (response.getStatus() ==0) {
				ajaxJson.setSuccess(true);
				ajaxJson.setMsg(response.getMessage());
			} else {
				ajaxJson.setSuccess(false);
				ajaxJson.setMsg(response.getMessage());
			}
		}
		return ajaxJson;
	}

	/**
	 * Reads points from the tracking store using the VO's criteria, converts them to BasePoints,
	 * then appends the day's sign-in points for vo's entity name. If the store query fails, only
	 * its failure message is returned.
	 */
	@Override
	public AjaxJson getTrack(GetTrackPramsVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		AjaxJson<TrackPointMongoEntity> result = workTrackMongoFegin.queryTracksByMongo(vo);
		if(result.isSuccess()){
			ajaxJson.setSuccess(true);
			ajaxJson.setMsg(result.getMsg());
			List<TrackPointMongoEntity> tacks = result.getObjList();
			ResultPoint resultPoint = bulidResult(tacks);
			bulidMsgForResultPoint(resultPoint,vo.getEntityName());
			ajaxJson.setData(resultPoint);
		}else{
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg(result.getMsg());
		}
		return ajaxJson;
	}
	/**
	 * Each stored point becomes a track-point BasePoint in bd09ll coordinates, kept in store
	 * order; create_time joins dateStr and timeStr with a space.
	 */
	private ResultPoint bulidResult(List<TrackPointMongoEntity> tacks) {
		ResultPoint resultPoint = new ResultPoint();
		List<BasePoint> points = new ArrayList<>();
		for(TrackPointMongoEntity entity : tacks){
			BasePoint point = new BasePoint();
			point.setProvince(entity.getProvince());
			point.setCity(entity.getCity());
			point.setArea(entity.getArea());
			point.setAddress(entity.getAddress());
			point.setLatitude(entity.getLatitude());
			point.setLongitude(entity.getLongitude());
			point.setCreate_time(entity.getDateStr()+" "+entity.getTimeStr());
			point.setLoc_time(entity.getLocTime());
			point.setCoord_type(CoordType.bd09ll.getValue());
			point.setPointType(PointType.trackpoint.getValue());
			point.setPointTypeMsg(PointType.trackpoint.getName());
			points.add(point);
		}
		resultPoint.setPoints(points);
		return resultPoint;
	}
	/**
	 * Builds the query by reflection, as the entity methods do, but sends it as a GET to
	 * track/gettrack and returns Yingyan's raw JSON text for the caller to parse.
	 */
	private String queryTrack(GetTrackVo vo) {
		String urlReq = BAIDU_YINGYAN_URL+"track/gettrack";
		String param = "ak="+BAIDU_YINGYAN_AK_S+"&service_id="+BAIDU_YINGYAN_SERVICE_ID;
		HashMap<String, Object> map = null;
		try {
			map = ReflectClassUtil.Reflect(vo);
		} catch (IllegalAccessException e) {
			log.error(e.getMessage());
			throw new BusinessException("反射获取出现异常！");
		}
		for(String key : map.keySet()){
			if(StringUtil.isNotEmpty(map.get(key)))
				param += "&"+key+"="+map.get(key);
		}
		String returnStr = YingYanUtil.yingYanReq(urlReq, param, "GET");
		return returnStr;
	}
	/**
	 * 给轨迹返回结果增加当天签到的点
	 * @param resultPoint
	 * @param userId
	 */
	private void bulidMsgForResultPoint(ResultPoint resultPoint, String userId) {
		// The user id is passed in as createBy, so selectTodayData picks that user's sign-in
		// records.
		TsWorkSignVo vo = new TsWorkSignVo();
		List<BasePoint> basePoints = resultPoint.getPoints();
		vo.setCreateBy(userId);
		List<TsWorkSignVo> list = tsWorkSignDao.selectTodayData(vo);
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			// Each sign-in becomes a point carrying only its check-in latitude and longitude,
			// added after the track points with no time or point type set.
			list.stream().forEach(signVo -> {
				BasePoint point = new BasePoint();
				point.setLatitude(signVo.getLatIn());
				point.setLongitude(signVo.getLngIn());
				basePoints.add(point);
			});
		}
	}
	
	/**
	 * Sends one districtsearch GET for each business area returned by getBusareaList(null, null,
	 * "1"), with the area name as keyword. Only areas where Yingyan answers status 0 with at least
	 * one entity appear in the list.
	 */
	@Override
	public AjaxJson getTrackArea() {
		AjaxJson ajaxJson = new AjaxJson();
		String urlReq = BAIDU_YINGYAN_URL+"entity/districtsearch";
		String param = "ak="+BAIDU_YINGYAN_AK_S+"&service_id="+BAIDU_YINGYAN_SERVICE_ID;
		AjaxJson<TmBusinessAreaVo> aj = busareaFeign.getBusareaList(null, null, "1");
		List<TrackAreaResultVo> resultList = new ArrayList<>();
		List<TmBusinessAreaVo> queryList = aj.getObjList();
		for(TmBusinessAreaVo vo : queryList){
			// Starts from the shared base string each time so keywords from earlier areas are not
			// carried over.
			String tempParma = param;
			tempParma += "&keyword="+vo.getName();
			String returnStr = YingYanUtil.yingYanReq(urlReq, tempParma, "GET");
			TrackAreaVo result = JSONObject.parseObject(returnStr, TrackAreaVo.class);	
			if(result.getStatus() == 0 && CollectionUtil.listNotEmptyNotSizeZero(result.getEntities())){
				TrackAreaResultVo r = new TrackAreaResultVo();
				r.setArea(vo.getName());
				r.setSize(result.getSize());
				// Center coordinates come from the area record's own latitude and longitude
				// strings and stay unset when those are empty.
				if(StringUtil.isNotEmpty(vo.getLatitude()))
					r.setCenterLatitude(Double.valueOf(vo.getLatitude()));
				if(StringUtil.isNotEmpty(vo.getLongitude()))
					r.setCenterLongitude(Double.valueOf(vo.getLongitude()));
				r.setEntities(result.getEntities());
				resultList.add(r);
			}
		}
		ajaxJson.setList(resultList);
		return ajaxJson;
	}

	
	/**
	 * Returns 20 entries, one per day from today backwards, each holding the distance for vo's
	 * entity name on that day; each day costs one call to the tracking store.
	 */
	@Override
	public AjaxJson getTrackDistanceByEntityName(TrackDistancePramsVo vo) {
		AjaxJson json = new AjaxJson();
		List<TrackDistanceReturnVo> results = new ArrayList<>();
		List<String> currentDayTimes = getPeroidTime(20);
		for(String t : currentDayTimes){
			Double distance = getTrackDistance(vo.getEntityName(),t);
			TrackDistanceReturnVo v = new TrackDistanceReturnVo();
			v.setDateStr(t);
			v.setDistance(distance);
			v.setEntityName(vo.getEntityName());
			results.add(v);
		}
		json.setList(results);
		return json;
	}
	
	/**
	 * Counts all users, not one page: it requests page 1 with 10000 rows, then the store's
	 * per-user point counts for vo's date. A user missing from the counts stays at 0 and is
	 * counted as in-location.
	 */
	@Override
	public AjaxJson getTrackByDate(TrackByDatePramsVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		
		 Map<String, Object> param = new HashMap<>();
		 param.put("page", 1);
		 param.put("rows", 10000);
		 param.put("userType", "0");
		
		AjaxJson<TmUserVo> userJson = tmUserFeign.getAllUserAndPositionList(param);
		if(!userJson.isSuccess()){
			ajaxJson.setSuccess(userJson.isSuccess());
			ajaxJson.setMsg("请求用户列表失败:"+userJson.getMsg());
		}
		PageInfo<TmUserVo> userList = userJson.getPageInfo();
		int size = userList.getSize();
		TrackTerminalVo result = new  TrackTerminalVo();
		List<TmUserVo> list = userList.getList();
		result.setSize(size);
		result.setTotal(size);
		AjaxJson<CountUserVo> ajaxJsonUsers = workTrackMongoFegin.queryPointGroupByUserAndDateStr(vo.getDateStr());
		if(!ajaxJsonUsers.isSuccess()){
			ajaxJson.setSuccess(ajaxJsonUsers.isSuccess());
			ajaxJson.setMsg("请求用户轨迹点失败:"+ajaxJsonUsers.getMsg());
		}
		List<CountUserVo> countUserVos = ajaxJsonUsers.getObjList();
		TrackByDateReturnVo returnVo = new TrackByDateReturnVo();
		int excetionNum =0;
		int formalNum = 0;
		int incompleteNum = 0;
		int inLocationNum = 0;
		
		// For each user the inner loop scans every count record, so work grows as users times
		// records; the last matching record wins.
		for(TmUserVo v : list){
			long tempCount = 0;
			for(CountUserVo countUserVo:countUserVos){
				if(v.getId().equals(countUserVo.getUserId())){
					tempCount = countUserVo.getCount();
				}
			}
			// Uses the same thresholds as judgeTrackStatus: 0 is in-location, 1 to 29 exception,
			// 30 to 999 incomplete, 1000 or more formal. For example, a count of 30 lands in
			// incomplete.
			if(tempCount == 0){
				inLocationNum++;
			}else if(tempCount > 0 && tempCount < 30){
				excetionNum++;
			}else if(tempCount >= 30 && tempCount < 1000 ){
				incompleteNum++;
			}else if(tempCount >= 1000){
				formalNum++;
			}
		}
		
		returnVo.setExcetionNum(excetionNum);
		returnVo.setFormalNum(formalNum);
		returnVo.setIncompleteNum(incompleteNum);
		returnVo.setInLocationNum(inLocationNum);
		ajaxJson.setData(returnVo);
		return ajaxJson;
	}
	/**
	 * Lists all terminals from Yingyan entity/list and returns early with Yingyan's message if
	 * that call fails. It then asks gettrack for each terminal's points between the start and end
	 * of vo's date, one request per terminal. All four counts are always filled in, but only the
	 * bucket named by vo's trackStatus is attached as terminals with its size; a status that
	 * matches none leaves both unset.
	 */
	@Override
	public AjaxJson getTrackByDateAndType(TrackByDateAndTypePramsVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		
		String urlReq = BAIDU_YINGYAN_URL+"entity/list";
		String param = "ak="+BAIDU_YINGYAN_AK_S+"&service_id="+BAIDU_YINGYAN_SERVICE_ID;
		String returnStr = YingYanUtil.yingYanReq(urlReq, param, "GET");
		
		JSONObject returnJson = JSONObject.parseObject(returnStr);
		ajaxJson = validateResult(ajaxJson, returnJson);
		if(!ajaxJson.isSuccess())
			return ajaxJson;
		TrackTerminalVo result = JSONObject.parseObject(returnStr, TrackTerminalVo.class);	
		List<TrackTerminalLastVo> list = result.getEntities();
		TrackByDateAndTypeReturnVo returnVo = new TrackByDateAndTypeReturnVo();
		int excetionNum =0;
		int formalNum = 0;
		int incompleteNum = 0;
		int inLocationNum = 0;
		
		List<TrackTerminalLastVo> excetionList = new ArrayList<>();
		List<TrackTerminalLastVo> formalList = new ArrayList<>();
		List<TrackTerminalLastVo> incompleteList = new ArrayList<>();
		List<TrackTerminalLastVo> inLocationList = new ArrayList<>();
		
		for(TrackTerminalLastVo v : list){
			GetTrackVo vt = new GetTrackVo();
			vt.setEntity_name(v.getEntity_name());
			// The day's bounds come from TimeUtils as "yyyy-MM-dd HH:mm:ss" strings and are
			// converted to timestamps for start_time and end_time.
			vt.setStart_time(DateUtils.Date2TimeStamp(TimeUtils.dateStartStr(vo.getDateStr()), "yyyy-MM-dd HH:mm:ss"));
			vt.setEnd_time(DateUtils.Date2TimeStamp(TimeUtils.dateEndStr(vo.getDateStr()), "yyyy-MM-dd HH:mm:ss"));
			String returnStrTemp = queryTrack(vt);
			QueryPoint resultTemp = JSONObject.parseObject(returnStrTemp, QueryPoint.class);
			// As in judgeTrackStatus, a size of 0 counts as in-location and sizes from 1 to 29
			// fall through to the exception bucket in the final else.
			if(resultTemp.getSize() == 0){
				inLocationNum++;
				inLocationList.add(v);
			}else if(resultTemp.getSize() >= 30 && resultTemp.getSize() < 1000){
				incompleteNum++;
				incompleteList.add(v);
			}else if(resultTemp.getSize() >= 1000){
				formalNum++;
				formalList.add(v);
			}else{
				excetionNum++;
				excetionList.add(v);
			}
		}
		returnVo.setExcetionNum(excetionNum);
		returnVo.setFormalNum(formalNum);
		returnVo.setIncompleteNum(incompleteNum);
		returnVo.setInLocationNum(inLocationNum);
		if(TrackTypeEnum.exceptionStatus.getValue().equals(vo.getTrackStatus())){
			returnVo.setSize(excetionNum);
			// Here each terminal's trackStatus is set to the enum's name, whereas setProperties
			// stores the enum's value.
			excetionList.stream().forEach(o -> o.setTrackStatus(TrackTypeEnum.exceptionStatus.getName()));
			returnVo.setTerminals(excetionList);
		}
		if(TrackTypeEnum.incompleteStatus.getValue().equals(vo.getTrackStatus())){
			returnVo.setSize(incompleteNum);
			incompleteList.stream().forEach(o -> o.setTrackStatus(TrackTypeEnum.incompleteStatus.getName()));
			returnVo.setTerminals(incompleteList);
		}
		if(TrackTypeEnum.formalStatus.getValue().equals(vo.getTrackStatus())){
			returnVo.setSize(formalNum);
			formalList.stream().forEach(o -> o.setTrackStatus(TrackTypeEnum.formalStatus.getName()));
			returnVo.setTerminals(formalList);
		}
		if(TrackTypeEnum.inLocationStatus.getValue().equals(vo.getTrackStatus())){
			returnVo.setSize(inLocationNum);
			inLocationList.stream().forEach(o -> o.setTrackStatus(TrackTypeEnum.inLocationStatus.getName()));
			returnVo.setTerminals(inLocationList);
		}
		ajaxJson.setData(returnVo);
		
		return ajaxJson;
	}
	
	/**
	 * Returns dayLenght dates as yyyy-MM-dd strings, newest first, starting with today. While
	 * today's day of month minus i is not negative, it sets that day directly; a day of 0 rolls
	 * over, through the Calendar's default lenient handling, to the last day of the previous
	 * month. Below zero it switches to the previous month (month-2, zero-based) and counts back
	 * from its last day. Example: on the 5th, after a 30-day month, i from 0 to 4 gives the 5th
	 * down to the 1st, i=5 the 30th and i=6 the 29th.
	 */
	public List<String> getPeroidTime(int dayLenght) {
		List time = new ArrayList();
		int MDAY = 0;
		String tday = "";
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式

		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1;
		int day = c.get(Calendar.DATE);
		for (int i = 0; i < dayLenght; i++) {
			MDAY = day - i;
			if (MDAY >= 0) {
				c.set(Calendar.DATE, MDAY);
				tday = df.format(c.getTime());
			} else {
				c.set(Calendar.YEAR, year);
				c.set(Calendar.MONTH, month-2);
				int maximum = c.getActualMaximum(Calendar.DAY_OF_MONTH);
				c.set(Calendar.DATE, maximum+MDAY);
				tday = df.format(c.getTime());
			}
			time.add(tday);
		}
		return time;
	}

	
}
