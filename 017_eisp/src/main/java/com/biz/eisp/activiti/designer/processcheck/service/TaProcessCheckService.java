/*
 * Declares the service contract for process checks: creating a check instance for a process,
 * listing and saving check records, passing a check request, and reading details, query settings,
 * parameters and batch data. Most lookups take a record id string. The record created or saved
 * first is therefore what later calls such as findCheckDetail, getCkParams, getBatchUserIds and
 * findCheckBatchs read.
 */
package com.biz.eisp.activiti.designer.processcheck.service;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckBatch;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.vo.ProcCkQuerySetVo;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.base.core.service.BaseService;

import java.util.HashMap;
import java.util.List;

/**
 * 流程审核
 */
public interface TaProcessCheckService extends BaseService{
    /**
     * 创建审核实例
     */
    TaProcessCkRecordVo createProcessCheck(String processId) throws Exception;

    /**
     * 获取用户未流程的审核实体
     */
    public List<TaProcessCkRecordVo> getCkRecords(TaProcessCkRecordVo vo);

    String saveRecord(String processDefinitionKey, String bussinessKey ) throws Exception;
    /**
     * Takes a detail and returns a detail of the same type, and it may fail with a checked
     * Exception.
     */
    TaProcessCheckDetail passCkReq(TaProcessCheckDetail vo) throws Exception;
    /**
     * Narrows the record's details to one by checkType, while findCheckDetails below returns the
     * whole list for the record.
     */
    TaProcessCheckDetail findCheckDetail(String recordId,String checkType);
    List<TaProcessCheckDetail> findCheckDetails(String recordId);
    List<ProcCkQuerySetVo> checkQuerySet( String procDefKey);
    void updateCkRecord(TaProcessCheckRecord record)  throws Exception;

    void deleteHis(String id) throws Exception;

    TaProcessCkRecordVo findRecordDetail(String recordId) throws Exception;

    /**
     * The return type is the concrete HashMap rather than Map, so every implementation must build
     * that class.
     */
    HashMap<String,Object> getCkParams(String recordId) throws Exception;

    List<String> getBatchUserIds(String recordId) throws Exception;

    void saveBatchCk(String id, String code) throws Exception;
    List<TaProcessCheckBatch> findCheckBatchs(String recordId);
}
