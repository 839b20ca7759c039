/*
 * Extension contract with the same signature as TmProductService.findProductListByPage: an entity
 * used as the filter plus a page.
 */
package com.biz.eisp.productLevel.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.github.pagehelper.PageInfo;

public interface ProductLevelfindProductListByPageExtend {
	PageInfo<TmProductEntity> findProductListByPage(TmProductEntity vo, Page page);
}
