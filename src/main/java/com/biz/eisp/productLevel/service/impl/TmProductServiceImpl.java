package com.biz.eisp.productLevel.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.productLevel.dao.TmProductDao;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.productLevel.service.ProductLevelfindProductListByPageExtend;
import com.biz.eisp.productLevel.service.TmProductService;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.entity.Example.Criteria;

/**
 * Product levels (tm_product), a tree linked by parentId.
 */
@Service
@Transactional
public class TmProductServiceImpl implements TmProductService {

	@Autowired
	private TmProductDao tmProductDao;
	// Optional: a bean of it replaces the default paged query.
	@Autowired(required = false)
	private ProductLevelfindProductListByPageExtend productLevelfindProductListByPageExtend;

	/**
	 * The level given by id or code, or with neither the root levels; each with its direct
	 * children in tmProductList, and each child with its own (a level with children shows closed).
	 */
	@Override
	public List<TmProductEntity> getTmProductList(String productId, String productCode) {
		List<TmProductEntity> result = new ArrayList<>();
		TmProductEntity entity = getTmProductEntity(productId, productCode);
		if (entity != null) {
			result.add(entity);
		} else if (StringUtil.isEmpty(productId) && StringUtil.isEmpty(productCode)) {
			// Reached only when neither id nor code is given. A given id or code that matches
			// nothing returns an empty list, not the roots.
			Example example = new Example(TmProductEntity.class);
			// A root is a level whose parentId is null or empty; either form counts.
			example.createCriteria().andIsNull("parentId").orEqualTo("parentId", "");
			result.addAll(tmProductDao.selectByExample(example));
		}
		for (TmProductEntity level : result) {
			// Only two levels are filled: the children, and each child's children. Deeper levels
			// keep whatever tmProductList the query left them. Each call is its own query, so a
			// level with 10 children costs 11 queries.
			level.setTmProductList(children(java.util.Collections.singletonList(level.getId())));
			level.getTmProductList().forEach(child -> child.setTmProductList(
					children(java.util.Collections.singletonList(child.getId()))));
		}
		return result;
	}

	/**
	 * The level given by id or code and all levels under it, in one flat list.
	 */
	@Override
	public List<TmProductEntity> getTmProductLevelList(String productId, String productCode) {
		List<TmProductEntity> result = new ArrayList<>();
		TmProductEntity entity = getTmProductEntity(productId, productCode);
		if (entity == null) {
			return result;
		}
		result.add(entity);
		addDescendants(entity, result);
		return result;
	}

	/**
	 * The tree around one level: its parents up to the root and all levels under it; with no id or
	 * code given, every level.
	 */
	@Override
	public List<TreeGrid> findTmProductVoList(TmProductVo tmProductVo) {
		// A null vo counts as no id and no code, so it yields the whole tree.
		String id = tmProductVo == null ? null : tmProductVo.getId();
		String code = tmProductVo == null ? null : tmProductVo.getProductCode();
		if (StringUtil.isEmpty(id) && StringUtil.isEmpty(code)) {
			return toTree(tmProductDao.selectAll());
		}
		TmProductEntity entity = getTmProductEntity(id, code);
		List<TmProductEntity> result = new ArrayList<>();
		if (entity == null) {
			// An id or code that matches nothing gives an empty tree, not every level.
			return toTree(result);
		}
		Set<String> seen = new HashSet<>();
		String parentId = entity.getParentId();
		// seen stops the walk on a parentId cycle. Otherwise a chain like A -> B -> A would loop
		// forever.
		while (StringUtil.isNotEmpty(parentId) && seen.add(parentId)) {
			TmProductEntity parent = tmProductDao.selectByPrimaryKey(parentId);
			// A parentId with no row ends the walk; the parents found so far are kept.
			if (parent == null) {
				break;
			}
			// Inserting at the front keeps the list root first: root, A, B, then the level itself.
			result.add(0, parent);
			parentId = parent.getParentId();
		}
		result.add(entity);
		addDescendants(entity, result);
		return toTree(result);
	}

	/**
	 * The product tree, narrowed to levels whose name contains productName when it is given.
	 */
	@Override
	public List<TreeGrid> findTmProductVoNameList(TmProductVo tmProductVo) {
		Example example = new Example(TmProductEntity.class);
		Criteria criteria = example.createCriteria();
		if (tmProductVo != null && StringUtil.isNotEmpty(tmProductVo.getProductName())) {
			criteria.andLike("productName", "%" + tmProductVo.getProductName() + "%");
		}
		if (tmProductVo != null && StringUtil.isNotEmpty(tmProductVo.getProductLevel())) {
			// The productLevel filter is an exact match and is added on top of the name filter.
			criteria.andEqualTo("productLevel", tmProductVo.getProductLevel());
		}
		return toTree(tmProductDao.selectByExample(example));
	}

	/**
	 * A page of levels filtered by the productCode, productName and productLevel entries of the
	 * map (code and name as contains).
	 */
	@Override
	@Deprecated
	public PageInfo<TmProductEntity> findProductByPage(Map<String, Object> paramMap, Page page) {
		Example example = new Example(TmProductEntity.class);
		Criteria criteria = example.createCriteria();
		if (paramMap != null) {
			if (StringUtil.isNotEmpty(paramMap.get("productCode"))) {
				criteria.andLike("productCode", "%" + paramMap.get("productCode") + "%");
			}
			if (StringUtil.isNotEmpty(paramMap.get("productName"))) {
				criteria.andLike("productName", "%" + paramMap.get("productName") + "%");
			}
			if (StringUtil.isNotEmpty(paramMap.get("productLevel"))) {
				criteria.andEqualTo("productLevel", paramMap.get("productLevel"));
			}
		}
		// The select is passed as a supplier, so generatePage runs it itself.
		return PageAutoHelperUtil.generatePage(() -> tmProductDao.selectByExample(example), page);
	}

	@Override
	public PageInfo<TmProductEntity> findProductListByPage(TmProductEntity vo, Page page) {
		// When the extension bean exists it answers alone; the dao query is not run.
		if (productLevelfindProductListByPageExtend != null) {
			return productLevelfindProductListByPageExtend.findProductListByPage(vo, page);
		}
		return PageAutoHelperUtil.generatePage(() -> tmProductDao.findProductByPage(vo), page);
	}

	/**
	 * By id when given, else by code; null when neither is given or nothing matches.
	 */
	@Override
	public TmProductEntity getTmProductEntity(String productId, String productCode) {
		if (StringUtil.isNotEmpty(productId)) {
			// The id wins. A code given together with an id is ignored, even if it belongs to
			// another level.
			return tmProductDao.selectByPrimaryKey(productId);
		}
		if (StringUtil.isNotEmpty(productCode)) {
			Example example = new Example(TmProductEntity.class);
			example.createCriteria().andEqualTo("productCode", productCode);
			List<TmProductEntity> list = tmProductDao.selectByExample(example);
			// When several levels share a code, the first row returned is used.
			return CollectionUtil.listNotEmptyNotSizeZero(list) ? list.get(0) : null;
		}
		return null;
	}

	@Override
	public List<TmProductEntity> list() {
		return tmProductDao.list();
	}

	/**
	 * The code of the given level and of every level under it.
	 */
	@Override
	public List<String> findSubCode(String productLevelCode) {
		// The lookup is by code only. An empty or unknown code gives an empty list.
		return getTmProductLevelList(null, productLevelCode).stream().map(TmProductEntity::getProductCode)
				.collect(Collectors.toList());
	}

	private List<TmProductEntity> children(List<String> parentIds) {
		// No parent ids means no query is run.
		if (CollectionUtil.listEmpty(parentIds)) {
			return new ArrayList<>();
		}
		Example example = new Example(TmProductEntity.class);
		example.createCriteria().andIn("parentId", parentIds);
		return tmProductDao.selectByExample(example);
	}

	/** Appends every level under entity, level by level, skipping ones already listed. */
	private void addDescendants(TmProductEntity entity, List<TmProductEntity> result) {
		// known is seeded from result, so the level and any parents already listed are not
		// appended again. This also ends the walk on a cycle.
		Set<String> known = result.stream().map(TmProductEntity::getId).collect(Collectors.toSet());
		List<String> parentIds = new ArrayList<>();
		parentIds.add(entity.getId());
		// Breadth-first: one query per depth, all parents of that depth in one IN.
		while (!parentIds.isEmpty()) {
			List<String> next = new ArrayList<>();
			for (TmProductEntity child : children(parentIds)) {
				if (known.add(child.getId())) {
					result.add(child);
					next.add(child.getId());
				}
			}
			parentIds = next;
		}
	}

	/** Tree grid nodes; a node with children in the list comes closed. */
	private List<TreeGrid> toTree(List<TmProductEntity> entities) {
		List<TreeGrid> grids = new ArrayList<>();
		if (CollectionUtil.listEmpty(entities)) {
			return grids;
		}
		Map<String, TmProductEntity> byId = new LinkedHashMap<>();
		// Keeps input order. A repeated id keeps its first position but the last entity.
		entities.forEach(e -> byId.put(e.getId(), e));
		// A node is closed when some listed node names it as parent. Children that are not in the
		// list leave it open.
		Set<String> parents = entities.stream().map(TmProductEntity::getParentId).collect(Collectors.toSet());
		for (TmProductEntity e : byId.values()) {
			TreeGrid grid = new TreeGrid();
			grid.setId(e.getId());
			grid.setText(e.getProductName());
			grid.setCode(e.getProductCode());
			grid.setParentId(e.getParentId());
			// A parent outside the list leaves parentText unset.
			TmProductEntity parent = e.getParentId() == null ? null : byId.get(e.getParentId());
			if (parent != null) {
				grid.setParentText(parent.getProductName());
			}
			grid.setState(parents.contains(e.getId()) ? "closed" : "open");
			grids.add(grid);
		}
		return grids;
	}
}
