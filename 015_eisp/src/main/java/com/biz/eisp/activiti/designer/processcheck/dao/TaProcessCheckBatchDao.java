package com.biz.eisp.activiti.designer.processcheck.dao;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckBatch;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 
* Title: 流程审批批次
 */
public interface TaProcessCheckBatchDao extends CommonMapper<TaProcessCheckBatch>{

}
