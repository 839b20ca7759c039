/*
 * Stores ware-position relations, with each public call running in a Spring transaction. Vo and
 * entity are converted with transformer classes that receive this service. Grid queries pass
 * straight to the DAO. Deletion fails and rolls back at the first unknown id, and import saving
 * reuses the ordinary Vo save.
 */
package com.biz.eisp.mdm.relation.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.relation.dao.TmWarePositionDao;
import com.biz.eisp.mdm.relation.entity.TmWarePositionEntity;
import com.biz.eisp.mdm.relation.service.TmWarePositionService;
import com.biz.eisp.mdm.relation.transformer.TmWarePositionEntityToTmWarePositionVo;
import com.biz.eisp.mdm.relation.transformer.TmWarePositionVoToTmWarePositionEntity;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("tmWarePositionService")
@Transactional
public class TmWarePositionServiceImpl extends  BaseServiceImpl implements TmWarePositionService{

	@Autowired
	private TmWarePositionDao tmWarePositionDao;

	@Override
	public String saveOrUpdate(TmWarePositionVo ic) {
		TmWarePositionEntity icon = null;
		TmWarePositionVoToTmWarePositionEntity transForm = new TmWarePositionVoToTmWarePositionEntity(this);
		icon = transForm.apply(ic);
		// The entity is handed to the inherited entity-level saveOrUpdate; this overload only
		// converts and returns fixed text.
		this.saveOrUpdate(icon);
		return "操作成功";
	}

	@Override
	public TmWarePositionVo getTmWarePositionById(
			String id) {
		TmWarePositionEntity ie = this.get(TmWarePositionEntity.class, id);
		// An unknown id returns null, not an exception.
		if(ie!=null){
			TmWarePositionEntityToTmWarePositionVo trans = new TmWarePositionEntityToTmWarePositionVo(this);
			return trans.apply(ie);
		}else{
			return null;
		}
	}

	@Override
	public List<TmWarePositionVo> findTmWarePositionMainGrid(
			TmWarePositionVo tmWarePositionVo, Page page) {
	    return tmWarePositionDao.findTmWarePositionList(tmWarePositionVo, page);
	}

	@Override
	public AjaxJson delTmWarePosition(String ids) {
		AjaxJson j = new AjaxJson();
		// "a,b" splits into two lookups; a null ids string throws NullPointerException before
		// anything is removed.
		String[] iconIds = ids.split(",");
		for (String id : iconIds) {
			TmWarePositionEntity tmWarePositionEntity = get(TmWarePositionEntity.class, id);
			if(tmWarePositionEntity !=null){
				// The first missing id ends the loop; ids already deleted are rolled back, as the
				// transaction is marked rollback-only before returning.
				delete(tmWarePositionEntity);
			}else{
				// This relies on the active transaction from the class-level @Transactional;
				// without one Spring throws NoTransactionException.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
		}
		j.setMsg("删除成功！");
		return  j;
	}
	
	/**
	 * 导入保存
	 */
	@Override
	public String saveImportWarePosition(TmWarePositionVo tmWarePositionVo) {
		// This self-call runs inside the transaction already opened for this method.
		this.saveOrUpdate(tmWarePositionVo);
		return "操作成功";
	}
}
