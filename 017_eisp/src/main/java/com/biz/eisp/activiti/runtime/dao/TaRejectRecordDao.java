/*
 * Declares two queries yielding TaRejectRecordVo rows: an unpaged lookup keyed by process instance
 * id and a paged search driven by a query object. Each @Arguments entry lines up with a parameter
 * position.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.vo.TaRejectRecordVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TaRejectRecordDao {
	@ResultType(TaRejectRecordVo.class)
	@Arguments({"processInstanceId"})
	List<TaRejectRecordVo> getTaRejectRecordVo(String processInstanceId);
	@ResultType(TaRejectRecordVo.class)
	@Arguments({"vo", "page"})
	List<TaRejectRecordVo> findMyRejectTaskList(
			TaRejectRecordVo vo,
			Page page);
}
