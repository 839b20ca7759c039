/*
 * Implements the service using BaseServiceImpl for generic persistence and the annotated DAO for
 * listing. A save turns the VO into an entity through a transformer, which either loads the stored
 * row or creates a new one, and then calls saveOrUpdate. A read converts in the other direction.
 * The class-level @Transactional puts every public method in a transaction, and delete relies on
 * this to undo deletes it has already made.
 */
package com.biz.eisp.mdm.positioncustorg.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.positioncustorg.dao.TmPositionCustOrgDao;
import com.biz.eisp.mdm.positioncustorg.entity.TmPositionCustOrgEntity;
import com.biz.eisp.mdm.positioncustorg.service.TmPositionCustOrgService;
import com.biz.eisp.mdm.positioncustorg.transformer.TmPositionCustOrgEntityToTmPositionCustOrgVo;
import com.biz.eisp.mdm.positioncustorg.transformer.TmPositionCustOrgVoToTmPositionCustOrgEntity;
import com.biz.eisp.mdm.positioncustorg.vo.TmPositionCustOrgVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("tmPositionCustOrgService")
@Transactional
public class TmPositionCustOrgServiceImpl extends BaseServiceImpl implements TmPositionCustOrgService{
	
	@Autowired
	private TmPositionCustOrgDao tmPositionCustOrgDao;
	
	@Override
	public String saveOrUpdateTmPositionCustOrg(TmPositionCustOrgVo tmPositionCustOrgVo) {
		TmPositionCustOrgEntity tmPositionCustOrgEntity = null; 
		// The transformer gets this service so that it can load the existing entity by id.
		TmPositionCustOrgVoToTmPositionCustOrgEntity transForm = new TmPositionCustOrgVoToTmPositionCustOrgEntity(this);
		tmPositionCustOrgEntity = transForm.apply(tmPositionCustOrgVo);
		this.saveOrUpdate(tmPositionCustOrgEntity);
		// The success text is fixed; any failure leaves the method by exception instead.
		return  "操作成功";
	}
	
	@Override
	public TmPositionCustOrgVo getTmPositionCustOrgById(String tmPositionCustOrgId) {
		TmPositionCustOrgEntity tmPositionCustOrgEntity = this.get(TmPositionCustOrgEntity.class, tmPositionCustOrgId);
		if(tmPositionCustOrgEntity!=null){
			TmPositionCustOrgEntityToTmPositionCustOrgVo trans = new TmPositionCustOrgEntityToTmPositionCustOrgVo(this);
			return trans.apply(tmPositionCustOrgEntity);
		}
		// An unknown id gives null, so the form page gets a null vo attribute.
		return null;
	}
	
	@Override
	public List<TmPositionCustOrgVo> findTmPositionCustOrGrid(TmPositionCustOrgVo tmPositionCustOrgVo, Page page) {
		
		return tmPositionCustOrgDao.findTmPositionCustOrgList(tmPositionCustOrgVo, page);
	}

	
	@Override
	public AjaxJson delTmPositionCustOrg(String ids) {
		 AjaxJson j = new AjaxJson();
			// "a,b," yields two ids, because split drops trailing empty strings.
			String iconIds[] = ids.split(",");
			for (String id : iconIds) {
				TmPositionCustOrgEntity tmPositionCustOrgEntity = this.get(TmPositionCustOrgEntity.class, id);
				// 判断该记录是否存在
				if (tmPositionCustOrgEntity == null) {
					// Marking the transaction rollback-only instead of throwing lets the method
					// return its failure JSON while still undoing the deletes made earlier in the
					// loop.
					TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
					j.setMsg("删除失败！");
					j.setSuccess(false);
					return j;
				}
				// Each record is deleted as soon as it is found; a later missing id rolls these
				// deletes back.
				this.delete(tmPositionCustOrgEntity);
			}
			j.setMsg("删除成功！");
			return j;
	}

	
}
