/*
 * Stores product-position relations, with each public call running in a Spring transaction. Saves
 * and loads convert between Vo and entity using the transformer classes, which are given this
 * service. Grid queries go straight to the DAO. Deletion stops at the first missing id and rolls
 * back, and the import entry point reuses the ordinary save.
 */
package com.biz.eisp.mdm.relation.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.relation.dao.TmProductPositionDao;
import com.biz.eisp.mdm.relation.entity.TmProductPositionEntity;
import com.biz.eisp.mdm.relation.service.TmProductPositionService;
import com.biz.eisp.mdm.relation.transformer.TmProductPositionEntityToTmProductPositionVo;
import com.biz.eisp.mdm.relation.transformer.TmProductPositionVoToTmProductPositionEntity;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("tmProductPositionService")
@Transactional
public class TmProductPositionServiceImpl extends  BaseServiceImpl implements TmProductPositionService{

	@Autowired
	private TmProductPositionDao tmProductPositionDao;

	@Override
	public String saveOrUpdate(TmProductPositionVo ic) {
		TmProductPositionEntity icon = null;
		TmProductPositionVoToTmProductPositionEntity transForm = new TmProductPositionVoToTmProductPositionEntity(this);
		icon = transForm.apply(ic);
		// The entity goes to the inherited entity-level saveOrUpdate; this overload only converts
		// and returns fixed text.
		this.saveOrUpdate(icon);
		return "操作成功";
	}

	@Override
	public TmProductPositionVo getTmProductPositionById(
			String id) {
		TmProductPositionEntity ie = this.get(TmProductPositionEntity.class, id);
		// A missing id gives null instead of an exception.
		if(ie!=null){
			TmProductPositionEntityToTmProductPositionVo trans = new TmProductPositionEntityToTmProductPositionVo(this);
			return trans.apply(ie);
		}else{
			return null;
		}
	}

	@Override
	public List<TmProductPositionVo> findTmProductPositionMainGrid(
			TmProductPositionVo tmProductPositionVo, Page page) {
	    return tmProductPositionDao.findTmProductPositionList(tmProductPositionVo, page);
	}

	@Override
	public AjaxJson delTmProductPosition(String ids) {
		AjaxJson j = new AjaxJson();
		// Splitting "a,b" gives two lookups; a null ids string throws NullPointerException before
		// any deletion.
		String[] iconIds = ids.split(",");
		for (String id : iconIds) {
			TmProductPositionEntity tmProductPositionEntity = get(TmProductPositionEntity.class, id);
			if(tmProductPositionEntity !=null){
				// The loop ends at the first unknown id. Earlier deletions are rolled back, because
				// the transaction is marked rollback-only before returning.
				delete(tmProductPositionEntity);
			}else{
				j.setMsg("删除失败！");
				j.setSuccess(false);
				// The transaction must be active here; the class-level @Transactional provides it,
				// or Spring throws NoTransactionException.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return j;
			}
		}
		j.setMsg("删除成功！");
		return  j;
	}

	@Override
	public String saveImportProductPosition(TmProductPositionVo tmProductPositionVo) {
		// A self-call to the Vo save, so it stays in the transaction opened for this method and
		// adds no import-specific checks.
		this.saveOrUpdate(tmProductPositionVo);
		return "操作成功";
	}
}
