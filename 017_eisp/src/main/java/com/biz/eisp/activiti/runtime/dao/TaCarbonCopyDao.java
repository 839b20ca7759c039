/*
 * Declares read queries for carbon-copy and circulation records and for copy-person details. On
 * each method, @Arguments lists one name per parameter in declared order, and @ResultType names
 * the element class of the returned list.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyPersonInfoVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TaCarbonCopyDao {
	
	@Arguments({"query","page"})
    @ResultType(TaCopyCirculationVo.class)
    List<TaCopyCirculationVo> findCarbonCopyAndCirculationList(TaCopyCirculationVo query,Page page);
	
	@Arguments({"query","page"})
    @ResultType(TaCopyCirculationVo.class)
    List<TaCopyCirculationVo> findCarbonCopyAndCirculation(TaCopyCirculationVo query,Page page);
	
	@Arguments({"query"})
    @ResultType(TaCopyCirculationVo.class)
    List<TaCopyCirculationVo> findCirculationById(TaCopyCirculationVo query);
	
	@Arguments({"vo","page"})
    @ResultType(TaCopyPersonInfoVo.class)
    List<TaCopyPersonInfoVo> findCopyPersonInfoList(TaCopyPersonInfoVo vo, Page page);
	
}
