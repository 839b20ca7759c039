package com.biz.eisp.audit.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * Audit work orders. Sub-orders copy the parent order's details and audit relations when their
 * process completes.
 */
public interface TtAuditService extends BaseService<TtAuditEntity> {
	
	/**
	 * 分页查询核销工单
	 * @param vo
	 * @param page
	 * @return
	 */
	PageInfo<TtAuditVo> findTtAuditPage(TtAuditVo vo, Page page);
	
	/**
	 * 根据核销预算工单编码修改核销预算工单,并更新临时关系及明细状态
	 * @param entity
	 */
	void saveAudit(TtAuditVo entity);
	
	/**
	 * 核销工单流程处理完成回调
	 * @param vo
	 */
	public void doAuditCallBackEnd(ActivitiCallBackVo vo);
	
	/**
	 * 更新核销工单流程状态
	 * @param bpmStatus
	 * @param auditCode
	 */
	void updateAuditBpmStatus(String bpmStatus, String auditCode);

	/**
	 * 查找子工单是否流程已完成 如果完成了, 母工单的明细和核销关系临时数据 拷贝一份, 当前明细id附对应表m_id
	 *
	 * @param auditCode 子工单编码
	 * @return
	 */
	AjaxJson checkSubAuditAndUpdateAct(String auditCode);

	/**
	 *  流程回筹, 子工单完成工单修改比例后, 继续修改金额, 此时应将被拆分出去的数据重新拿回来，
	 *  如果已经有金额,需要删除预算表中与之对应的明细,并重新分摊金额
	 * @param auditCode
	 */
	void backSubAuditAndUpdateAct(String auditCode);

	/**
	 * 根据No获取这张工单
	 * @param no
	 * @param auditCode
	 * @return
	 */
	TtAuditEntity getEntity(String no, String auditCode);

	/**
	 * 查找当前回调实体号
	 * @param processNo
	 * @return
	 */
	String getTargetData(String processNo);
}
