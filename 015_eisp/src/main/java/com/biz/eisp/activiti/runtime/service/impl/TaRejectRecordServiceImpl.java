/*
 * Records workflow rejections and lets users page through them and mark them read. Both save paths
 * load a prefilled record for the process instance, stamp the rejecting position and name, set
 * read status 0, convert the record to an entity and insert it. They differ only in where the
 * rejecter comes from: the logged-in session via ResourceService, or a remote lookup of the user
 * on a position. The class-level @Transactional makes each public method one transaction, so a
 * runtime exception rolls back its write.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjDao;
import com.biz.eisp.activiti.runtime.dao.TaRejectRecordDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaRejectRecordEntity;
import com.biz.eisp.activiti.runtime.service.TaRejectRecordService;
import com.biz.eisp.activiti.runtime.transformer.TaRejectRecordVoToTaRejectRecordEntity;
import com.biz.eisp.activiti.runtime.vo.TaRejectRecordVo;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.util.ResourceService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taRejectRecordService")
@Transactional
public class TaRejectRecordServiceImpl implements TaRejectRecordService {

	
	@Autowired
	private TaRejectRecordDao taRejectRecordDao;
	
	@Autowired
	private TaBaseBusinessObjDao taBaseBusinessObjDao;
	
	@Autowired
	private ResourceService resource;
	
	@Autowired
	private TmUserFeign tmUserFeign;
	
	/**
	 * 保存驳回记录，驳回人取当前登录用户
	 * @param processInstanceId 流程实例id
	 **/
	@Override
	public void saveTaRejectRecord(String processInstanceId) {
		// Only the first row is used. An empty list makes get(0) throw IndexOutOfBoundsException,
		// so the process instance must resolve to at least one row.
		List<TaRejectRecordVo> taRejectRecordVoList = taRejectRecordDao.getTaRejectRecordVo(processInstanceId);
		TaRejectRecordVo taRejectRecordVo = taRejectRecordVoList.get(0);
		taRejectRecordVo.setRejectPositionCode(resource.getCurrPosition().getPositionCode());
		taRejectRecordVo.setRejectPositionName(resource.getCurrPosition().getPositionName());
		taRejectRecordVo.setRejectUserName(resource.getUserVo().getFullname());
		taRejectRecordVo.setReadStatus(0);
		// insertSelective writes only non-null properties, so columns left null keep their
		// database defaults.
		TaRejectRecordEntity entity = new TaRejectRecordVoToTaRejectRecordEntity(taRejectRecordDao).apply(taRejectRecordVo);
		taRejectRecordDao.insertSelective(entity);
	}
	
	/**
	 * 保存驳回记录，驳回人取指定职位上的用户
	 * @param processInstanceId 流程实例id
	 * @param positionId 职位id
	 **/
	@Override
	public void saveTaRejectRecord(String processInstanceId, String positionId) {
		// The remote lookup runs first, and its getObj() must be non-null. Here the stored name is
		// the user's username, whereas the other overload stores the full name.
		TmUserVo userVo = tmUserFeign.findPositionUser(positionId).getObj();
		List<TaRejectRecordVo> taRejectRecordVoList = taRejectRecordDao.getTaRejectRecordVo(processInstanceId);
		TaRejectRecordVo taRejectRecordVo = taRejectRecordVoList.get(0);
		taRejectRecordVo.setRejectPositionCode(userVo.getPosCode());
		taRejectRecordVo.setRejectPositionName(userVo.getPosName());
		taRejectRecordVo.setRejectUserName(userVo.getUsername());
		taRejectRecordVo.setReadStatus(0);
		TaRejectRecordEntity entity = new TaRejectRecordVoToTaRejectRecordEntity(taRejectRecordDao).apply(taRejectRecordVo);
		taRejectRecordDao.insertSelective(entity);
	}
	
	@Override
	public AjaxJson<TaRejectRecordEntity> findMyRejectTaskList(TaRejectRecordVo taRejectRecordVo, Page page) {
		PageInfo<TaRejectRecordEntity> infoList;
		// With no assignees given, this falls back to a query by example. A probe entity with id
		// "-1", plus the view status if one is supplied, has its non-null fields used as equality
		// conditions by select.
		if (!CollectionUtil.listNotEmptyNotSizeZero(taRejectRecordVo.getAssigneeList())) {
			TaRejectRecordEntity record = new TaRejectRecordEntity();
			record.setId("-1");
			if (StringUtil.isNotEmpty(taRejectRecordVo.getViewStatus())) {
				// viewStatus arrives as a string, so a non-numeric value makes Integer.valueOf
				// throw NumberFormatException.
				record.setViewStatus(Integer.valueOf(taRejectRecordVo.getViewStatus()));//条件查询	
			}
			infoList = PageAutoHelperUtil.generatePage(() -> taRejectRecordDao.select(record), page);
			if (CollectionUtil.listNotEmptyNotSizeZero(infoList.getList())) {
				List<TaRejectRecordEntity> list = infoList.getList();
				// Each row on the page costs one extra primary-key query to fill businessObjNum.
				// Rows whose business object is not found keep it unset.
				for (TaRejectRecordEntity entity : list) {
					TaBaseBusinessObjEntity taBaseBusinessObj = (TaBaseBusinessObjEntity)taBaseBusinessObjDao.selectByPrimaryKey(entity.getBusinessObjId());
					if (null != taBaseBusinessObj) {
						entity.setBusinessObjNum(taBaseBusinessObj.getNum());
					}
				}
				infoList.setList(list);
			}
		}else {
			// With assignees present, the DAO's own query takes the whole vo as its filter, and
			// PageAutoHelperUtil applies the requested page to it.
			infoList = PageAutoHelperUtil.generatePage(() -> taRejectRecordDao.findMyRejectTaskList(taRejectRecordVo), page);
		}
		AjaxJson<TaRejectRecordEntity> result = new AjaxJson<TaRejectRecordEntity>();
		result.setPageInfo(infoList);
		return result;
	}

	@Override
	public void updateTaRejectRecordStatus(String id) {
		// The id must exist, because the loaded entity is dereferenced. The selective update then
		// writes read status 1 together with the other loaded non-null fields.
		TaRejectRecordEntity entity = taRejectRecordDao.selectByPrimaryKey(id);
		entity.setReadStatus(1);
		taRejectRecordDao.updateByPrimaryKeySelective(entity);
	}

}
