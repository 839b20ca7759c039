/*
 * Declares two paged list queries over process instances, one yielding MyInstanceVo rows and one
 * yielding ProcessInstanceVo rows. In both, @ResultType matches the list's element type, and
 * @Arguments names the query object and then the page, following parameter order.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.vo.MyInstanceVo;
import com.biz.eisp.activiti.runtime.vo.ProcessInstanceVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface  TaProcessInstanceDao {
	@ResultType(MyInstanceVo.class)
	@Arguments({"myInstanceVo","page"})
	List<MyInstanceVo> findMyStartedProcessList(MyInstanceVo myInstanceVo, Page page);
	
	@ResultType(ProcessInstanceVo.class)
	@Arguments({"processInstanceVo","page"})
	List<ProcessInstanceVo> findProcessInstanceList(ProcessInstanceVo processInstanceVo, Page page);
}
