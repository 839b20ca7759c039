/*
 * Hook that supplies a replacement search query for the product info grid.
 */
package com.biz.eisp.mdm.productInfo.service;

import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

public interface TmProductInfoFindProductInfoMainGridExtend{
	public String buildSearchSql(TmProductInfoVo tmProductInfoVo);
}
