package com.biz.eisp.budget.attachment.dao;

import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 预算审批模块中的，附件处理Dao
 *
 * 文件名称:	BudgetAttachmentDao.java
 *
 *
 */
public interface BudgetAttachmentDao extends CommonMapper<BudgetAttachmentEntity> {
	
	

}
