/*
 * Declares annotation-driven queries for dynamic report configuration: paged head and item lists
 * filtered by a Vo, one main config row as a Map, and that config's items as a list of Maps;
 * @Arguments gives each parameter, in order, the name the query sees.
 */
package com.biz.eisp.mdm.config.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.config.vo.TmCgDynamicHeadVo;
import com.biz.eisp.mdm.config.vo.TmCgDynamicItemVo;

import java.util.List;
import java.util.Map;

@InterfaceDao
public interface TmCgDynamicDao {
	@Arguments({ "tmCgDynamicHeadVo","page" })
	@ResultType(TmCgDynamicHeadVo.class)
	public List<TmCgDynamicHeadVo> findCgDynamicHeadList(TmCgDynamicHeadVo tmCgDynamicHeadVo, Page page);
	
	@Arguments({ "tmCgDynamicItemVo","page" })
	@ResultType(TmCgDynamicItemVo.class)
	public List<TmCgDynamicItemVo> findCgDynamicItemList(TmCgDynamicItemVo tmCgDynamicItemVo, Page page);

	/**
	 * The parameter is exposed to the query under the name id, not cgConfigId.
	 */
	@Arguments({ "id" })
	@ResultType(Map.class)
	Map queryCgReportMainConfig(String cgConfigId);
	
	@Arguments({ "configId" })
	@ResultType(Map.class)
	List<Map<String, Object>> queryCgReportItems(String configId);
}
