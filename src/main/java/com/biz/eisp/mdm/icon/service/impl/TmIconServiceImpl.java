/*
 * Saves, loads, lists and deletes menu icons, and toVo maps each tm_icon entity to the page vo,
 * where the vo's iconClas and iconPath are the entity's iconclas and path. All work runs inside
 * the class-level transaction, so the delete loop can mark it rollback-only and undo deletions
 * already made in the same call.
 */
package com.biz.eisp.mdm.icon.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.icon.entity.TmIconEntity;
import com.biz.eisp.mdm.icon.service.TmIconService;
import com.biz.eisp.mdm.icon.vo.TmIconVo;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Menu icons of the older line (table tm_icon).
 */
@Service("tmIconService")
@Transactional
public class TmIconServiceImpl extends BaseServiceImpl implements TmIconService {

	@Override
	public String saveOrUpdateIcon(TmIconVo icon) {
		if (StringUtil.isEmpty(icon.getIconName())) {
			throw new BusinessException("图标名称不能为空");
		}
		// An empty id and an id with no row both lead to a new entity, so an unknown id creates an
		// icon instead of failing; the vo's id is never copied onto the new entity.
		TmIconEntity entity = StringUtil.isEmpty(icon.getId()) ? null : get(TmIconEntity.class, icon.getId());
		if (entity == null) {
			entity = new TmIconEntity();
		}
		entity.setIconName(icon.getIconName());
		entity.setIconclas(icon.getIconClas());
		entity.setPath(icon.getIconPath());
		saveOrUpdate(entity);
		return "操作成功";
	}

	@Override
	public TmIconVo getIconById(String id) {
		// Null comes back both for an empty id and for an id that matches no row.
		TmIconEntity entity = StringUtil.isEmpty(id) ? null : get(TmIconEntity.class, id);
		return entity == null ? null : toVo(entity);
	}

	@Override
	public List<TmIconVo> findIconMainGrid(TmIconVo icon, Page page) {
		List<Criterion> criterions = new ArrayList<>();
		if (icon != null && StringUtil.isNotEmpty(icon.getIconName())) {
			// Each non-empty filter adds a substring match; with a null vo or empty filters no
			// criterion is added, and the page is read unfiltered.
			criterions.add(Restrictions.like("iconName", icon.getIconName(), MatchMode.ANYWHERE));
		}
		if (icon != null && StringUtil.isNotEmpty(icon.getIconClas())) {
			criterions.add(Restrictions.like("iconclas", icon.getIconClas(), MatchMode.ANYWHERE));
		}
		List<TmIconVo> result = new ArrayList<>();
		for (TmIconEntity entity : findByCriteria(TmIconEntity.class, page, criterions)) {
			result.add(toVo(entity));
		}
		return result;
	}

	@Override
	public AjaxJson delIcon(String id) {
		AjaxJson j = new AjaxJson();
		// Ids come separated by commas, e.g. "a,b"; an empty string deletes nothing and still
		// reports success.
		for (String one : StringUtil.isEmpty(id) ? new String[0] : id.split(",")) {
			TmIconEntity entity = StringUtil.isEmpty(one) ? null : get(TmIconEntity.class, one);
			if (entity == null) {
				// One missing id stops the loop and marks the transaction rollback-only, so with
				// "a,x" the icon a, already deleted in this call, is restored when the transaction
				// ends.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setSuccess(false);
				j.setMsg("删除失败！");
				return j;
			}
			delete(entity);
		}
		j.setMsg("删除成功！");
		return j;
	}

	private TmIconVo toVo(TmIconEntity entity) {
		TmIconVo vo = new TmIconVo();
		vo.setId(entity.getId());
		vo.setIconName(entity.getIconName());
		vo.setIconClas(entity.getIconclas());
		vo.setIconPath(entity.getPath());
		return vo;
	}
}
