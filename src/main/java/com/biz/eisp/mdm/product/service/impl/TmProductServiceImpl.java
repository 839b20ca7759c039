/*
 * Spring service that reads and writes the product hierarchy through the Hibernate entity, inside
 * the transaction opened by the class-level @Transactional. Searches build Hibernate criteria from
 * the filled fields of a request record and turn the entities into one of two record types. Saving
 * checks the required fields, duplicate names and codes, and parent loops before it writes. Saving
 * and deleting then flush the session and call updateIsLeafColumn on the table. Tree methods load
 * every product once and build the nested nodes in memory.
 */
package com.biz.eisp.mdm.product.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.product.entity.TmProductEntity;
import com.biz.eisp.mdm.product.service.TmProductService;
import com.biz.eisp.mdm.product.vo.ProductExcelVo;
import com.biz.eisp.mdm.product.vo.TmProductVo;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Product levels of the older line (table tm_product: series, brands ...), a tree through the
 * parent product; read and written through the Hibernate entity.
 */
@Service("tmProductService")
@Transactional
public class TmProductServiceImpl extends BaseServiceImpl implements TmProductService {

	private static final String TABLE = "tm_product";

	@Override
	public TmProductVo getTmProductVo(String productId) {
		// An empty id returns null without touching the database, and so does an id with no row.
		TmProductEntity entity = StringUtil.isEmpty(productId) ? null : get(TmProductEntity.class, productId);
		return entity == null ? null : toVo(entity);
	}

	@Override
	public List<TmProductEntity> findProductSelectGrid(HttpServletRequest request, ProductExcelVo productExcelVo) {
		// Filters come from excelCriteria; productCode is passed as the order property, and with
		// no filled fields every product is returned.
		return findByCriteria(TmProductEntity.class, true, "productCode", excelCriteria(productExcelVo).toArray(new Criterion[0]));
	}

	/** Tree of the products that may be the parent of product id: all but id and those below it. */
	@Override
	public List<ComboTree> getParentProduct(ComboTree combotree, ProductExcelVo productVo, String id) {
		// The excluded id is skipped along with its whole subtree, because tree never descends
		// into a node it left out. Example: A at the top, B under A, C under B; with id B the
		// result is A alone, without children, so neither B nor C can be chosen.
		return tree(loadAll(TmProductEntity.class), null, id);
	}

	/** Tree of all products; below the node combotree.id when one is given. */
	@Override
	public List<ComboTree> getParentProducts(ComboTree combotree, ProductExcelVo productVo, HttpServletRequest request) {
		// A missing combotree or blank id starts from the products that have no parent.
		String root = combotree != null && StringUtil.isNotEmpty(combotree.getId()) ? combotree.getId() : null;
		return tree(loadAll(TmProductEntity.class), root, null);
	}

	@Override
	public void saveOrUpdateProduct(TmProductVo productVo, Page page) {
		// Checks run in this order, and all of them before any entity is loaded or changed, so a
		// rejected request writes nothing.
		if (StringUtil.isEmpty(productVo.getProductName())) {
			throw new BusinessException("产品名称不能为空");
		}
		if (StringUtil.isEmpty(productVo.getProductCode())) {
			throw new BusinessException("产品编码不能为空");
		}
		// The product's own id is passed so that an edit keeping its own name and code is not
		// reported as a duplicate.
		if (validate(productVo.getProductName(), productVo.getProductCode(), productVo.getId())) {
			throw new BusinessException("产品名称或编码已存在");
		}
		// A blank id, or an id with no row, makes a new product with the creation date, creator
		// name and enabled status set.
		TmProductEntity entity = StringUtil.isEmpty(productVo.getId()) ? null : get(TmProductEntity.class, productVo.getId());
		if (entity == null) {
			entity = new TmProductEntity();
			entity.setCreateDate(new Date());
			entity.setCreateName(productVo.getCreateName());
			entity.setEnableStatus(Globals.ENABLE_STATUS_YES);
		}
		try {
			// The copy runs after the new-record defaults are set, and any failure in it becomes a
			// BusinessException.
			MyBeanUtils.copyBeanNotNull2Bean(productVo, entity);
		} catch (Exception e) {
			throw new BusinessException("转换产品Vo到Po时，出现异常");
		}
		// A blank parentId falls back to the id of the nested product record; when both are empty
		// the product becomes a top product.
		String parentId = StringUtil.isNotEmpty(productVo.getParentId()) ? productVo.getParentId()
				: productVo.getProduct() == null ? null : productVo.getProduct().getId();
		if (StringUtil.isNotEmpty(parentId)) {
			TmProductEntity parent = get(TmProductEntity.class, parentId);
			if (parent == null) {
				throw new BusinessException("上级产品找不到:" + parentId);
			}
			// Walks upward from the chosen parent; meeting the product being saved means the
			// parent lies at or below it, which would close a loop. Example: C under B under A;
			// editing A with parent C visits C, B, then A and is rejected. The visited set ends
			// the walk if stored data already contains a loop.
			Set<String> visited = new HashSet<>();
			for (TmProductEntity p = parent; p != null && visited.add(p.getId()); p = p.getProduct()) {
				if (p.getId().equals(entity.getId())) {
					throw new BusinessException("上级产品不能是自己或自己的下级");
				}
			}
			entity.setProduct(parent);
		} else {
			entity.setProduct(null);
		}
		entity.setUpdateDate(new Date());
		entity.setUpdateName(productVo.getUpdateName());
		saveOrUpdate(entity);
		// The flush pushes the insert or update to the database before updateIsLeafColumn, which
		// works on the table by name, runs.
		getSession().flush();
		updateIsLeafColumn(TABLE);
	}

	@Override
	public AjaxJson delProduct(String ids) {
		AjaxJson j = new AjaxJson();
		// Takes comma-separated ids; a blank string deletes nothing but still flushes and reports
		// success.
		for (String id : StringUtil.isEmpty(ids) ? new String[0] : ids.split(",")) {
			TmProductEntity entity = StringUtil.isEmpty(id) ? null : get(TmProductEntity.class, id);
			if (entity == null) {
				// Marking the transaction rollback-only undoes the deletes already made in this
				// call, so a list either goes through whole or not at all. Example: for "a,b"
				// where b has children, a's delete is rolled back and the failure message names b.
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setSuccess(false);
				j.setMsg("删除失败！");
				return j;
			}
			// Children are found through the parent property, so a product that still has any
			// child cannot be removed.
			if (!findByProperty(TmProductEntity.class, "product", entity).isEmpty()) {
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setSuccess(false);
				j.setMsg("产品" + entity.getProductName() + "下还有下级产品，不能删除");
				return j;
			}
			delete(entity);
		}
		getSession().flush();
		updateIsLeafColumn(TABLE);
		j.setMsg("删除成功！");
		return j;
	}

	@Override
	public List<ProductExcelVo> findExcelList(HttpServletRequest request, ProductExcelVo productVo) {
		// Same filter and order as findProductSelectGrid, returned as export rows carrying the
		// parent name and status.
		return toExcelVos(findProductSelectGrid(request, productVo));
	}

	@Override
	public List<ProductExcelVo> findTmProductAllPossible(ProductExcelVo productVo, Page page) {
		// Paged version of the export filter; the Page object is handed to findByCriteria together
		// with the criteria list.
		return toExcelVos(findByCriteria(TmProductEntity.class, page, excelCriteria(productVo)));
	}

	@Override
	public List<TmProductVo> findTmProductList(TmProductVo productVo) {
		// Filters from voCriteria, with productCode as the order property.
		return toVos(findByCriteria(TmProductEntity.class, true, "productCode", voCriteria(productVo).toArray(new Criterion[0])));
	}

	@Override
	public List<TmProductVo> findTmProductSearchList(TmProductVo productVo, Page page) {
		return toVos(findByCriteria(TmProductEntity.class, page, voCriteria(productVo)));
	}

	/**
	 * The products directly under productVo.parentId (the top products when it is empty); with
	 * isShowParent "1" or "true" the parent itself comes first.
	 */
	@Override
	public List<TmProductVo> findTmProductComboTree(TmProductVo productVo, String isShowParent) {
		String parentId = productVo == null ? null : productVo.getParentId();
		List<TmProductVo> result = new ArrayList<>();
		// The parent comes first only when isShowParent is "1" or "true" in any letter case and
		// the parent row exists. Example: parentId p1 with "TRUE" gives p1 followed by p1's
		// children in productCode order.
		if (StringUtil.isNotEmpty(parentId) && ("1".equals(isShowParent) || "true".equalsIgnoreCase(isShowParent))) {
			TmProductVo parent = getTmProductVo(parentId);
			if (parent != null) {
				result.add(parent);
			}
		}
		// A blank parent id lists the top products, those whose parent is null.
		Criterion under = StringUtil.isEmpty(parentId) ? Restrictions.isNull("product") : Restrictions.eq("product.id", parentId);
		result.addAll(toVos(findByCriteria(TmProductEntity.class, true, "productCode", under)));
		return result;
	}

	/** True when another product (not productId) already uses this name or this code. */
	@Override
	public boolean validate(String productName, String productCode, String productId) {
		// Name matches and code matches are gathered into one list; a product matching both
		// appears twice, which does not change the answer.
		List<TmProductEntity> same = new ArrayList<>();
		if (StringUtil.isNotEmpty(productName)) {
			same.addAll(findByProperty(TmProductEntity.class, "productName", productName));
		}
		if (StringUtil.isNotEmpty(productCode)) {
			same.addAll(findByProperty(TmProductEntity.class, "productCode", productCode));
		}
		for (TmProductEntity entity : same) {
			// A null productId, as for a new product, makes any match a conflict. Example: editing
			// X whose name only X uses gives false, but a code also used by Y gives true. Empty
			// name and code give false.
			if (productId == null || !productId.equals(entity.getId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void updateProductEnableStatus(TmProductVo productVo) {
		TmProductEntity entity = StringUtil.isEmpty(productVo.getId()) ? null : get(TmProductEntity.class, productVo.getId());
		if (entity == null) {
			throw new BusinessException("产品不存在");
		}
		// Only the status and update date change; the other fields keep their stored values.
		entity.setEnableStatus(productVo.getEnableStatus());
		entity.setUpdateDate(new Date());
		saveOrUpdate(entity);
	}

	/**
	 * Name and code match anywhere in the value, level and parent match exactly, and status
	 * filters enableStatus. A null record gives an empty list, which means no filter.
	 */
	private List<Criterion> excelCriteria(ProductExcelVo vo) {
		List<Criterion> criterions = new ArrayList<>();
		if (vo != null) {
			if (StringUtil.isNotEmpty(vo.getProductName())) {
				criterions.add(Restrictions.like("productName", vo.getProductName(), MatchMode.ANYWHERE));
			}
			if (StringUtil.isNotEmpty(vo.getProductCode())) {
				criterions.add(Restrictions.like("productCode", vo.getProductCode(), MatchMode.ANYWHERE));
			}
			if (StringUtil.isNotEmpty(vo.getProductLevel())) {
				criterions.add(Restrictions.eq("productLevel", vo.getProductLevel()));
			}
			if (StringUtil.isNotEmpty(vo.getParentId())) {
				criterions.add(Restrictions.eq("product.id", vo.getParentId()));
			}
			if (vo.getStatus() != null) {
				criterions.add(Restrictions.eq("enableStatus", vo.getStatus()));
			}
		}
		return criterions;
	}

	/**
	 * Same rules as excelCriteria except that the status comes from enableStatus. A blank parent
	 * id stays blank through the overridden getter of TmProductVo, so no parent filter is added.
	 */
	private List<Criterion> voCriteria(TmProductVo vo) {
		List<Criterion> criterions = new ArrayList<>();
		if (vo != null) {
			if (StringUtil.isNotEmpty(vo.getProductName())) {
				criterions.add(Restrictions.like("productName", vo.getProductName(), MatchMode.ANYWHERE));
			}
			if (StringUtil.isNotEmpty(vo.getProductCode())) {
				criterions.add(Restrictions.like("productCode", vo.getProductCode(), MatchMode.ANYWHERE));
			}
			if (StringUtil.isNotEmpty(vo.getProductLevel())) {
				criterions.add(Restrictions.eq("productLevel", vo.getProductLevel()));
			}
			if (StringUtil.isNotEmpty(vo.getParentId())) {
				criterions.add(Restrictions.eq("product.id", vo.getParentId()));
			}
			if (vo.getEnableStatus() != null) {
				criterions.add(Restrictions.eq("enableStatus", vo.getEnableStatus()));
			}
		}
		return criterions;
	}

	/** Tree nodes of the products under rootId (the top ones when null), leaving out exceptId and below. */
	private List<ComboTree> tree(List<TmProductEntity> all, String rootId, String exceptId) {
		List<ComboTree> nodes = new ArrayList<>();
		Set<String> seen = new HashSet<>();
		for (TmProductEntity entity : all) {
			String parentId = entity.getProduct() == null ? null : entity.getProduct().getId();
			boolean under = rootId == null ? parentId == null : rootId.equals(parentId);
			if (under && !entity.getId().equals(exceptId) && seen.add(entity.getId())) {
				ComboTree node = new ComboTree();
				node.setId(entity.getId());
				node.setText(entity.getProductName());
				List<ComboTree> children = tree(all, entity.getId(), exceptId);
				if (!children.isEmpty()) {
					node.setChildren(children);
				}
				nodes.add(node);
			}
		}
		return nodes;
	}

	private List<TmProductVo> toVos(List<TmProductEntity> entities) {
		List<TmProductVo> vos = new ArrayList<>();
		for (TmProductEntity entity : entities) {
			vos.add(toVo(entity));
		}
		return vos;
	}

	private TmProductVo toVo(TmProductEntity entity) {
		TmProductVo vo = new TmProductVo();
		try {
			MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
		} catch (Exception e) {
			throw new BusinessException("产品po转vo出现异常");
		}
		// The parent becomes a small record holding only its id, name and code, and reading those
		// loads the lazy parent, so this must run inside an open session.
		if (entity.getProduct() != null) {
			vo.setParentId(entity.getProduct().getId());
			TmProductVo parent = new TmProductVo();
			parent.setId(entity.getProduct().getId());
			parent.setProductName(entity.getProduct().getProductName());
			parent.setProductCode(entity.getProduct().getProductCode());
			vo.setProduct(parent);
		}
		return vo;
	}

	private List<ProductExcelVo> toExcelVos(List<TmProductEntity> entities) {
		List<ProductExcelVo> vos = new ArrayList<>();
		for (TmProductEntity entity : entities) {
			ProductExcelVo vo = new ProductExcelVo();
			try {
				MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
			} catch (Exception e) {
				throw new BusinessException("产品po转vo出现异常");
			}
			// Status is set from enableStatus by hand, and the parent's id and name are copied for
			// the export columns.
			vo.setStatus(entity.getEnableStatus());
			if (entity.getProduct() != null) {
				vo.setParentId(entity.getProduct().getId());
				vo.setParentName(entity.getProduct().getProductName());
			}
			vos.add(vo);
		}
		return vos;
	}
}
