/*
 * Declares one paged query returning MyTaskVo rows; @Arguments names the query object and page in
 * the order the method takes them, and @ResultType matches the element type.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TaProcessManageDao {
	
	/**
	 * 过程管理查询
	 * */
	@ResultType(MyTaskVo.class)
	@Arguments({"myTaskVo","page"})
	List<MyTaskVo> findTaProcessManageList(MyTaskVo myTaskVo, Page page);
	
	
}
