/*
 * Stores position-category relations, with each public call running in a Spring transaction. Saves
 * and loads convert between Vo and entity using the transformer classes, and each transformer is
 * handed this service. Grid queries go straight to the DAO. Deletion removes every listed id, and
 * a missing id turns the whole call into a rolled-back failure.
 */
package com.biz.eisp.mdm.relation.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.relation.dao.TmPositionCategoryRelationDao;
import com.biz.eisp.mdm.relation.entity.TmPositionCategoryRelationEntity;
import com.biz.eisp.mdm.relation.service.TmPositionCategoryRelationService;
import com.biz.eisp.mdm.relation.transformer.TmPositionCategoryRelationEntityToTmPositionCategoryRelationVo;
import com.biz.eisp.mdm.relation.transformer.TmPositionCategoryRelationVoToTmPositionCategoryRelationEntity;
import com.biz.eisp.mdm.relation.vo.TmPositionCategoryRelationVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("tmPositionCategoryRelationService")
@Transactional
public class TmPositionCategoryRelationServiceImpl extends  BaseServiceImpl implements TmPositionCategoryRelationService{

	@Autowired
	private TmPositionCategoryRelationDao tmPositionCategoryRelationDao;

	@Override
	public String saveOrUpdate(TmPositionCategoryRelationVo ic) {
		TmPositionCategoryRelationEntity icon = null;
		TmPositionCategoryRelationVoToTmPositionCategoryRelationEntity transForm = new TmPositionCategoryRelationVoToTmPositionCategoryRelationEntity(this);
		icon = transForm.apply(ic);
		// The converted entity goes to the inherited entity-level saveOrUpdate; this Vo overload
		// only converts, then returns a fixed success text.
		this.saveOrUpdate(icon);
		return "操作成功";
	}

	@Override
	public TmPositionCategoryRelationVo getTmPositionCategoryRelationById(
			String id) {
		TmPositionCategoryRelationEntity ie = this.get(TmPositionCategoryRelationEntity.class, id);
		// An unknown id gives null rather than an exception, so callers must check the result.
		if(ie!=null){
			TmPositionCategoryRelationEntityToTmPositionCategoryRelationVo trans = new TmPositionCategoryRelationEntityToTmPositionCategoryRelationVo(this);
			return trans.apply(ie);
		}else{
			return null;
		}
	}

	@Override
	public List<TmPositionCategoryRelationVo> findTmPositionCategoryRelationMainGrid(
			TmPositionCategoryRelationVo tmPositionCategoryRelationVo, Page page) {
	    return tmPositionCategoryRelationDao.findTmPositionCategoryRelationList(tmPositionCategoryRelationVo, page);
	}

	@Override
	public AjaxJson delTmPositionCategoryRelation(String ids) {
		AjaxJson j = new AjaxJson();
		// Ids are split on commas, so "a,b" gives two lookups and "a,b," also gives two, since
		// trailing empty parts are dropped. A null string throws NullPointerException before
		// anything is deleted.
		String[] iconIds = ids.split(",");
		for (String id : iconIds) {
			TmPositionCategoryRelationEntity tmPositionCategoryRelationEntity = get(TmPositionCategoryRelationEntity.class, id);
			if(tmPositionCategoryRelationEntity !=null){
				// Stops at the first id with no record. Ids deleted before it are rolled back, since
				// the transaction is marked rollback-only before returning.
				delete(tmPositionCategoryRelationEntity);
			}else{
				// This needs the transaction opened by the class-level @Transactional; Spring
				// throws NoTransactionException when none is active.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
		}
		j.setMsg("删除成功！");
		return  j;
	}
}
