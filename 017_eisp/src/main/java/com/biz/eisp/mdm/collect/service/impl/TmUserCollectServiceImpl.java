/*
 * Keeps each user's favourite functions. Saving copies the function's name, URL and icon onto the
 * record, converts the VO to an entity and persists it. Listing goes to the DAO, and deletes
 * remove records found through that listing. Every write path first takes the session user, and
 * updates or deletes by record id are allowed only for ids that appear in that user's own list.
 * The class is transactional, so a delete that fails part-way is rolled back as a whole.
 */
package com.biz.eisp.mdm.collect.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.mdm.collect.dao.TmUserCollectDao;
import com.biz.eisp.mdm.collect.entity.TmUserCollectEntity;
import com.biz.eisp.mdm.collect.service.TmUserCollectService;
import com.biz.eisp.mdm.collect.transformer.TmUserCollectEntityToTmUserCollectVo;
import com.biz.eisp.mdm.collect.transformer.TmUserCollectVoToTmUserCollectEntity;
import com.biz.eisp.mdm.collect.vo.TmUserCollectVo;
import com.biz.eisp.mdm.function.entity.TmFunctionEntity;
import com.biz.eisp.mdm.function.service.TmFunctionService;
import com.biz.eisp.mdm.icon.service.TmIconService;
import com.biz.eisp.mdm.icon.vo.TmIconVo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 功能描述: 员工收藏 Service
 */
@Service("tmUserCollectService")
@Transactional
public class TmUserCollectServiceImpl extends BaseServiceImpl implements
		TmUserCollectService {
	
	@Autowired
	private TmUserCollectDao tmUserCollectDao;
	
	@Autowired
	private TmFunctionService tmFunctionService;
	
	@Autowired
	private TmIconService tmIconService;

	/**
	 * 功能描述：保存或者更新收藏
	 * @param ic vo
	 * @return String
	 */
	@Override
	public String saveOrUpdateUserCollect(TmUserCollectVo ic) {
		
		TmUserCollectEntity icon = null;
		
		// User id and name always come from the session, replacing whatever the request supplied.
		UserRedis userRedis = UserRedis.of(UserUtils.getUser());
		ic.setUserId(userRedis.getId());
		ic.setUsername(userRedis.getUsername());
		
		// An update must target one of this user's own favourites; an empty id means a new record
		// and skips the check.
		if (!StringUtil.isEmpty(ic.getId())) {
			TmUserCollectVo query = new TmUserCollectVo();
			query.setUserId(userRedis.getId());
			List<TmUserCollectVo> ownCollects = this.getTmUserCollectList(query);
			boolean owned = false;
			if (ownCollects != null) {
				for (TmUserCollectVo own : ownCollects) {
					if (own != null && ic.getId().equals(own.getId())) {
						owned = true;
						break;
					}
				}
			}
			if (!owned) {
				throw new BusinessException("收藏不存在");
			}
		}
		
		if (StringUtil.isEmpty(ic.getFunctionId())) {
			throw new BusinessException("functionId不能为空");
		}
		
		TmFunctionEntity tmFunctionEntity = tmFunctionService.get(TmFunctionEntity.class, ic.getFunctionId());
		
		// An unknown functionId is not rejected: the record is still saved, just without function
		// name, URL or icon.
		if (tmFunctionEntity != null) {
			ic.setFunctionName(tmFunctionEntity.getFunctionName());
			ic.setFunctionUrl(tmFunctionEntity.getFunctionUrl());
			TmIconVo tmIconVo = tmIconService.getIconById(tmFunctionEntity.getTmIcon().getId());
			ic.setIconId(tmIconVo.getId());
			ic.setIconPath(tmIconVo.getIconPath());;
		}
		
		// With an id, the converter loads the stored entity and copies only non-null VO fields
		// onto it, so fields left empty in the request keep their stored values.
		TmUserCollectVoToTmUserCollectEntity transForm = new TmUserCollectVoToTmUserCollectEntity(this);
		icon = transForm.apply(ic);
		
		this.saveOrUpdate(icon);
		return "操作成功";
	}

	/**
	 * 功能描述：根据id查询收藏
	 *
	 * @param id id
	 * @return TmUserCollectVo
	 */
	@Override
	public TmUserCollectVo getUserCollectById(String id) {
		TmUserCollectEntity ie = this.get(TmUserCollectEntity.class, id);
		if (ie != null) {
			TmUserCollectEntityToTmUserCollectVo trans = new TmUserCollectEntityToTmUserCollectVo(this);
			return trans.apply(ie);
		}
		return null;
	}

	/**
	 * 功能描述：查询收藏列表
	 *
	 * @param tmUserCollectVo vo
	 * @return List<TmUserCollectVo>
	 */
	@Override
	public List<TmUserCollectVo> getTmUserCollectList(TmUserCollectVo tmUserCollectVo) {
		return tmUserCollectDao.getTmUserCollectList(tmUserCollectVo);
	}

	/**
	 * 功能描述：通过收藏ID删除收藏
	 *
	 * @param ids id
	 * @return AjaxJson
	 */
	@Override
	public AjaxJson delUserCollect(String ids) {
		AjaxJson j = new AjaxJson();
		TmUserCollectVo query = new TmUserCollectVo();
		query.setUserId(UserUtils.getUser().getId());
		List<TmUserCollectVo> ownCollects = this.getTmUserCollectList(query);
		// Owned ids are collected once, so each requested id is checked with a set lookup instead
		// of another query.
		Set<String> ownIds = new HashSet<String>();
		if (ownCollects != null) {
			for (TmUserCollectVo own : ownCollects) {
				if (own != null) {
					ownIds.add(own.getId());
				}
			}
		}
		// Ids are split on commas without trimming. For example "a,b" gives a and b, while "a, b"
		// gives a and " b", which matches no owned id and fails the whole request.
		String[] iconIds = ids.split(",");
		for (String id : iconIds) {
			TmUserCollectEntity tmUserCollectEntity = ownIds.contains(id)
					? this.get(TmUserCollectEntity.class, id) : null;
			if (tmUserCollectEntity == null) {
				// The method returns instead of throwing, so the transaction must be marked
				// rollback-only to undo the deletes already done for earlier ids in the list.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
			this.delete(tmUserCollectEntity);
		}
		j.setMsg("删除成功！");
		return j;
	}

	/**
	 * 功能描述：通过功能ID删除收藏
	 *
	 * @param functionId 功能id
	 * @return AjaxJson
	 */
	@Override
	public AjaxJson delUserCollectByFunId(String functionId) {
		AjaxJson j = new AjaxJson();
		TmUserCollectVo tmUserCollectVo = new TmUserCollectVo();
		tmUserCollectVo.setFunctionId(functionId);
		tmUserCollectVo.setUserId(UserUtils.getUser().getId());
		List<TmUserCollectVo> tmUserCollectVos = this.getTmUserCollectList(tmUserCollectVo);
		// Only the first match is deleted; when nothing matches, the method still reports success.
		if (CollectionUtil.listNotEmptyNotSizeZero(tmUserCollectVos)) {
			TmUserCollectVo vo = tmUserCollectVos.get(0);
			if (vo == null) {
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
			this.deleteEntityById(TmUserCollectEntity.class, vo.getId());
		}
		j.setMsg("删除成功！");
		return j;
	}

	
	
}
