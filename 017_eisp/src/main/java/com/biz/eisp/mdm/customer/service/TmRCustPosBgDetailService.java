package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * 客户业务组详细表 Service
 */
public interface TmRCustPosBgDetailService  extends BaseService {

}
