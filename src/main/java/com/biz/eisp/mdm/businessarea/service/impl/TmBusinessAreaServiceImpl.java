/*
 * Maintains the business area tree through Hibernate. Save and delete check their input, write the
 * entity, flush, and then recalculate is_leaf for the whole table. The query methods build
 * Criterion lists and turn entities into TmBusinessAreaVo through toVo, which flattens the parent
 * reference into parentId and parentName. The class-level @Transactional keeps each public call in
 * one session, so toVo and the ancestor walk can load lazy parents. The level is derived from the
 * parent only at save time.
 */
package com.biz.eisp.mdm.businessarea.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.businessarea.entity.TmBusinessAreaEntity;
import com.biz.eisp.mdm.businessarea.service.TmBusinessAreaService;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaExcelVo;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaVo;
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
 * Business areas of the older line (table tm_business_area), a tree through the parent area;
 * read and written through the Hibernate entity.
 */
@Service("tmBusinessAreaService")
@Transactional
public class TmBusinessAreaServiceImpl extends BaseServiceImpl implements TmBusinessAreaService {

	/**
	 * Table name handed to the shared is_leaf update. It must match the table of
	 * TmBusinessAreaEntity.
	 */
	private static final String TABLE = "tm_business_area";

	@Override
	public void saveTmBusinessArea(TmBusinessAreaVo vo, Page page) {
		// Name and code are required and checked for uniqueness before any write, so a rejected
		// save changes nothing.
		if (StringUtil.isEmpty(vo.getName())) {
			throw new BusinessException("业务区域名称不能为空");
		}
		if (StringUtil.isEmpty(vo.getCode())) {
			throw new BusinessException("业务区域编码不能为空");
		}
		// validate skips the row with vo.getId(), so an edit keeps its own name and code. A new
		// area, with a null or empty id, is rejected by any match.
		if (validate(vo.getId(), vo.getName(), "name")) {
			throw new BusinessException("业务区域" + vo.getName() + "已存在");
		}
		if (validate(vo.getId(), vo.getCode(), "code")) {
			throw new BusinessException("业务区域编码" + vo.getCode() + "已存在");
		}
		// An empty id and an id with no row both create a new entity, so a stale id inserts a row.
		TmBusinessAreaEntity entity = StringUtil.isEmpty(vo.getId()) ? null : get(TmBusinessAreaEntity.class, vo.getId());
		if (entity == null) {
			entity = new TmBusinessAreaEntity();
			entity.setCreateDate(new Date());
			entity.setCreateName(vo.getCreateName());
			// The creation fields and the Globals.ZERO status are set only for a new entity,
			// before the vo copy.
			entity.setEnableStatus(Globals.ZERO);
		}
		try {
			// Runs after the defaults and before the parent handling, so that handling decides
			// areaLevel whenever a parent id is given.
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
		} catch (Exception e) {
			throw new BusinessException("转换业务区域Vo到Po时，出现异常");
		}
		if (StringUtil.isNotEmpty(vo.getParentId())) {
			TmBusinessAreaEntity parent = get(TmBusinessAreaEntity.class, vo.getParentId());
			if (parent == null) {
				throw new BusinessException("上级业务区域找不到:" + vo.getParentId());
			}
			// A new area's id is still null here, so this test only matches when editing.
			if (parent.getId().equals(entity.getId())) {
				throw new BusinessException("上级业务区域不能是自己");
			}
			entity.setTmBusinessArea(parent);
			// Example: a parent at level 1 gives 2. A parent with no level also gives 2.
			entity.setAreaLevel(parent.getAreaLevel() == null ? 2 : parent.getAreaLevel() + 1);
		} else if (entity.getAreaLevel() == null) {
			// Reached only with no parent id and no level yet. An existing level, including one
			// copied from the vo, is kept.
			entity.setAreaLevel(1);
		}
		entity.setUpdateDate(new Date());
		saveOrUpdate(entity);
		// Flushes the insert or update to the table before is_leaf is recalculated from the stored
		// rows by table name.
		getSession().flush();
		updateTmBusinessAreaIsLeaf();
	}

	@Override
	public void deleteTmBusinessArea(String ids) {
		if (StringUtil.isEmpty(ids)) {
			throw new BusinessException("空参数");
		}
		// Comma-separated ids: for "a,,b" the empty piece and any unknown id are skipped.
		for (String id : ids.split(",")) {
			if (StringUtil.isEmpty(id)) {
				continue;
			}
			TmBusinessAreaEntity entity = get(TmBusinessAreaEntity.class, id);
			if (entity == null) {
				continue;
			}
			// An area with child areas aborts the whole call with an exception instead of being
			// skipped.
			if (!findByProperty(TmBusinessAreaEntity.class, "tmBusinessArea", entity).isEmpty()) {
				throw new BusinessException("业务区域" + entity.getName() + "下还有下级区域，不能删除");
			}
			delete(entity);
		}
		// The deletes must reach the table before the is_leaf recalculation.
		getSession().flush();
		updateTmBusinessAreaIsLeaf();
	}

	@Override
	public void updateBusinessAreaEnableStatus(TmBusinessAreaVo vo) {
		TmBusinessAreaEntity entity = StringUtil.isEmpty(vo.getId()) ? null : get(TmBusinessAreaEntity.class, vo.getId());
		if (entity == null) {
			throw new BusinessException("业务区域不存在");
		}
		// Only the status and the update date change. is_leaf stays as it was because the parent
		// links are unchanged.
		entity.setEnableStatus(vo.getEnableStatus());
		entity.setUpdateDate(new Date());
		saveOrUpdate(entity);
	}

	@Override
	public List<ComboBox> findBusinessAreaCombobox(TmBusinessAreaExcelVo tbaVo) {
		List<Criterion> criterions = new ArrayList<>();
		// Offers only areas whose status equals Globals.ZERO. A level or a parent id narrows the
		// list, and code is the ordering property.
		criterions.add(Restrictions.eq("enableStatus", Globals.ZERO));
		if (tbaVo != null && tbaVo.getAreaLevel() != null) {
			criterions.add(Restrictions.eq("areaLevel", tbaVo.getAreaLevel()));
		}
		if (tbaVo != null && StringUtil.isNotEmpty(tbaVo.getParentId())) {
			criterions.add(Restrictions.eq("tmBusinessArea.id", tbaVo.getParentId()));
		}
		List<ComboBox> boxes = new ArrayList<>();
		for (TmBusinessAreaEntity entity : findByCriteria(TmBusinessAreaEntity.class, true, "code", criterions.toArray(new Criterion[0]))) {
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
		// Any validateType other than "name", null included, checks the code.
		String property = "name".equals(validateType) ? "name" : "code";
		for (TmBusinessAreaEntity entity : findByProperty(TmBusinessAreaEntity.class, property, inputValue)) {
			// A null currentId makes every match a duplicate. Otherwise the area's own row is
			// skipped, and the first other match returns true.
			if (currentId == null || !currentId.equals(entity.getId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public TmBusinessAreaVo getTmBusinessAreaVo(String id) {
		TmBusinessAreaEntity entity = StringUtil.isEmpty(id) ? null : get(TmBusinessAreaEntity.class, id);
		// Null for an empty id and for an id with no row.
		return entity == null ? null : toVo(entity);
	}

	@Override
	public List<TmBusinessAreaVo> findBusinessAreaList(TmBusinessAreaVo vo, Page page) {
		List<Criterion> criterions = new ArrayList<>();
		if (vo != null) {
			if (StringUtil.isNotEmpty(vo.getName())) {
				// Name and code match anywhere (pattern "12" finds "3120"). Level, parent id and
				// status must be equal. The page is passed through to the query.
				criterions.add(Restrictions.like("name", vo.getName(), MatchMode.ANYWHERE));
			}
			if (StringUtil.isNotEmpty(vo.getCode())) {
				criterions.add(Restrictions.like("code", vo.getCode(), MatchMode.ANYWHERE));
			}
			if (vo.getAreaLevel() != null) {
				criterions.add(Restrictions.eq("areaLevel", vo.getAreaLevel()));
			}
			if (StringUtil.isNotEmpty(vo.getParentId())) {
				criterions.add(Restrictions.eq("tmBusinessArea.id", vo.getParentId()));
			}
			if (StringUtil.isNotEmpty(vo.getEnableStatus())) {
				criterions.add(Restrictions.eq("enableStatus", vo.getEnableStatus()));
			}
		}
		return toVos(findByCriteria(TmBusinessAreaEntity.class, page, criterions));
	}

	@Override
	public List<TmBusinessAreaVo> findTmBusinessAreaSingleLevelList(TmBusinessAreaVo vo) {
		List<Criterion> criterions = new ArrayList<>();
		// Same filters as the combobox query, returned as full vos that carry the parent id and
		// name.
		criterions.add(Restrictions.eq("enableStatus", Globals.ZERO));
		if (vo != null && vo.getAreaLevel() != null) {
			criterions.add(Restrictions.eq("areaLevel", vo.getAreaLevel()));
		}
		if (vo != null && StringUtil.isNotEmpty(vo.getParentId())) {
			criterions.add(Restrictions.eq("tmBusinessArea.id", vo.getParentId()));
		}
		return toVos(findByCriteria(TmBusinessAreaEntity.class, true, "code", criterions.toArray(new Criterion[0])));
	}

	/** The areas directly under parentNodeId (the top areas when it is empty). */
	@Override
	public List<TmBusinessAreaVo> findTmBusinessAreaComboTree(TmBusinessAreaVo vo, String parentNodeId) {
		// An empty parentNodeId selects areas with a null parent, which are the top areas. The vo
		// argument is not used.
		Criterion parent = StringUtil.isEmpty(parentNodeId) ? Restrictions.isNull("tmBusinessArea")
				: Restrictions.eq("tmBusinessArea.id", parentNodeId);
		return toVos(findByCriteria(TmBusinessAreaEntity.class, true, "code", parent));
	}

	@Override
	public void updateTmBusinessAreaIsLeaf() {
		// Refreshes is_leaf for every row of the table. Save and delete call it after their flush.
		updateIsLeafColumn(TABLE);
	}

	/** The areas directly under vo.id (the top areas when it is empty), as tree nodes. */
	@Override
	public List<ComboTree> findChildrenBusinessArea(TmBusinessAreaVo vo) {
		List<ComboTree> nodes = new ArrayList<>();
		// vo.getId() is the node whose children are wanted. A null vo or an empty id returns the
		// top areas.
		for (TmBusinessAreaVo child : findTmBusinessAreaComboTree(vo, vo == null ? null : vo.getId())) {
			ComboTree node = new ComboTree();
			node.setId(child.getId());
			node.setText(child.getName());
			// One query per child: "closed" when it has children, "open" when it has none.
			boolean leaf = findByProperty(TmBusinessAreaEntity.class, "tmBusinessArea.id", child.getId()).isEmpty();
			node.setState(leaf ? "open" : "closed");
			nodes.add(node);
		}
		return nodes;
	}

	/** The area of id conditions and all the areas above it, nearest first. */
	@Override
	public List<TmBusinessAreaVo> findBusinessAreaLists(String conditions) {
		List<TmBusinessAreaVo> result = new ArrayList<>();
		Set<String> seen = new HashSet<>();
		TmBusinessAreaEntity entity = StringUtil.isEmpty(conditions) ? null : get(TmBusinessAreaEntity.class, conditions);
		// Stops after the top area, whose parent is null, or when seen.add finds an id already
		// listed, as in a looping chain. A sub-area under a region gives [sub-area, region].
		while (entity != null && seen.add(entity.getId())) {
			result.add(toVo(entity));
			entity = entity.getTmBusinessArea();
		}
		return result;
	}

	private List<TmBusinessAreaVo> toVos(List<TmBusinessAreaEntity> entities) {
		List<TmBusinessAreaVo> vos = new ArrayList<>();
		for (TmBusinessAreaEntity entity : entities) {
			vos.add(toVo(entity));
		}
		return vos;
	}

	private TmBusinessAreaVo toVo(TmBusinessAreaEntity entity) {
		TmBusinessAreaVo vo = new TmBusinessAreaVo();
		try {
			// The copy runs first. The parent id and name are then read from the lazy parent,
			// which loads it here if needed.
			MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
		} catch (Exception e) {
			throw new BusinessException("业务区域po转vo出现异常");
		}
		// Top areas leave parentId and parentName unset.
		if (entity.getTmBusinessArea() != null) {
			vo.setParentId(entity.getTmBusinessArea().getId());
			vo.setParentName(entity.getTmBusinessArea().getName());
		}
		return vo;
	}
}
