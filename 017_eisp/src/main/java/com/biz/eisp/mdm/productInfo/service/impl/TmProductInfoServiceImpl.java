/*
 * Implements product info persistence as a transactional Spring service. Saving converts the VO to
 * an entity, stamps the creator and updater from the current user, and wraps the write in optional
 * before and after hooks. Deleting and enabling or disabling load the entity by id first and then
 * call the matching after hook. The grid query is built either by an optional extension bean or
 * from the dynamic table config plus a dictionary-mapped order by, and is then run through
 * TmProductInfoDao.
 */
package com.biz.eisp.mdm.productInfo.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.biz.eisp.mdm.productInfo.dao.TmProductInfoDao;
import com.biz.eisp.mdm.productInfo.entity.TmProductInfoEntity;
import com.biz.eisp.mdm.productInfo.service.TmProductExtendService;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoFindProductInfoMainGridExtend;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoService;
import com.biz.eisp.mdm.productInfo.transformer.TmProductInfoEntityToTmProductInfoVo;
import com.biz.eisp.mdm.productInfo.transformer.TmProductInfoVoToTmProductInfoEntity;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("tmProductInfoService")
@Transactional
public class TmProductInfoServiceImpl extends BaseServiceImpl implements TmProductInfoService {
	
	@Autowired
	private TmProductInfoDao tmProductInfoDao;
	
	/**
	 * These beans are optional: when one is absent its field stays null, so the default grid query
	 * is used and the hooks are skipped.
	 */
	@Autowired(required=false)
	private TmProductInfoFindProductInfoMainGridExtend tmProductInfoFindProductInfoMainGridExtend;
	
	@Autowired(required=false)
	private TmProductExtendService tmProductExtendService;

	@Override
	public String saveOrUpdateProductInfo(TmProductInfoVo tmProductInfoVo) {
		UserRedis userRedis = UserRedis.of(UserUtils.getUser());
		Date date = new Date();
		
		TmProductInfoEntity tmProductInfoEntity = null;
		
		TmProductInfoVoToTmProductInfoEntity transForm = new TmProductInfoVoToTmProductInfoEntity(this);
		tmProductInfoEntity = transForm.apply(tmProductInfoVo);
		
		// An empty id means a new record, so the create fields are set only then. The update
		// fields are set every time, and both come from the same Date, so a new row has equal
		// create and update dates.
		if(StringUtil.isEmpty(tmProductInfoEntity.getId())){
			tmProductInfoEntity.setCreateBy(userRedis.getUsername());
			tmProductInfoEntity.setCreateName(userRedis.getRealname());
			tmProductInfoEntity.setCreateDate(date);
		}
		
		tmProductInfoEntity.setUpdateBy(userRedis.getUsername());
		tmProductInfoEntity.setUpdateName(userRedis.getRealname());
		tmProductInfoEntity.setUpdateDate(date);
		
		// saveBefor runs after the VO has already been converted and the entity stamped, and it
		// receives the VO, not the entity.
		if(StringUtil.isNotEmpty(tmProductExtendService)) {
			tmProductExtendService.saveBefor(tmProductInfoVo);
		}
		
		saveOrUpdate(tmProductInfoEntity);
		
		if(StringUtil.isNotEmpty(tmProductExtendService)) {
			tmProductExtendService.saveAfter(tmProductInfoEntity);
		}
		
		return "操作成功";
	}

	@Override
	public TmProductInfoVo getProductInfoById(String productInfoId) {
		// Returns null when no row has this id.
		TmProductInfoEntity ie = get(TmProductInfoEntity.class, productInfoId);
		if(ie != null){
			TmProductInfoEntityToTmProductInfoVo trans = new TmProductInfoEntityToTmProductInfoVo(this);
			return  trans.apply(ie);
		}
		return null;
	}
	
	@Override
	public List<TmProductInfoVo> findProductInfoMainGrid(TmProductInfoVo tmProductInfoVo, Page page) {
		String sql = "";
		// An extension bean replaces both the dynamic query and the sort clause.
		if(tmProductInfoFindProductInfoMainGridExtend != null){
			sql =tmProductInfoFindProductInfoMainGridExtend.buildSearchSql(tmProductInfoVo);
		}else{
			sql =DynamicConfigUtil.getInstance().buildQuerySql(Globals.TABLE_PRODUCT_INFO,tmProductInfoVo);
			sql = appendProductInfoCondition(sql,tmProductInfoVo,Globals.TABLE_PRODUCT_INFO);
		}
		return tmProductInfoDao.findTmProductInfoList(tmProductInfoVo,page,sql);
	}
	
	/**
	 * Appends an order by only when sort maps to a dictionary column. Example: sort
	 * productInfoCode with order ' DESC ' looks up the entry table+'_' under Globals.mdm_table,
	 * then that entry's child with code productInfoCode, giving ' order by <its dictValue> DESC'.
	 * The sort text itself never enters the SQL.
	 */
	public String appendProductInfoCondition(String sql,TmProductInfoVo vo,String table){
		String orderSql ="";
		// only a plain sort direction may be appended to the sql
		if(StringUtil.isNotBlank(vo.getSort()) && StringUtil.isNotBlank(vo.getOrder())
				&& ("asc".equalsIgnoreCase(vo.getOrder().trim()) || "desc".equalsIgnoreCase(vo.getOrder().trim()))){
			 KnlDictDataEntity knlDictDataEntity =DictUtil.getDicData(Globals.mdm_table, table+"_");
			 if(knlDictDataEntity!=null && StringUtil.isNotBlank(knlDictDataEntity.getDictCode())){
				 KnlDictDataEntity tagerEntity =DictUtil.getDictByParentIdAndDictCode(knlDictDataEntity.getId(), vo.getSort());
				 // A sort key without a dictionary child entry leaves tagerEntity null and
				 // appends no order by.
				 if(tagerEntity!=null && StringUtil.isNotBlank(tagerEntity.getDictValue())){
					 String c =tagerEntity.getDictValue();
					 orderSql = " order by "+c+" "+vo.getOrder().trim();
				 }
			 }
		}
		sql=sql+orderSql;
	    return sql;
	}

	@Override
	public List<TmProductInfoVo> getTmProductInfoList(TmProductInfoVo tmProductInfoVo) {
		return tmProductInfoDao.getTmProductInfoList(tmProductInfoVo);
	}

	/**
	 * Deletes ids separated by commas one by one; an unknown id stops the loop, reports failure
	 * and rolls back the earlier deletions of the same call.
	 */
	@Override
	public AjaxJson delProductInfo(String ids) {
		AjaxJson j = new AjaxJson();
		String[] iconIds = ids.split(",");
		for (String id : iconIds) {
			TmProductInfoEntity tmProductInfoEntity = get(TmProductInfoEntity.class, id);
			if(tmProductInfoEntity == null){
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
			// The after-delete hook runs for each entity, inside the same transaction, before the
			// next id is processed.
			delete(tmProductInfoEntity);
			if(StringUtil.isNotEmpty(tmProductExtendService)) {
				tmProductExtendService.delAfter(tmProductInfoEntity);
			}
		}
		j.setMsg("删除成功！");
		return j;
	}

	@Override
	public AjaxJson startOrStop(TmProductInfoVo tmProductInfoVo) {
		AjaxJson j = new AjaxJson();
		// Looks up the stored record by the VO id; a missing record throws BusinessException.
		TmProductInfoEntity tmProductInfoEntity = get(TmProductInfoEntity.class, tmProductInfoVo.getId());
		if (StringUtil.isNotEmpty(tmProductInfoEntity)) {
			// Statuses are compared as strings. Requesting the current status returns failure with
			// a message naming it: enable when the request equals Globals.ZERO, disable otherwise.
			if (tmProductInfoEntity.getEnableStatus().toString().equals(tmProductInfoVo.getEnableStatus().toString())) {
				j.setSuccess(false);
				String fg = Globals.ZERO.equals(tmProductInfoVo.getEnableStatus()) ? "启用" : "停用";
				j.setMsg("该数据状态已经为" + fg + "，无需再次操作");
			} else {
				tmProductInfoEntity.setEnableStatus(tmProductInfoVo.getEnableStatus());
				updateEntity(tmProductInfoEntity);
			}
			// The after hook runs in both branches, even when nothing was updated.
			if(StringUtil.isNotEmpty(tmProductExtendService)) {
				tmProductExtendService.startOrStopAfter(tmProductInfoVo);
			}
		} else {
			throw new BusinessException("未找到该纪录");
		}
		return j;
	}

}
