package com.biz.eisp.function.service;

import com.biz.eisp.function.FunctionQueryVo;
import com.biz.eisp.function.TmFunctionVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Menu functions (tm_function) for the other parts.
 */
public interface FunctionApiService {

	/** menus equal to the query's id, parent, level, containing its name and URL, seen by its position */
	List<TmFunctionVo> getFunctionsByParam(FunctionQueryVo query);

	/**
	 * a page of menus; map keys functionName and functionUrl (contained), isConfigure, parentId,
	 * id (equal)
	 */
	PageInfo<TmFunctionVo> getFunctionsByPage(Map<String, Object> params, Page page);
}
