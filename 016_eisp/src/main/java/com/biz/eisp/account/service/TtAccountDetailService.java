package com.biz.eisp.account.service;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.vo.AccountDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Service for account details: paged lists of details and invoices, save or update, lookup, the
 * edit and delete check, and delete.
 */
public interface TtAccountDetailService {
	/**
	 * 
	 * @Title: getMaiList   
	 * @Description: TODO(获取费用列表)   
	 * @param @param detailEntity
	 * @param @param page
	 * @param @return    
	 * @return PageInfo<TtAccountDetailEntity> 
	 * @throws
	 */
	public PageInfo<TtAccountDetailEntity> getMaiList(
			TtAccountDetailEntity detailEntity,
			Page page);
	
	/**
	 * 
	 * @Title: getInvoiceMaiListPage   
	 * @Description: TODO(获取发票列表)   
	 * @param @param invoiceEntity
	 * @param @param page
	 * @param @return    
	 * @return PageInfo<TtAccountInvoiceEntity> 
	 * @throws
	 */
	public PageInfo<TtAccountInvoiceEntity> getInvoiceMaiListPage(
			TtAccountInvoiceEntity invoiceEntity, Page page);
	
	/**
	 * 
	 * @Title: saveOrUpdateData   
	 * @Description: TODO(新增或编辑)   
	 * @param @param vo
	 * @param @param ajaxJson
	 * @param @return    
	 * @return AjaxJson
	 * @throws
	 */
	public AjaxJson saveOrUpdateData(AccountDetailVo vo, AjaxJson ajaxJson);
	
	/**
	 * 
	 * @Title: getEntityByIdOrAccountCode   
	 * @Description: TODO(根据id或费用单号查询)   
	 * @param @param id
	 * @param @param accountCode
	 * @param @return    
	 * @return TtAccountDetailEntity
	 * @throws
	 */
	public TtAccountDetailEntity getEntityByIdOrAccountCode(String id, String accountCode);
	
	/**
	 * 
	 * @Title: checkUpdate   
	 * @Description: TODO(判断能否编辑和删除)   
	 * @param @param id
	 * @param @return    
	 * @return AjaxJson
	 * @throws
	 */
	public AjaxJson checkUpdate(String id);
	
	/**
	 * 
	 * @Title: delete   
	 * @Description: TODO(删除)   
	 * @param @param id
	 * @param @param ajaxJson
	 * @param @return    
	 * @return AjaxJson
	 * @throws
	 */
	public AjaxJson delete(String id, AjaxJson ajaxJson);
	
	/**
	 * 
	 * @Title: getDetailListByGroupId   
	 * @Description: TODO(查询费用明细)   
	 * @param @param groupId
	 * @param @return    
	 * @return List<TtAccountDetailEntity>
	 * @throws
	 */
	public List<TtAccountDetailEntity> getDetailListByGroupId(String groupId);

	
}
