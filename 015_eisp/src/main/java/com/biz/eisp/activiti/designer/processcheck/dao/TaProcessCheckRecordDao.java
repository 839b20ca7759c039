package com.biz.eisp.activiti.designer.processcheck.dao;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 
* Title: 流程审批记录
 */
public interface TaProcessCheckRecordDao extends CommonMapper<TaProcessCheckRecord>{

}
