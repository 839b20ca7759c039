/*
 * Records store entry and exit check-ins for visits, and builds per-person weekly and monthly
 * tables of visit targets and progress. A check-in first goes through checkData. It then looks up
 * the visit-info row by visit id, type and date, inserts or updates that row, updates the status
 * on the matching visit note and batch-inserts its pictures, all in one transaction. The check
 * methods validate imported week or month targets row by row, and the save methods store them as
 * JSON arrays in plan rows, with type "0" for weeks and "1" for months. The point and progress
 * queries page those plan rows and spread each array into numbered map keys. For progress they
 * also join counts of visit-info rows grouped by createName, year and week or month.
 */
package com.biz.eisp.visitnote.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.common.FilePathUtil;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.visitnote.dao.TsWeekPlanDao;
import com.biz.eisp.visitnote.dao.VisitInfoDao;
import com.biz.eisp.visitnote.dao.VisitNoteDao;
import com.biz.eisp.visitnote.entity.VisitInfoEntity;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.service.VisitInfoService;
import com.biz.eisp.visitnote.vo.VisitInfoApiVo;
import com.biz.eisp.visitnote.vo.VisitInfoVo;
import com.biz.eisp.weekplan.entity.TsWeekPlanEntity;
import com.biz.eisp.weekplan.vo.MonthImportVo;
import com.biz.eisp.weekplan.vo.TsWeekPlanVo;
import com.biz.eisp.weekplan.vo.WeekImportVo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Inherits selectExample, insertSelective and updateByPrimaryKeySelective from BaseServiceImpl
 * typed on VisitInfoEntity, and doSaveVisitInfo uses them for the visit-info table. The injected
 * DAOs cover pictures, visit notes, plan rows and the custom visit-info queries.
 */
@Service
public class VisitInfoServiceImpl extends BaseServiceImpl<VisitInfoEntity> implements VisitInfoService {
	
	/**
	 * Receives the batch of pictures attached to a check-in in doSaveVisitInfo.
	 */
	@Autowired
	private TsPictureDao tsPictureDao;
	/**
	 * Used only by updateVisitStatus to copy the check-in status onto the visit note row.
	 */
	@Autowired
	private VisitNoteDao visitNoteDao;
	/**
	 * Holds the week and month plan rows: the save methods delete and insert them, and the point
	 * and progress queries page them.
	 */
	@Autowired
	private TsWeekPlanDao tsWeekPlanDao;
	/**
	 * Serves the paged visit list and selectInfoList, whose rows feed the progress counts.
	 */
	@Autowired
	private VisitInfoDao visitInfoDao;
	
	/**
	 * Applied to each picture before the insert in doSaveVisitInfo.
	 */
	@Autowired
	FilePathUtil filePathUtil;
	
	
	@Override
	@org.springframework.transaction.annotation.Transactional(rollbackFor = Exception.class)
	public void doSaveVisitInfo(VisitInfoApiVo vo) throws Exception {
		UserRedis user = UserUtils.getUser();
		// A missing user or blank posId stops the request before validation or any query runs.
		if(user==null||StringUtils.isBlank(user.getPosId())){
			throw new BusinessException("未配置职位信息");
		}
		String posid_=StringUtils.isNotBlank(user.getPosId())?user.getPosId():"0";
		// Integer.parseInt throws NumberFormatException for a non-numeric posId, before checkData
		// or any write.
		int posId=Integer.parseInt(posid_);
		// checkData must run first, because the lookup criteria and the visitAction.equals calls
		// below rely on visitId, visitType, visitDate and visitAction being non-blank.
		checkData( vo);
		Example example= new Example(VisitInfoEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("visitId",vo.getVisitId());
		criteria.andEqualTo("visitType",vo.getVisitType());
		// Lookup uses the request's visit date, the same date stored on the row, so an entry and
		// exit pair up by visit date.
		String visitDate=vo.getVisitDate();
		criteria.andEqualTo("visitDate",visitDate);
		List<VisitInfoEntity> infos = this.selectExample(example);
		VisitInfoEntity info=new VisitInfoEntity();
		VisitNoteEntity entity = new VisitNoteEntity();
		// When several rows match, only the first is used. With none, info stays a new entity
		// whose null id marks it for insert.
		if(CollectionUtil.listNotEmptyNotSizeZero(infos)){
			info=infos.get(0);
		}
		// Copying happens before the action branches, so the setters below win over anything
		// copied into the same fields.
		MyBeanUtils.copyBeanNotNull2Bean(vo,info);
		if(vo.getVisitAction().equals(SfaConstantEnum.VisitAction.in.getVal())){
			// An existing row means the entry was already recorded for this visit, type and date,
			// so a second entry is refused.
			if(info.getId()!=null){
				throw new BusinessException("不能重复进店");
			}
			// The entry branch fills the in-fields and puts status V2 on both the row and the note
			// entity.
			info.setInSubTime(vo.getSubTime());
			info.setVisitInLatitude(vo.getLatitude());
			info.setVisitInLongitude(vo.getLongitude());
			info.setVisitStatus(SfaConstantEnum.VisitStatus.V2.getVal());
			info.setClientType(vo.getClientType());
			entity.setVisitStatus(SfaConstantEnum.VisitStatus.V2.getVal());
			info.setInAddress(vo.getAddress());
			info.setClientName(vo.getClientName());
		}else if(vo.getVisitAction().equals(SfaConstantEnum.VisitAction.out.getVal())){
			if(info.getId()==null){
				throw new BusinessException("未进店不能离店");
			}
			info.setOutSubTime(vo.getSubTime());
			info.setVisitOutLatitud(vo.getLatitude());
			info.setVisitOutLongitude(vo.getLongitude());
			info.setVisitStatus(SfaConstantEnum.VisitStatus.V3.getVal());
			info.setOutAddress(vo.getAddress());
			entity.setVisitStatus(SfaConstantEnum.VisitStatus.V3.getVal());
			info.setPosId(posId);
			info.setClientName(vo.getClientName());
		}
		// After the branches, id is set only when an earlier entry was found, so an entry inserts
		// and an exit updates.
		if(info.getId()!=null){
			this.updateByPrimaryKeySelective(info);
		}else{
			this.insertSelective(info);
		}
		// Assist-type visits leave the visit note untouched; every other type copies the row's
		// status onto the note whose id equals visitId.
		if(StringUtils.isNotBlank(vo.getVisitType())&&!vo.getVisitType().equals(SfaConstantEnum.VisitType.assit_type.getVal())){
			updateVisitStatus(info.getVisitId(), entity);
		}
		List<TsPictureEntity> pictureList = vo.getPictureList();
		if(CollectionUtil.listNotEmptyNotSizeZero(pictureList)){
			// info is reassigned above, so the lambda needs this effectively final copy.
			VisitInfoEntity finalInfo = info;
			pictureList.forEach(item->{
				item.setBusinessId(finalInfo.getId());
				// imgType is the inout prefix followed by the visitAction value, so entry and exit
				// pictures with the same businessId carry different types.
				item.setImgType(Constant.imgType.inout.getValue()+finalInfo.getVisitAction());
				filePathUtil.getChangePicturePath(item);
			});
			tsPictureDao.insertList(pictureList);
		}else{
			// This check runs after the visit row is written; the method's transaction rolls the
			// row and the note status back when it throws.
			throw new BusinessException("图片不能为空");
		}
		
		
	}
	/**
	 * Updates the visit note whose id equals the given visit id. The selective update writes only
	 * the non-null fields of entity, which here is just visitStatus.
	 */
	private void updateVisitStatus(String id,VisitNoteEntity entity){
		Example example=new Example(VisitNoteEntity.class);
		Example.Criteria criteria=example.createCriteria();
		criteria.andEqualTo("id",id);
		visitNoteDao.updateByExampleSelective(entity,example);
	}
	//校验
	private void checkData(VisitInfoApiVo vo){
		// Checks run in a fixed order and the first blank field throws, so the caller sees one
		// message at a time. Address, coordinates, clientName and pictures are not checked here.
		if(StringUtils.isBlank(vo.getVisitId())){
			throw new BusinessException("线路不能为空！");
		}
		if(StringUtils.isBlank(vo.getClientId())){
			throw new BusinessException("拜访网点不能为空！");
		}
		if(StringUtils.isBlank(vo.getVisitDate())){
			throw new BusinessException("拜访日期不能为空！");
		}
		if(StringUtils.isBlank(vo.getVisitType())){
			throw new BusinessException("拜访类型不能为空！");
		}
		if(StringUtils.isBlank(vo.getVisitAction())){
			throw new BusinessException("拜访动作不能为空！");
		}
		if(StringUtils.isBlank(vo.getSubTime())){
			throw new BusinessException("拜访时间不能为空！");
		}
	}

	@Override
	public PageInfo<VisitInfoEntity> findVisitInfoList(VisitInfoVo vo, Page page) {
		// PageAutoHelperUtil runs the DAO query with paging for the given page and wraps the
		// result in a PageInfo.
		PageInfo<VisitInfoEntity> pageInfo = PageAutoHelperUtil.generatePage(()->visitInfoDao.findVisitInfoList(vo), page);
		return pageInfo;
	}

	@Override
	public List<Map<String, String>> findMonthPointList(TsWeekPlanVo vo, Page page) {
		List<Map<String, String>> maps = new ArrayList<>();
		PageInfo<TsWeekPlanEntity> list = PageAutoHelperUtil.generatePage(()->tsWeekPlanDao.findMonthPointList(vo), page);
		if(CollectionUtil.listNotEmptyNotSizeZero(list.getList())){
			for(TsWeekPlanEntity entity:list.getList()){
				Map<String, String> map = new HashMap<>();
				map.put("fullName",entity.getFullName());
				map.put("userOrgName",entity.getUserOrgName());
				map.put("year",entity.getYear());
				int total=0;
				if(StringUtil.isNotEmpty(entity.getMonthJson())){
					// fastjson parses the stored text as a JSON array of strings; text that is not
					// such an array throws.
					List<String> monthValue = JSONArray.parseArray(entity.getMonthJson(), String.class);
					for(int i=0;i<monthValue.size();i++){
						if(StringUtil.isNotEmpty(monthValue.get(i))&&StringUtil.isNumeric(monthValue.get(i))){
							total+=Integer.valueOf(monthValue.get(i));
						}
						map.put(String.valueOf(i+1),monthValue.get(i));
					}
					map.put("total",total+"");
				}
				maps.add(map);
			}
		}
		return maps;
	}
	@Override
	public List<Map<String, String>> findWeekPointList(TsWeekPlanVo vo, Page page) {
		List<Map<String, String>> maps = new ArrayList<>();
		PageInfo<TsWeekPlanEntity> list = PageAutoHelperUtil.generatePage(()->tsWeekPlanDao.findWeekPointList(vo), page);
		if(CollectionUtil.listNotEmptyNotSizeZero(list.getList())){
			for(TsWeekPlanEntity entity:list.getList()){
				Map<String, String> map = new HashMap<>();
				map.put("fullName",entity.getFullName());
				map.put("userOrgName",entity.getUserOrgName());
				map.put("year",entity.getYear());
				int total=0;
				if(StringUtil.isNotEmpty(entity.getWeekJson())){
					List<String> monthValue = JSONArray.parseArray(entity.getWeekJson(), String.class);
					for(int i=0;i<monthValue.size();i++){
						if(StringUtil.isNotEmpty(monthValue.get(i))&&StringUtil.isNumeric(monthValue.get(i))){
							total+=Integer.valueOf(monthValue.get(i));
						}

						map.put(String.valueOf(i+1),monthValue.get(i));
					}
					map.put("total",total+"");
				}
				maps.add(map);
			}
		}
		return maps;
	}

	@Override
	public AjaxJson checkWeekList(List list) {
		AjaxJson ajaxJson = new AjaxJson();
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			for(int i=0;i<list.size();i++){
				WeekImportVo importVo = (WeekImportVo)list.get(i);
				if(StringUtil.isEmpty(importVo.getFullName())){
					ajaxJson.setErrMsg("第"+(i+1)+"行人员名字必须填写");
					return ajaxJson;
				}
				if(StringUtil.isEmpty(importVo.getUserName())){
					ajaxJson.setErrMsg("第"+(i+1)+"行人员账号必须填写");
					return ajaxJson;
				}
				if(StringUtil.isEmpty(importVo.getUserOrgCode())){
					ajaxJson.setErrMsg("第"+(i+1)+"行组织编码必须填写");
					return ajaxJson;
				}
				if(StringUtil.isEmpty(importVo.getUserOrgName())){
					ajaxJson.setErrMsg("第"+(i+1)+"行组织名称必须填写");
					return ajaxJson;
				}
			}
		}else{
			// An empty list is reported as an error rather than passing.
			ajaxJson.setErrMsg("导入数据不能为空");
			return ajaxJson;
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson saveWeekInfo(List list) {
		AjaxJson ajaxJson = new AjaxJson();
		for(WeekImportVo importVo:(List<WeekImportVo>)list){
			Example example = new Example(TsWeekPlanEntity.class);
			Example.Criteria criteria=example.createCriteria();
			criteria.andEqualTo("userName",importVo.getUserName());
			criteria.andEqualTo("userOrgCode",importVo.getUserOrgCode());
			criteria.andEqualTo("year",importVo.getYear());
			criteria.andEqualTo("type","0");
			//先删除，后增加
			tsWeekPlanDao.deleteByExample(example);
			TsWeekPlanEntity tsWeekPlanEntity = new TsWeekPlanEntity();
			tsWeekPlanEntity.setFullName(importVo.getFullName());
			tsWeekPlanEntity.setUserName(importVo.getUserName());
			tsWeekPlanEntity.setWeekJson(getWeekJson(importVo));
			// If this row appears in findMonthPointList or findMonthProgressList, the empty
			// monthJson makes them skip its numbered keys and totals.
			tsWeekPlanEntity.setMonthJson("");
			tsWeekPlanEntity.setType("0");
			tsWeekPlanEntity.setYear(importVo.getYear());
			tsWeekPlanEntity.setUserOrgCode(importVo.getUserOrgCode());
			tsWeekPlanEntity.setUserOrgName(importVo.getUserOrgName());
			tsWeekPlanDao.insert(tsWeekPlanEntity);
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson checkMonthList(List list) {
		AjaxJson ajaxJson = new AjaxJson();
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			for(int i=0;i<list.size();i++){
				MonthImportVo importVo = (MonthImportVo)list.get(i);
				if(StringUtil.isEmpty(importVo.getFullName())){
					ajaxJson.setErrMsg("第"+(i+1)+"行人员名字必须填写");
					return ajaxJson;
				}
				if(StringUtil.isEmpty(importVo.getUserName())){
					ajaxJson.setErrMsg("第"+(i+1)+"行人员账号必须填写");
					return ajaxJson;
				}
				if(StringUtil.isEmpty(importVo.getUserOrgCode())){
					ajaxJson.setErrMsg("第"+(i+1)+"行组织编码必须填写");
					return ajaxJson;
				}
				if(StringUtil.isEmpty(importVo.getUserOrgName())){
					ajaxJson.setErrMsg("第"+(i+1)+"行组织名称必须填写");
					return ajaxJson;
				}
			}
		}else{
			ajaxJson.setErrMsg("导入数据不能为空");
			return ajaxJson;
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson saveMonthInfo(List list) {
		AjaxJson ajaxJson = new AjaxJson();
		for(MonthImportVo importVo:(List<MonthImportVo>)list){
			Example example = new Example(TsWeekPlanEntity.class);
			Example.Criteria criteria=example.createCriteria();
			criteria.andEqualTo("userName",importVo.getUserName());
			criteria.andEqualTo("userOrgCode",importVo.getUserOrgCode());
			criteria.andEqualTo("year",importVo.getYear());
			criteria.andEqualTo("type","1");
			//先删除，后增加
			tsWeekPlanDao.deleteByExample(example);
			TsWeekPlanEntity tsWeekPlanEntity = new TsWeekPlanEntity();
			tsWeekPlanEntity.setFullName(importVo.getFullName());
			tsWeekPlanEntity.setUserName(importVo.getUserName());
			tsWeekPlanEntity.setMonthJson(getMonthJson(importVo));
			tsWeekPlanEntity.setWeekJson("");
			tsWeekPlanEntity.setType("1");
			tsWeekPlanEntity.setYear(importVo.getYear());
			tsWeekPlanEntity.setUserOrgCode(importVo.getUserOrgCode());
			tsWeekPlanEntity.setUserOrgName(importVo.getUserOrgName());
			tsWeekPlanDao.insert(tsWeekPlanEntity);
		}
		return ajaxJson;
	}

	/**
	 * Builds a twelve-element JSON string array from the getters week1 to week12 of MonthImportVo,
	 * storing blank values as "0". Example: week1 "5", week2 blank and the rest "2" give
	 * ["5","0","2",...,"2"]. findMonthProgressList reads position i as month i+1.
	 */
	private String getMonthJson(MonthImportVo importVo){
		List<String> strings = new ArrayList<>();
		strings.add(StringUtil.isEmpty(importVo.getWeek1())?"0":importVo.getWeek1());
		strings.add(StringUtil.isEmpty(importVo.getWeek2())?"0":importVo.getWeek2());
		strings.add(StringUtil.isEmpty(importVo.getWeek3())?"0":importVo.getWeek3());
		strings.add(StringUtil.isEmpty(importVo.getWeek4())?"0":importVo.getWeek4());
		strings.add(StringUtil.isEmpty(importVo.getWeek5())?"0":importVo.getWeek5());
		strings.add(StringUtil.isEmpty(importVo.getWeek6())?"0":importVo.getWeek6());
		strings.add(StringUtil.isEmpty(importVo.getWeek7())?"0":importVo.getWeek7());
		strings.add(StringUtil.isEmpty(importVo.getWeek8())?"0":importVo.getWeek8());
		strings.add(StringUtil.isEmpty(importVo.getWeek9())?"0":importVo.getWeek9());
		strings.add(StringUtil.isEmpty(importVo.getWeek10())?"0":importVo.getWeek10());
		strings.add(StringUtil.isEmpty(importVo.getWeek11())?"0":importVo.getWeek11());
		strings.add(StringUtil.isEmpty(importVo.getWeek12())?"0":importVo.getWeek12());
		return JSON.toJSONString(strings);
	}
	/**
	 * Builds the 52-element array the same way. Position i holds week i+1, which
	 * findWeekProgressList pairs with the WEEK_OF_YEAR count for that number.
	 */
	private String getWeekJson(WeekImportVo importVo){
		List<String> strings = new ArrayList<>();
		strings.add(StringUtil.isEmpty(importVo.getWeek1())?"0":importVo.getWeek1());
		strings.add(StringUtil.isEmpty(importVo.getWeek2())?"0":importVo.getWeek2());
		strings.add(StringUtil.isEmpty(importVo.getWeek3())?"0":importVo.getWeek3());
		strings.add(StringUtil.isEmpty(importVo.getWeek4())?"0":importVo.getWeek4());
		strings.add(StringUtil.isEmpty(importVo.getWeek5())?"0":importVo.getWeek5());
		strings.add(StringUtil.isEmpty(importVo.getWeek6())?"0":importVo.getWeek6());
		strings.add(StringUtil.isEmpty(importVo.getWeek7())?"0":importVo.getWeek7());
		strings.add(StringUtil.isEmpty(importVo.getWeek8())?"0":importVo.getWeek8());
		strings.add(StringUtil.isEmpty(importVo.getWeek9())?"0":importVo.getWeek9());
		strings.add(StringUtil.isEmpty(importVo.getWeek10())?"0":importVo.getWeek10());
		strings.add(StringUtil.isEmpty(importVo.getWeek11())?"0":importVo.getWeek11());
		strings.add(StringUtil.isEmpty(importVo.getWeek12())?"0":importVo.getWeek12());
		strings.add(StringUtil.isEmpty(importVo.getWeek13())?"0":importVo.getWeek13());
		strings.add(StringUtil.isEmpty(importVo.getWeek14())?"0":importVo.getWeek14());
		strings.add(StringUtil.isEmpty(importVo.getWeek15())?"0":importVo.getWeek15());
		strings.add(StringUtil.isEmpty(importVo.getWeek16())?"0":importVo.getWeek16());
		strings.add(StringUtil.isEmpty(importVo.getWeek17())?"0":importVo.getWeek17());
		strings.add(StringUtil.isEmpty(importVo.getWeek18())?"0":importVo.getWeek18());
		strings.add(StringUtil.isEmpty(importVo.getWeek19())?"0":importVo.getWeek19());
		strings.add(StringUtil.isEmpty(importVo.getWeek20())?"0":importVo.getWeek20());
		strings.add(StringUtil.isEmpty(importVo.getWeek21())?"0":importVo.getWeek21());
		strings.add(StringUtil.isEmpty(importVo.getWeek22())?"0":importVo.getWeek22());
		strings.add(StringUtil.isEmpty(importVo.getWeek23())?"0":importVo.getWeek23());
		strings.add(StringUtil.isEmpty(importVo.getWeek24())?"0":importVo.getWeek24());
		strings.add(StringUtil.isEmpty(importVo.getWeek25())?"0":importVo.getWeek25());
		strings.add(StringUtil.isEmpty(importVo.getWeek26())?"0":importVo.getWeek26());
		strings.add(StringUtil.isEmpty(importVo.getWeek27())?"0":importVo.getWeek27());
		strings.add(StringUtil.isEmpty(importVo.getWeek28())?"0":importVo.getWeek28());
		strings.add(StringUtil.isEmpty(importVo.getWeek29())?"0":importVo.getWeek29());
		strings.add(StringUtil.isEmpty(importVo.getWeek30())?"0":importVo.getWeek30());
		strings.add(StringUtil.isEmpty(importVo.getWeek31())?"0":importVo.getWeek31());
		strings.add(StringUtil.isEmpty(importVo.getWeek32())?"0":importVo.getWeek32());
		strings.add(StringUtil.isEmpty(importVo.getWeek33())?"0":importVo.getWeek33());
		strings.add(StringUtil.isEmpty(importVo.getWeek34())?"0":importVo.getWeek34());
		strings.add(StringUtil.isEmpty(importVo.getWeek35())?"0":importVo.getWeek35());
		strings.add(StringUtil.isEmpty(importVo.getWeek36())?"0":importVo.getWeek36());
		strings.add(StringUtil.isEmpty(importVo.getWeek37())?"0":importVo.getWeek37());
		strings.add(StringUtil.isEmpty(importVo.getWeek38())?"0":importVo.getWeek38());
		strings.add(StringUtil.isEmpty(importVo.getWeek39())?"0":importVo.getWeek39());
		strings.add(StringUtil.isEmpty(importVo.getWeek40())?"0":importVo.getWeek40());
		strings.add(StringUtil.isEmpty(importVo.getWeek41())?"0":importVo.getWeek41());
		strings.add(StringUtil.isEmpty(importVo.getWeek42())?"0":importVo.getWeek42());
		strings.add(StringUtil.isEmpty(importVo.getWeek43())?"0":importVo.getWeek43());
		strings.add(StringUtil.isEmpty(importVo.getWeek44())?"0":importVo.getWeek44());
		strings.add(StringUtil.isEmpty(importVo.getWeek45())?"0":importVo.getWeek45());
		strings.add(StringUtil.isEmpty(importVo.getWeek46())?"0":importVo.getWeek46());
		strings.add(StringUtil.isEmpty(importVo.getWeek47())?"0":importVo.getWeek47());
		strings.add(StringUtil.isEmpty(importVo.getWeek48())?"0":importVo.getWeek48());
		strings.add(StringUtil.isEmpty(importVo.getWeek49())?"0":importVo.getWeek49());
		strings.add(StringUtil.isEmpty(importVo.getWeek50())?"0":importVo.getWeek50());
		strings.add(StringUtil.isEmpty(importVo.getWeek51())?"0":importVo.getWeek51());
		strings.add(StringUtil.isEmpty(importVo.getWeek52())?"0":importVo.getWeek52());
		return JSON.toJSONString(strings);
	}

	@Override
	public List<Map<String, String>> findWeekProgressList(TsWeekPlanVo vo, Page page) {
		List<Map<String, String>> maps = new ArrayList<>();
		if(StringUtil.isEmpty(vo.getYear())){
			vo.setYear(new SimpleDateFormat("yyyy").format(new Date()));
		}
		List<VisitInfoEntity> visitInfoEntities = visitInfoDao.selectInfoList(vo);
		Map<String, Map<String, Integer>> coverMap = coverVisitInfo(visitInfoEntities);
		PageInfo<TsWeekPlanEntity> list = PageAutoHelperUtil.generatePage(()->tsWeekPlanDao.findWeekPointList(vo), page);
		if(CollectionUtil.listNotEmptyNotSizeZero(list.getList())){
			for(TsWeekPlanEntity entity:list.getList()){
				Map<String, String> map = new HashMap<>();
				map.put("fullName",entity.getFullName());
				map.put("userOrgName",entity.getUserOrgName());
				map.put("year",entity.getYear());
				int total=0;
				int realTotal=0;
				Map<String, Integer> weekValueMap = coverMap.get(entity.getFullName()+"-"+entity.getYear());
				// With no visits for this person and year, an empty map makes every actual count
				// 0.
				if(weekValueMap==null){
					weekValueMap=new HashMap<>();
				}
				if(StringUtil.isNotEmpty(entity.getWeekJson())){
					List<String> monthValue = JSONArray.parseArray(entity.getWeekJson(), String.class);
					for(int i=0;i<monthValue.size();i++){
						if(StringUtil.isNotEmpty(monthValue.get(i))&&StringUtil.isNumeric(monthValue.get(i))){
							total+=Integer.valueOf(monthValue.get(i));
						}
						// Each week i+1 gets three keys: point_ holds the raw target, real_ the
						// visit count and ratio_ their quotient. Only positions present in the
						// target array are read, so counts under higher week numbers, such as 53,
						// never appear.
						map.put("point_"+String.valueOf(i+1),monthValue.get(i));
						Integer realValue = weekValueMap.get(String.valueOf(i + 1)) == null ? 0 : weekValueMap.get(String.valueOf(i + 1));
						realTotal+=realValue;
						map.put("real_"+String.valueOf(i+1),realValue==null?"0":realValue+"");
						// A target that is not a whole number (blank, text) or that is zero writes
						// ratio "0" instead of dividing, as the total above skips such a target.
						if(!StringUtil.isNumeric(monthValue.get(i))||new BigDecimal(monthValue.get(i)).signum()==0){
							map.put("ratio_"+String.valueOf(i+1),"0");
						}else{
							// The ratio keeps one decimal place, rounded half up. Example: 3
							// actual visits against a target of 4 gives "0.8", and 9 against 4
							// gives "2.3".
							BigDecimal bigDecimal = new BigDecimal(realValue).divide(new BigDecimal(monthValue.get(i)), 1, RoundingMode.HALF_UP);
							map.put("ratio_"+String.valueOf(i+1),bigDecimal.toPlainString());
						}

					}
					// pointTotal, realTotal and pointRatio are written only when weekJson is not
					// empty. realTotal sums the actual counts over all listed weeks, including
					// weeks whose target was left out of total.
					map.put("pointTotal",total+"");
					map.put("realTotal",realTotal+"");
					if(total!=0){
						// Same one-decimal division as the per-week ratio: realTotal 7 over
						// pointTotal 10 yields "0.7", 25 over 10 yields "2.5". The total!=0 guard
						// avoids an ArithmeticException on division by zero.
						map.put("pointRatio",new BigDecimal(realTotal).divide(new BigDecimal(total),1, RoundingMode.HALF_UP).toPlainString());
					}else {
						map.put("pointRatio","0");
					}
				}
				maps.add(map);
			}
		}
		return maps;
	}

	/**
	 * Counts visit-info rows per createName and year, then per week number. Example: createName
	 * "A" with visits on 2024-01-02 and 2024-01-03 gives {"A-2024": {"1": 2}}. The year is the
	 * text before the first '-' of visitDate while the week comes from Calendar, so a
	 * late-December date that Calendar puts in week 1 counts as week 1 of the date's own year.
	 */
	private  Map<String, Map<String, Integer>> coverVisitInfo(List<VisitInfoEntity> list){
		Map<String, Map<String, Integer>> map = new HashMap<>();
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			for(VisitInfoEntity visitInfoEntity:list){
				String createName = visitInfoEntity.getCreateName();
				String year = visitInfoEntity.getVisitDate().split("-")[0];
				String key=createName+"-"+year;
				// Both branches amount to adding one to the count for this key and week.
				if(map.containsKey(key)){
					Map<String, Integer> valueMap = map.get(key);
					//这里是自然周
					String valueKey = getWeekOfYearIndex(visitInfoEntity.getVisitDate())+"";
					if(valueMap.containsKey(valueKey)){
						Integer count = valueMap.get(valueKey)==null?0:valueMap.get(valueKey);
						valueMap.put(valueKey,count+1);
					}else{
						valueMap.put(valueKey,1);
					}
				}else{
					Map<String, Integer> valueMap = new HashMap<>();
					valueMap.put(getWeekOfYearIndex(visitInfoEntity.getVisitDate())+"",1);
					map.put(key,valueMap);
				}
			}
		}
		return map;
	}
	/**
	 * Same grouping as coverVisitInfo, but the inner key is the month from 1 to 12; for example,
	 * 2024-03-05 adds one under "3".
	 */
	private  Map<String, Map<String, Integer>> coverVisitMonthInfo(List<VisitInfoEntity> list){
		Map<String, Map<String, Integer>> map = new HashMap<>();
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			for(VisitInfoEntity visitInfoEntity:list){
				String createName = visitInfoEntity.getCreateName();
				String year = visitInfoEntity.getVisitDate().split("-")[0];
				String key=createName+"-"+year;
				if(map.containsKey(key)){
					Map<String, Integer> valueMap = map.get(key);
					//这里是月份
					String valueKey = getMonthOfYearIndex(visitInfoEntity.getVisitDate())+"";
					if(valueMap.containsKey(valueKey)){
						Integer count = valueMap.get(valueKey)==null?0:valueMap.get(valueKey);
						valueMap.put(valueKey,count+1);
					}else{
						valueMap.put(valueKey,1);
					}
				}else{
					Map<String, Integer> valueMap = new HashMap<>();
					valueMap.put(getMonthOfYearIndex(visitInfoEntity.getVisitDate())+"",1);
					map.put(key,valueMap);
				}
			}
		}
		return map;
	}

	/**
	 * Parses a yyyy-MM-dd string and returns Calendar.WEEK_OF_YEAR with Monday as the first day,
	 * while the minimal days of the first week come from the default locale. A string that fails
	 * to parse only prints the stack trace, leaving date null, and Calendar.setTime then throws
	 * NullPointerException.
	 */
	private int getWeekOfYearIndex(String today) {

		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(today);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		// 设置周一为一周的第一天
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		calendar.setTime(date);
		return calendar.get(Calendar.WEEK_OF_YEAR);

	}
	/**
	 * Calendar.MONTH counts January as 0, hence the +1, so "2024-12-31" returns 12. A parse
	 * failure behaves as in getWeekOfYearIndex.
	 */
	private int getMonthOfYearIndex(String today) {

		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(today);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.MONTH)+1;

	}

	@Override
	public List<Map<String, String>> findMonthProgressList(TsWeekPlanVo vo, Page page) {
		List<Map<String, String>> maps = new ArrayList<>();
		if(StringUtil.isEmpty(vo.getYear())){
			vo.setYear(new SimpleDateFormat("yyyy").format(new Date()));
		}
		List<VisitInfoEntity> visitInfoEntities = visitInfoDao.selectInfoList(vo);
		Map<String, Map<String, Integer>> coverMap = coverVisitMonthInfo(visitInfoEntities);
		PageInfo<TsWeekPlanEntity> list = PageAutoHelperUtil.generatePage(()->tsWeekPlanDao.findMonthPointList(vo), page);
		if(CollectionUtil.listNotEmptyNotSizeZero(list.getList())){
			for(TsWeekPlanEntity entity:list.getList()){
				Map<String, String> map = new HashMap<>();
				map.put("fullName",entity.getFullName());
				map.put("userOrgName",entity.getUserOrgName());
				map.put("year",entity.getYear());
				int total=0;
				int realTotal=0;
				Map<String, Integer> weekValueMap = coverMap.get(entity.getFullName()+"-"+entity.getYear());
				if(weekValueMap==null){
					weekValueMap=new HashMap<>();
				}
				if(StringUtil.isNotEmpty(entity.getMonthJson())){
					List<String> monthValue = JSONArray.parseArray(entity.getMonthJson(), String.class);
					for(int i=0;i<monthValue.size();i++){
						if(StringUtil.isNotEmpty(monthValue.get(i))&&StringUtil.isNumeric(monthValue.get(i))){
							total+=Integer.valueOf(monthValue.get(i));
						}
						map.put("point_"+String.valueOf(i+1),monthValue.get(i));
						Integer realValue = weekValueMap.get(String.valueOf(i + 1)) == null ? 0 : weekValueMap.get(String.valueOf(i + 1));
						realTotal+=realValue;
						map.put("real_"+String.valueOf(i+1),realValue==null?"0":realValue+"");
						// Example: a target of "4" with 6 visits gives ratio "1.5", while a target
						// of "0" gives "0" without dividing.
						if(!StringUtil.isNumeric(monthValue.get(i))||new BigDecimal(monthValue.get(i)).signum()==0){
							map.put("ratio_"+String.valueOf(i+1),"0");
						}else{
							BigDecimal bigDecimal = new BigDecimal(realValue).divide(new BigDecimal(monthValue.get(i)), 1, RoundingMode.HALF_UP);
							map.put("ratio_"+String.valueOf(i+1),bigDecimal.toPlainString());
						}

					}
					map.put("pointTotal",total+"");
					map.put("realTotal",realTotal+"");
					if(total!=0){
						map.put("pointRatio",new BigDecimal(realTotal).divide(new BigDecimal(total),1, RoundingMode.HALF_UP).toPlainString());
					}else {
						map.put("pointRatio","0");
					}
				}
				maps.add(map);
			}
		}
		return maps;
	}

}
