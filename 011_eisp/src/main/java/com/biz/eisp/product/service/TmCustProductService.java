package com.biz.eisp.product.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * 客户产品service
 */
public interface TmCustProductService extends BaseService{
	/**
	 * 分页
	 * @param tmCustProductEntity
	 * @param page
	 * @return
	 */
	public PageInfo<TmCustProductEntity> findCustProductByPage(TmCustProductEntity tmCustProductEntity, Page page);
	
	/**
	 * 编辑客户产品
	 * 
	 * @param vo
	 * @return
	 */
	public AjaxJson updateEntity(TmCustProductEntity vo);
	
	/**
	 * 添加客户产品
	 * 
	 * @param vo
	 * @return
	 */
	public AjaxJson saveEntity(TmCustProductEntity vo);
	
	/**
	 * 删除列表
	 * @param ids
	 * @return
	 */
	public boolean delete(String ids);
	
	/**
	 * 根据Id 获取客户产品实例
	 * @param id
	 * @return
	 */
	public TmCustProductEntity getCustProductById(String id);
}
