/*
 * Implements the position-org service on BaseServiceImpl's generic get, saveOrUpdate and delete,
 * with only the grid query going through TmPositionOrgDao. Conversion between vo and entity goes
 * through the two transformer functions, each given this service so it can load the stored entity.
 * The class-level @Transactional puts each public method in a transaction, which delTmPositionOrg
 * relies on when it marks rollback-only.
 */
package com.biz.eisp.mdm.positionorg.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.positionorg.dao.TmPositionOrgDao;
import com.biz.eisp.mdm.positionorg.entity.TmPositionOrgEntity;
import com.biz.eisp.mdm.positionorg.service.TmPositionOrgService;
import com.biz.eisp.mdm.positionorg.transformer.TmPositionOrgEntityToTmPositionOrgVo;
import com.biz.eisp.mdm.positionorg.transformer.TmPositionOrgVoToTmPositionOrgEntity;
import com.biz.eisp.mdm.positionorg.vo.TmPositionOrgVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("tmPositionOrgService")
@Transactional
public class TmPositionOrgServiceImpl extends BaseServiceImpl implements TmPositionOrgService{

	
	@Autowired
	private TmPositionOrgDao tmPositionOrgDao;
	
	//新增or更新
	public String saveOrUpdateTmPositionOrg(TmPositionOrgVo tmPositionOrgVo) {
		TmPositionOrgEntity tmPositionOrgEntity=null;
		// The transformer decides between insert and update: a vo with an id starts from the
		// stored entity, one without from a new entity.
		TmPositionOrgVoToTmPositionOrgEntity transForm=new TmPositionOrgVoToTmPositionOrgEntity(this);

		tmPositionOrgEntity=transForm.apply(tmPositionOrgVo);
		saveOrUpdate(tmPositionOrgEntity);
		// The text is fixed; failures come out as exceptions, not as a different message.
		return "操作成功";
	}
	
	//修改查询id
	public TmPositionOrgVo getTmPositionOrgById(String tmPositionOrgId) {
		// An unknown id yields null from get, and this method then returns null too.
		TmPositionOrgEntity tmPositionOrgEntity=this.get(TmPositionOrgEntity.class,tmPositionOrgId);
		if(tmPositionOrgEntity!=null){
			TmPositionOrgEntityToTmPositionOrgVo trans=new TmPositionOrgEntityToTmPositionOrgVo(this);
			return trans.apply(tmPositionOrgEntity);
		}
		return null;
	}
	//列表
	public List<TmPositionOrgVo> findTmPositionOrGrid(
			TmPositionOrgVo tmPositionOrgVo, Page page) {
		return tmPositionOrgDao.findTmPositionOrgList(tmPositionOrgVo, page);
	}
	//删除
	public AjaxJson delTmPositionOrg(String ids) {
		AjaxJson j = new AjaxJson();
		// For example, "a,b" deletes two rows. The ids are deleted in order, and processing stops
		// at the first id with no stored row; earlier deletes are rolled back, as the transaction
		// is marked rollback-only.
		String[] iconIds = ids.split(",");
		for (String id : iconIds) {
			TmPositionOrgEntity tmPositionOrgEntity = get(TmPositionOrgEntity.class,id);
			if(tmPositionOrgEntity == null){
				// Returning instead of throwing keeps the failure message for the caller, so this
				// mark is what undoes the earlier deletes; it needs the transaction opened by the
				// class-level @Transactional.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
			delete(tmPositionOrgEntity);
		}
		// success is set only on the failure path, so this path leaves it at AjaxJson's own value.
		j.setMsg("删除成功！");
		return j;
	}
	
}
