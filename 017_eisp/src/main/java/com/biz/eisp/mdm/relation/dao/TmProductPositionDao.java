/*
 * Declares the paged query for product-position relation rows, returned as TmProductPositionVo;
 * TmProductPositionServiceImpl's grid method hands it the caller's filter and Page unchanged.
 */
package com.biz.eisp.mdm.relation.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;

import java.util.List;

@InterfaceDao
public interface TmProductPositionDao {
	
	@Arguments({"vo","page"})
	@ResultType(TmProductPositionVo.class)
	List<TmProductPositionVo> findTmProductPositionList(TmProductPositionVo vo,Page page);
}
