/*
 * Declares hooks around saving a customer organization, each taking the submitted TmCustomerOrgVo
 * and the paging object. validate returns nothing, and the saveBefore and savePost hooks return an
 * entity.
 */
package com.biz.eisp.mdm.custorg.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.custorg.vo.TmCustomerOrgVo;

/**
 * 
 * @Description 客户组织自定义业务逻辑接口
 */
public interface TmCustOrgExtendService  extends BaseService{
  void validate(TmCustomerOrgVo tmCustOrgVo ,Page page );


  TmCustomerOrgEntity saveBefore(TmCustomerOrgVo tmCustOrgVo ,Page page );
  
  /**
   * Overload that also receives an existing entity, unlike the one above, which has only the VO.
   */
  TmCustomerOrgEntity saveBefore(TmCustomerOrgEntity tmCustOrgEntity,TmCustomerOrgVo tmCustOrgVo ,Page page );
  
  
  TmCustomerOrgEntity savePost(TmCustomerOrgEntity tmCustOrgEntity,TmCustomerOrgVo tmCustOrgVo ,Page page );
}
