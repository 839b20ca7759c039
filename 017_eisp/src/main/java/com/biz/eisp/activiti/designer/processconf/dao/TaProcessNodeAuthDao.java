/*
 * Declares the lookup of node permission rows for one process as an @InterfaceDao interface.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TaProcessNodeAuthDao {
	/**
	 * Takes no Page argument, so the result for the given process id is not paged.
	 */
	@Arguments({"taProcessId"})
	@ResultType(TaProcessNodeAuthVo.class)
	public List<TaProcessNodeAuthVo> findProcessNodeAuthList(String taProcessId);

}
