/*
 * Declares one query returning TaProcessVo rows, filtered by a query object and a role code;
 * @Arguments names the three parameters in declared order, with page last.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface  TaDeploymentDao {
	
	
	@Arguments({"taProcessVo","roleCode","page"})
    @ResultType(TaProcessVo.class)
    List<TaProcessVo> findTaProcessVoList(TaProcessVo taProcessVo, String roleCode, Page page);
	

}
