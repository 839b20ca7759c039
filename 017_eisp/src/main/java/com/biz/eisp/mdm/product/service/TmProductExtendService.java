package com.biz.eisp.mdm.product.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.product.entity.TmProductEntity;
import com.biz.eisp.mdm.product.vo.TmProductVo;

/**
* @Title: TmProductExtendService
* @Description: 产品保存扩展方法(验证、保存前、保存后)
*/
public interface TmProductExtendService extends BaseService {
	
	/**
	 * 验证
	 * @param productVo
	 * @param page
	 */
	void validate(TmProductVo productVo, Page page);
	
	/**
	 * 保存前执行方法
	 * @param productVo
	 * @param page
	 * @return
	 */
	public TmProductEntity saveBefore(TmProductVo productVo, Page page);
	
	/**
	 * 保存前执行方法
	 * @param productEntity
	 * @param productVo
	 * @param page
	 * @return
	 */
	public TmProductEntity saveBefore(TmProductEntity productEntity, TmProductVo productVo, Page page);
	
	/**
	 * 保存后执行方法
	 * @param productEntity
	 * @param productVo
	 * @param page
	 * @return
	 */
	public TmProductEntity savePost(TmProductEntity productEntity, TmProductVo productVo, Page page);
}
