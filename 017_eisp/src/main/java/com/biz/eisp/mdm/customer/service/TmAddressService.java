package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.customer.vo.TmAddressVo;

import java.util.List;

/**
 * 客户多送货地址 Service
 */
public interface TmAddressService  extends BaseService {

     /**
	  * 查询客户多送货地址维护
	  * @param tmAddressVo
	  * @param page
	  * @return
	  */
	 List<TmAddressVo> findTmAddressList(TmAddressVo tmAddressVo, Page page);

     /**
      * 根据id查询客户多送货地址
      * @param id
      * @return
      */
	 TmAddressVo getTmAddressVoById(String id);

	 /**
	  * 保存客户多送货地址
	  * @param tmAddressVo
	  */
	 void saveTmAddressForm(TmAddressVo tmAddressVo);

	 /**
	  * 客户多送货地址-删除
	  * @param ids
	  */
	 void deleteTmAddress(String ids);

}
