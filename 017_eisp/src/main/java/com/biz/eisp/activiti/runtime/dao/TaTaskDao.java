/*
 * Declares task queries: paged lists of open, historical and rejected tasks, comment lists, form
 * lookups, basic instance info and approval logs. Most methods carry @Arguments naming each
 * parameter in declared order and @ResultType naming a row class. Callers pass processInstanceId,
 * taskId or businessObjId strings as keys.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TaTaskDao {
	@ResultType(MyTaskVo.class)
	@Arguments({"myTaskVo","page"})
	List<MyTaskVo> findMyTaskList(MyTaskVo myTaskVo, Page page);

	@ResultType(HistoryTaskVo.class)
	@Arguments({"historyTaskVo","page"})
	List<HistoryTaskVo> findMyHistoryTaskList(HistoryTaskVo historyTaskVo, Page page);

	String getBusinessObjIdByTaskId(String taskId);
	
	/**
	 * Takes both a process instance id and a business object id; the next method keys on the
	 * business object id alone.
	 */
	@ResultType(CommentVo.class)
	@Arguments({"processInstanceId", "businessObjId"})
	List<CommentVo> findProcessInstanceCommentList(String processInstanceId,String businessObjId);
	
	@ResultType(CommentVo.class)
	@Arguments({"businessObjId"})
	List<CommentVo> findProcessInstanceCommentByBusinessKey(String businessObjId);
	
	@ResultType(CommentVo.class)
	@Arguments({"taskId"})
	BusinessFormVo getBusinessForm(String taskId);
	
	@ResultType(CommentVo.class)
	@Arguments({"processInstanceId"})
	BusinessFormVo getBusinessFormByProcessInstanceId(String processInstanceId);

	@ResultType(MyTaskVo.class)
	@Arguments({"myTaskVo","page"})
	List<MyTaskVo> findMyRejectTaskList(MyTaskVo myTaskVo, Page page);
	
	/**
	 * 查询流程实例的基本信息
	 * */
	@ResultType(MyTaskVo.class)
	@Arguments("processInstanceId")
	MyTaskVo findProcessBasicInfoByProcinstId(String processInstanceId);

	@ResultType(TaProcessApprovalLogVo.class)
	@Arguments({"processInstanceId"})
	List<TaProcessApprovalLogVo> findLog(String processInstanceId);

	/**
	 * Returns node entities rather than log rows, with nodeStr passed as the second named
	 * argument.
	 */
	@ResultType(TaProcessNodeEntity.class)
	@Arguments({"processInstanceId", "nodeStr"})
	List<TaProcessNodeEntity> findLogForNoApproval(String processInstanceId, String nodeStr);
	
	@ResultType(TaProcessApprovalLogVo.class)
	@Arguments({"processInstanceId"})
	List<TaProcessApprovalLogVo> findRuntimeApprovalList(String processInstanceId);
}
