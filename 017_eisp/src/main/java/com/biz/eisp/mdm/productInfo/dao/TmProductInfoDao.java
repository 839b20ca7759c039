/*
 * Declares the query contract for product info records: @Arguments binds each parameter to a name,
 * and @ResultType maps result rows to TmProductInfoVo.
 */
package com.biz.eisp.mdm.productInfo.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

import java.util.List;

@InterfaceDao
public interface TmProductInfoDao {
	   /**
	    * The caller supplies the full query text as sql, together with paging.
	    */
	   @Arguments({"vo", "page","sql"})
	   @ResultType(TmProductInfoVo.class)
	   List<TmProductInfoVo> findTmProductInfoList(TmProductInfoVo tmProductInfoVo, Page page, String sql);
	   
	   @Arguments({"vo"})
	   @ResultType(TmProductInfoVo.class)
	   List<TmProductInfoVo> getTmProductInfoList(TmProductInfoVo tmProductInfoVo);

}
