/*
 * Maintains the administrative area tree through Hibernate. Save and delete check their input,
 * write through the entity, flush, and then recalculate the is_leaf column for the whole table.
 * The query methods build Criterion lists and turn entities into TmAdministrativeAreaVo through
 * toVo, which flattens the parent reference into parentId and parentName. The class-level
 * @Transactional runs each public call in one transaction, so toVo and the ancestor walk can still
 * load lazy parents. The level is derived from the parent only at save time.
 */
package com.biz.eisp.mdm.administrativearea.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.administrativearea.entity.TmAdministrativeAreaEntity;
import com.biz.eisp.mdm.administrativearea.service.TmAdministrativeAreaService;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaExcelVo;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaVo;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Administrative areas of the older line (table tm_administrative_area), a tree through the parent area;
 * read and written through the Hibernate entity.
 */
@Service("tmAdministrativeAreaService")
@Transactional
public class TmAdministrativeAreaServiceImpl extends BaseServiceImpl implements TmAdministrativeAreaService {

	/**
	 * Table name handed to the shared is_leaf update. It must match the table of
	 * TmAdministrativeAreaEntity.
	 */
	private static final String TABLE = "tm_administrative_area";

	@Override
	public void saveTmAdministrativeArea(TmAdministrativeAreaVo vo, Page page) {
		// Name and code are required and checked for uniqueness before anything is loaded or
		// written, so a rejected save leaves no change behind.
		if (StringUtil.isEmpty(vo.getName())) {
			throw new BusinessException("行政区域名称不能为空");
		}
		if (StringUtil.isEmpty(vo.getCode())) {
			throw new BusinessException("行政区域编码不能为空");
		}
		// validate skips the row with vo.getId(), so an edit may keep its own name and code. For a
		// new area the id is null or empty, and any existing match rejects the save.
		if (validate(vo.getId(), vo.getName(), "name")) {
			throw new BusinessException("行政区域" + vo.getName() + "已存在");
		}
		if (validate(vo.getId(), vo.getCode(), "code")) {
			throw new BusinessException("行政区域编码" + vo.getCode() + "已存在");
		}
		// An empty id and an id that matches no row both lead to a new entity, so a stale id
		// inserts a row instead of failing.
		TmAdministrativeAreaEntity entity = StringUtil.isEmpty(vo.getId()) ? null : get(TmAdministrativeAreaEntity.class, vo.getId());
		if (entity == null) {
			entity = new TmAdministrativeAreaEntity();
			// The creation fields and the initial Globals.ZERO status are set only for a new
			// entity, before the copy from the vo.
			entity.setCreateDate(new Date());
			entity.setCreateName(vo.getCreateName());
			entity.setEnableStatus(Globals.ZERO);
		}
		try {
			// Runs after the defaults above and before the parent and level handling below, so
			// that handling decides areaLevel whenever a parent id is given.
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
		} catch (Exception e) {
			throw new BusinessException("转换行政区域Vo到Po时，出现异常");
		}
		if (StringUtil.isNotEmpty(vo.getParentId())) {
			TmAdministrativeAreaEntity parent = get(TmAdministrativeAreaEntity.class, vo.getParentId());
			if (parent == null) {
				throw new BusinessException("上级行政区域找不到:" + vo.getParentId());
			}
			// A new area's id is still null at this point, so this test can only match when
			// editing.
			if (parent.getId().equals(entity.getId())) {
				throw new BusinessException("上级行政区域不能是自己");
			}
			entity.setTmAdministrativeArea(parent);
			// Example: a parent at level 2 gives 3. A parent with no level counts as level 1, so
			// the child gets 2.
			entity.setAreaLevel(parent.getAreaLevel() == null ? 2 : parent.getAreaLevel() + 1);
		} else if (entity.getAreaLevel() == null) {
			// Reached only when there is no parent id and no level yet. An existing level is kept,
			// including one copied from the vo.
			entity.setAreaLevel(1);
		}
		entity.setUpdateDate(new Date());
		saveOrUpdate(entity);
		// The flush sends the pending insert or update to the database before the is_leaf
		// recalculation. That step receives only the table name, so it works from stored rows
		// rather than from the session.
		getSession().flush();
		updateTmAdministrativeAreaIsLeaf();
	}

	@Override
	public void deleteTmAdministrativeArea(String ids) {
		// ids is a comma-separated list. For "a,,b" the empty piece is skipped, and so is any id
		// with no row.
		if (StringUtil.isEmpty(ids)) {
			throw new BusinessException("空参数");
		}
		for (String id : ids.split(",")) {
			if (StringUtil.isEmpty(id)) {
				continue;
			}
			TmAdministrativeAreaEntity entity = get(TmAdministrativeAreaEntity.class, id);
			if (entity == null) {
				continue;
			}
			// An area that still has child areas ends the whole call with an exception; it is not
			// skipped.
			if (!findByProperty(TmAdministrativeAreaEntity.class, "tmAdministrativeArea", entity).isEmpty()) {
				throw new BusinessException("行政区域" + entity.getName() + "下还有下级区域，不能删除");
			}
			delete(entity);
		}
		// Flushed for the same reason as in save: the deletes must reach the table before is_leaf
		// is recalculated.
		getSession().flush();
		updateTmAdministrativeAreaIsLeaf();
	}

	@Override
	public void updateAdministrativeAreaEnableStatus(TmAdministrativeAreaVo vo) {
		// Only the status and the update date change. is_leaf is left alone because the parent
		// links stay as they were.
		TmAdministrativeAreaEntity entity = StringUtil.isEmpty(vo.getId()) ? null : get(TmAdministrativeAreaEntity.class, vo.getId());
		if (entity == null) {
			throw new BusinessException("行政区域不存在");
		}
		entity.setEnableStatus(vo.getEnableStatus());
		entity.setUpdateDate(new Date());
		saveOrUpdate(entity);
	}

	@Override
	public List<ComboBox> findAdministrativeAreaCombobox(TmAdministrativeAreaExcelVo tbaVo) {
		List<Criterion> criterions = new ArrayList<>();
		// Only areas whose status equals Globals.ZERO are offered. A level or a parent id narrows
		// the list when given, and code is passed as the ordering property.
		criterions.add(Restrictions.eq("enableStatus", Globals.ZERO));
		if (tbaVo != null && tbaVo.getAreaLevel() != null) {
			criterions.add(Restrictions.eq("areaLevel", tbaVo.getAreaLevel()));
		}
		if (tbaVo != null && StringUtil.isNotEmpty(tbaVo.getParentId())) {
			criterions.add(Restrictions.eq("tmAdministrativeArea.id", tbaVo.getParentId()));
		}
		List<ComboBox> boxes = new ArrayList<>();
		for (TmAdministrativeAreaEntity entity : findByCriteria(TmAdministrativeAreaEntity.class, true, "code", criterions.toArray(new Criterion[0]))) {
			ComboBox box = new ComboBox();
			box.setId(entity.getId());
			box.setText(entity.getName());
			boxes.add(box);
		}
		return boxes;
	}

	/** True when another area (not currentId) already has this name (validateType "name") or code. */
	@Override
	public boolean validate(String currentId, String inputValue, String validateType) {
		// Any validateType other than "name", null included, checks the code property.
		String property = "name".equals(validateType) ? "name" : "code";
		for (TmAdministrativeAreaEntity entity : findByProperty(TmAdministrativeAreaEntity.class, property, inputValue)) {
			// A null currentId makes every match a duplicate. Otherwise the area's own row is
			// passed over, and the first other match returns true at once.
			if (currentId == null || !currentId.equals(entity.getId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public TmAdministrativeAreaVo getTmAdministrativeAreaVo(String id) {
		// Returns null both for an empty id and for an id with no row.
		TmAdministrativeAreaEntity entity = StringUtil.isEmpty(id) ? null : get(TmAdministrativeAreaEntity.class, id);
		return entity == null ? null : toVo(entity);
	}

	@Override
	public List<TmAdministrativeAreaVo> findAdministrativeAreaList(TmAdministrativeAreaVo vo) {
		return findAdministrativeAreaList(vo, null);
	}

	private List<TmAdministrativeAreaVo> findAdministrativeAreaList(TmAdministrativeAreaVo vo, Page page) {
		List<Criterion> criterions = new ArrayList<>();
		if (vo != null) {
			if (StringUtil.isNotEmpty(vo.getName())) {
				// Name and code match anywhere in the value (pattern "12" finds code "3120").
				// Level, parent id and status must be equal.
				criterions.add(Restrictions.like("name", vo.getName(), MatchMode.ANYWHERE));
			}
			if (StringUtil.isNotEmpty(vo.getCode())) {
				criterions.add(Restrictions.like("code", vo.getCode(), MatchMode.ANYWHERE));
			}
			if (vo.getAreaLevel() != null) {
				criterions.add(Restrictions.eq("areaLevel", vo.getAreaLevel()));
			}
			if (StringUtil.isNotEmpty(vo.getParentId())) {
				criterions.add(Restrictions.eq("tmAdministrativeArea.id", vo.getParentId()));
			}
			if (StringUtil.isNotEmpty(vo.getEnableStatus())) {
				criterions.add(Restrictions.eq("enableStatus", vo.getEnableStatus()));
			}
		}
		return toVos(findByCriteria(TmAdministrativeAreaEntity.class, page, criterions));
	}

	/** Enabled areas of vo.areaLevel (under vo.parentId when given). */
	public List<TmAdministrativeAreaVo> findTmAdministrativeAreaSingleLevelList(TmAdministrativeAreaVo vo) {
		List<Criterion> criterions = new ArrayList<>();
		// Same filters as the combobox query, but returns full vos that carry the parent id and
		// name.
		criterions.add(Restrictions.eq("enableStatus", Globals.ZERO));
		if (vo != null && vo.getAreaLevel() != null) {
			criterions.add(Restrictions.eq("areaLevel", vo.getAreaLevel()));
		}
		if (vo != null && StringUtil.isNotEmpty(vo.getParentId())) {
			criterions.add(Restrictions.eq("tmAdministrativeArea.id", vo.getParentId()));
		}
		return toVos(findByCriteria(TmAdministrativeAreaEntity.class, true, "code", criterions.toArray(new Criterion[0])));
	}

	/** The areas directly under parentNodeId (the top areas when it is empty). */
	@Override
	public List<TmAdministrativeAreaVo> findTmAdministrativeAreaComboTree(TmAdministrativeAreaVo vo, String parentNodeId) {
		// An empty parentNodeId selects the areas whose parent reference is null, which are the
		// top areas. The vo argument is not used in the query.
		Criterion parent = StringUtil.isEmpty(parentNodeId) ? Restrictions.isNull("tmAdministrativeArea")
				: Restrictions.eq("tmAdministrativeArea.id", parentNodeId);
		return toVos(findByCriteria(TmAdministrativeAreaEntity.class, true, "code", parent));
	}

	@Override
	public void updateTmAdministrativeAreaIsLeaf() {
		// Called by save and delete after their flush. It refreshes is_leaf for every row of the
		// table, not only the rows just changed.
		updateIsLeafColumn(TABLE);
	}

	/** The areas directly under vo.id (the top areas when it is empty), as tree nodes. */
	@Override
	public List<ComboTree> findChildrenAdministrativeArea(TmAdministrativeAreaVo vo) {
		List<ComboTree> nodes = new ArrayList<>();
		// vo.getId() is the node whose children are wanted. A null vo or an empty id returns the
		// top areas.
		for (TmAdministrativeAreaVo child : findTmAdministrativeAreaComboTree(vo, vo == null ? null : vo.getId())) {
			ComboTree node = new ComboTree();
			node.setId(child.getId());
			node.setText(child.getName());
			// One extra query per child sets its state: "closed" when it has children, "open" when
			// it has none.
			boolean leaf = findByProperty(TmAdministrativeAreaEntity.class, "tmAdministrativeArea.id", child.getId()).isEmpty();
			node.setState(leaf ? "open" : "closed");
			nodes.add(node);
		}
		return nodes;
	}

	/** The area of id conditions and all the areas above it, nearest first. */
	@Override
	public List<TmAdministrativeAreaVo> findAdministrativeAreaLists(String conditions) {
		List<TmAdministrativeAreaVo> result = new ArrayList<>();
		Set<String> seen = new HashSet<>();
		TmAdministrativeAreaEntity entity = StringUtil.isEmpty(conditions) ? null : get(TmAdministrativeAreaEntity.class, conditions);
		// The walk ends after the top area, whose parent is null. seen.add returns false for an id
		// already listed, which also ends the walk if the parent chain loops. A district under a
		// city under a province gives [district, city, province].
		while (entity != null && seen.add(entity.getId())) {
			result.add(toVo(entity));
			entity = entity.getTmAdministrativeArea();
		}
		return result;
	}

	private List<TmAdministrativeAreaVo> toVos(List<TmAdministrativeAreaEntity> entities) {
		List<TmAdministrativeAreaVo> vos = new ArrayList<>();
		for (TmAdministrativeAreaEntity entity : entities) {
			vos.add(toVo(entity));
		}
		return vos;
	}

	private TmAdministrativeAreaVo toVo(TmAdministrativeAreaEntity entity) {
		TmAdministrativeAreaVo vo = new TmAdministrativeAreaVo();
		try {
			// The copy comes first. The parent id and name are then read from the lazy parent,
			// which loads it if it is not loaded yet.
			MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
		} catch (Exception e) {
			throw new BusinessException("行政区域po转vo出现异常");
		}
		// Top areas leave parentId and parentName unset.
		if (entity.getTmAdministrativeArea() != null) {
			vo.setParentId(entity.getTmAdministrativeArea().getId());
			vo.setParentName(entity.getTmAdministrativeArea().getName());
		}
		return vo;
	}
}
