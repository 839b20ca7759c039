/*
 * Spring service for the customer business-group detail table. Class-level @Transactional wraps
 * its public methods when they are called through the Spring proxy. The query passes a customer id
 * to TmRCustPosBgDetailDao and returns its business-group VO list unchanged.
 */
package com.biz.eisp.mdm.customer.service.impl;

import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.customer.dao.TmRCustPosBgDetailDao;
import com.biz.eisp.mdm.customer.service.TmRCustPosBgDetailService;
import com.biz.eisp.mdm.customer.vo.TmBusinessGroupVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户业务组详细表
 */
@Service("tmRCustPosBgDetailService")
@Transactional
public class TmRCustPosBgDetailServiceImpl extends BaseServiceImpl  implements TmRCustPosBgDetailService {

    @Autowired
    private TmRCustPosBgDetailDao tmRCustPosBgDetailDao;

    /**
     * TmRCustPosBgDetailService declares no methods, so callers need this implementation type to
     * reach this query.
     */
    public List<TmBusinessGroupVo> findTmBusinessGroupVoList(String customerId) {
        return tmRCustPosBgDetailDao.findTmBusinessGroupVoList(customerId);
    }
}
