/*
 * Declares the paged query behind the process-design list as an @InterfaceDao interface. Rows come
 * back as TaProcessDefinitionVo, filtered by the same VO type.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessDefinitionVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

/**
 *@desc 流程配置-流程设计
 *
 */
@InterfaceDao
public interface TaProcessDefinitionDao {
	
	@Arguments({"taProcessDefinitionVo","page"})
	@ResultType(TaProcessDefinitionVo.class)
	public List<TaProcessDefinitionVo> findProcessDefinitionList(TaProcessDefinitionVo taProcessDefinitionVo, Page page);
	
}
