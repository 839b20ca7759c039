/*
 * Declares the paged query for ware-position relation rows, returned as TmWarePositionVo;
 * TmWarePositionServiceImpl's grid method passes the caller's filter and Page straight through.
 */
package com.biz.eisp.mdm.relation.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;

import java.util.List;

@InterfaceDao
public interface TmWarePositionDao {
	
	@Arguments({"vo","page"})
	@ResultType(TmWarePositionVo.class)
	List<TmWarePositionVo> findTmWarePositionList(TmWarePositionVo vo,Page page);
}
