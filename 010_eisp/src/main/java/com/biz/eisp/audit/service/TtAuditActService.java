/*
 * Declares the audit-activity service: a paged query of audit-activity view rows, and saving
 * selected activities as rows under a temporary relation key.
 */
package com.biz.eisp.audit.service;

import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

public interface TtAuditActService extends BaseService<TtAuditActEntity> {
	public PageInfo<TtAuditActVo> findTtAuditActPage(TtAuditActVo search, Page page);
	
	/**
	 * 根据费用大类id及临时数据关系编号查找相应费用大类数据，并临时保存到核销费用临时数据表中
	 * @param tempUuid
	 * @param actCodes
	 */
	public void saveAuditAct(String tempUuid, String actCodes);
}
