package com.biz.eisp.activiti.designer.processcheck.dao;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 
* Title: 流程审批明细
 */
public interface TaProcessCheckDetailDao extends CommonMapper<TaProcessCheckDetail>{

}
