package com.biz.eisp.activiti.designer.processcheck.service;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckBatch;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.vo.ProcCkQuerySetVo;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;

import java.util.HashMap;
import java.util.List;

/**
 * Approval-check operations tied to a process instance. Records are read, saved and updated by
 * record id, details are grouped into batches, and batch results are written once every detail in
 * a batch is done.
 */
public interface TaProcessCheckService {

	/**
	 * 前台是自动回显操作的，确定批次,先找到批次Id,
	 * @param processInstanceId
	 * @return
	 */
	TaProcessCkRecordVo createProcessCheck(String processInstanceId) throws Exception;

	/**
	 * 获取审批记录.
	 * @param ckRecordVo
	 * @return
	 */
	List<TaProcessCkRecordVo> getCkRecords(TaProcessCkRecordVo ckRecordVo);
	
	/**
	 * 保存审批记录.
	 * @param operationType 操作类型 [SU:同意/发生审批  RE:拒绝  假删除]
	 * @param processCheckRecordId
	 * @return
	 */
	String saveRecord(String operationType,String processCheckRecordId) throws Exception;

	/**
	 * 审批(拒绝)流程审批.
	 * @param checkDetail
	 */
	TaProcessCheckDetail passCkReq(TaProcessCheckDetail checkDetail)throws Exception;

	/**
	 * 批次详情(可能没有当前人的详情).
	 * @param checkBatch
	 * @param userId
	 * @return
	 */
	TaProcessCheckDetail findCheckDetail(String checkBatch,String userId);

	/**
	 * 获取批次中的所有审批详情.
	 * @param checkBatch
	 * @return
	 */
	List<TaProcessCheckDetail> findCheckDetails(String checkBatch);

	/**
	 * 计算最小批次并且未同意的流程审批明细.
	 * @param processId 流程id
	 * @return
	 */
	List<ProcCkQuerySetVo> checkQuerySet(String processId);
	
	/**
	 * 修改审批记录.
	 * @param record
	 * @throws Exception
	 */
	void updateCkRecord(TaProcessCheckRecord record)throws Exception;

	/**
	 * 流程hi表数据删除.
	 * @param bKey
	 */
	void deleteHis(String bKey)throws Exception;

	/**
	 * 审核记录审批.
	 * @param recordId
	 * @return
	 * @throws Exception
	 */
	TaProcessCkRecordVo findRecordDetail(String recordId)throws Exception;

	/**
	 * 获取当前审批批次参数集合.
	 * @param checkBatch
	 * @return
	 * @throws Exception
	 */
	HashMap<String, Object> getCkParams(String checkBatch)throws Exception;

	/**
	 * 获取下一个人的审批用户.
	 * @param processInstanceId
	 * @return
	 * @throws Exception
	 */
	List<String> getBatchUserIds(String processInstanceId)throws Exception;

	/**
	 * 批次所有审批完成后调用.
	 * @param batchId
	 * @param checkResult
	 * @throws Exception 
	 */
	void saveBatchCk(String batchId,String checkResult)throws Exception;

	/**
	 * 根据ruId查询所有快照的批次.
	 * @param ruId
	 * @return
	 */
	List<TaProcessCheckBatch> findCheckBatchs(String ruId);

	/**
	 * 修改审批明细(流程侦听中表历史只记录审批详情id后调用).
	 * @param checkDetail
	 */
	void updateEntity(TaProcessCheckDetail checkDetail);

}
