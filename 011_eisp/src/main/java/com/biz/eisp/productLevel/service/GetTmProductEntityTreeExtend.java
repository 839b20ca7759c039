/*
 * Lets an injected bean build the entity tree instead of the service's own lookup.
 */
package com.biz.eisp.productLevel.service;

import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.tree.TreeGrid;

import java.util.List;

public interface GetTmProductEntityTreeExtend {
	List<TreeGrid> findTmProductVoList(TmProductVo tmProductVo);
}
