/*
 * A Spring service for special area detail rows, registered under the bean name
 * ttFeeBudgetExtendDetailService. It declares no methods of its own beyond what BaseServiceImpl
 * provides, and only holds the detail DAO. The class-level @Transactional rolls back on any
 * Exception.
 */
package com.biz.eisp.budget.special.service.impl;

import com.biz.eisp.budget.fee.entity.TtSpecialAreaDetailEntity;
import com.biz.eisp.budget.special.dao.TtSpecialAreaDetailDao;
import com.biz.eisp.budget.special.service.TtSpecialAreaDetailService;
import com.biz.eisp.service.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Title: TtSpecialAreaServiceDetailImpl 
 * @Description: (ServiceImpl)
 */
@Service("ttFeeBudgetExtendDetailService")
@Transactional(rollbackFor = {Exception.class})
public class TtSpecialAreaServiceDetailImpl extends BaseServiceImpl<TtSpecialAreaDetailEntity> implements TtSpecialAreaDetailService{
    @Autowired
    private TtSpecialAreaDetailDao ttSpecialAreaDetailDao;
}
