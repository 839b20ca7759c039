/*
 * Extension point that returns one PageHelper page of ware entities for a parameter map and a
 * Page.
 */
package com.biz.eisp.ware.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.github.pagehelper.PageInfo;

import java.util.Map;

public interface TmWareInfoForSelectExtend {
	public PageInfo<TmWareInfoEntity> findTmWareInfoPage(Map<String, Object> param, Page page);
}
