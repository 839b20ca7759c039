/*
 * Declares the queries for process permission settings: a paged search filtered by a VO, and an
 * unpaged lookup by function id and org code.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

/**
 * @desc 流程权限配置dao
 *
 */
@InterfaceDao
public interface TaProcessFunctionAuthDao{
	
	@Arguments({"vo","page"})
	@ResultType(TaProcessFunctionAuthVo.class)
	public List<TaProcessFunctionAuthVo> findTaProcessFunctionAuthVoList(TaProcessFunctionAuthVo vo,Page page);
	
	/**
	 * Takes no Page, so the list is not paged. The service also offers a one-argument form without
	 * orgCode, but this DAO declares only this two-argument query.
	 */
	@Arguments({"functionId","orgCode"})
	@ResultType(TaProcessFunctionAuthVo.class)
	public List<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(String functionId,String orgCode);
}
