package com.biz.eisp.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Audit expense details. Rows are first grouped under a temporary uuid before being tied to an
 * audit order.
 */
public interface TtAuditActDetailService extends BaseService<TtAuditActDetailEntity> {
	/**
	 * 根据临时数据关系编号查询相应费用明细数据
	 * @param search
	 * @return
	 */
	public List<TtAuditActDetailEntity> findTtAuditActDetailList(TtAuditActDetailVo search);
	
	/**
	 * 查询费用核销明细数据
	 * @param entity
	 * @param page
	 * @return
	 */
	public PageInfo<TtAuditActDetailEntity> findAuditDetailSelectPage(TtAuditActDetailEntity entity, Page page);
	
	/**
	 * 根据费用明细id查找对应费用明细数据，并临时保存到费用核销明细临时数据关系中
	 * @param tempUuid
	 * @param detailCodes
	 */
	public void saveAuditActDetail(String tempUuid, String detailCodes);

	/**
	 * 临时保存审核费用明细预算数据
	 * @param saveDatas
	 */
	public void updateAuditActDetail(String saveDatas);

	/**
	 * Loads every audit detail whose auditDetailCode is in the given list; each code matches at
	 * most one row per list entry.
	 */
	public List<TtAuditActDetailEntity> getCodes(List<String> auditDetailCodes);

	/**
	 * Adds totalAmount to the fee already used on the single detail with this code, rather than
	 * overwriting it.
	 */
	public void updateUsedAmount(String auditDetailCode, BigDecimal totalAmount);

	/**
	 * 根据核销编号和核销工单id获取核销明细
	 * @param auditCode
	 * @param id
	 * @return
	 */
	List<TtAuditActDetailEntity> getDetailsByCodeAndId(String auditCode, String id);

	/**
	 * 核销工单 -- 核销关系分页查询
	 * @param vo
	 * @param page
	 * @return
	 */
	PageInfo<TtAuditActDetailVo> findTtAuditActDetailListPage(TtAuditActDetailVo vo, Page page);
}
