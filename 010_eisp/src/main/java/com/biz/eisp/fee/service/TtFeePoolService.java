package com.biz.eisp.fee.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * 
 * @Description: 费用主台账
 * @Title: TtFeePoolService.java
 * @Package com.biz.eisp.fee.service
 */
public interface TtFeePoolService {

	/**
	 * 
	 * @Description: 主台账查询
	 * @Title: getMaiList
	 * @param entity
	 * @param page
	 * @return PageInfo<TtFeePoolEntity>
	 */
	public PageInfo<TtFeePoolEntity> getMaiList(TtFeePoolEntity entity, Page page);

	/**
	 * 
	 * @Description: 调整主费用池总额
	 * @Title: updateAmount
	 * @param entity
	 * @param ajaxJson
	 * @return AjaxJson
	 */
	public AjaxJson updateAmount(TtFeePoolEntity entity, AjaxJson ajaxJson);

	/**
	 * 
	 * @Description: 根据客户和公司信息查询
	 * @Title: getEntityByCustAndCompany
	 * @param custCode
	 * @param companyCode
	 * @return TtFeePoolEntity
	 */
	public TtFeePoolEntity getEntityByCustAndCompany(String custCode, String companyCode);

	/**
	 * 
	 * @Description: 根据id或者poolCode查询
	 * @Title: getEntityByIdOrPoolCode
	 * @param id
	 * @param poolCode
	 * @return TtFeePoolEntity
	 */
	public TtFeePoolEntity getEntityByIdOrPoolCode(String id, String poolCode);
}
