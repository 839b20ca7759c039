package com.biz.eisp.mdm.product.vo;

/**
 * Product level of the older line; the same record as com.biz.eisp.product.TmProductVo, except
 * that a blank parent id stays blank: the older line's top products have no parent, so the newer
 * record's fallback "1" would filter every query down to the children of a product "1".
 */
public class TmProductVo extends com.biz.eisp.product.TmProductVo {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps its own copy, so a blank parent id reads back blank.
	 */
	private String parentId;

	@Override
	public String getParentId() {
		return parentId;
	}

	@Override
	public void setParentId(String parentId) {
		// The parent record still receives the same value, so its own copy matches.
		this.parentId = parentId;
		super.setParentId(parentId);
	}
}
