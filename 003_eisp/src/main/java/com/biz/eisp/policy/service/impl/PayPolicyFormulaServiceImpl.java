/*
 * A transactional service that passes template lookups straight to the policy formula DAO,
 * returning its TdTemplatePartNoShowVo list unchanged with no filtering or mapping.
 */
package com.biz.eisp.policy.service.impl;

import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;
import com.biz.eisp.policy.dao.PayProductPolicyFormulaDao;
import com.biz.eisp.policy.service.PayPolicyFormulaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 产品政策公式 接口实现
 **/
@Service
@Transactional
public class PayPolicyFormulaServiceImpl implements PayPolicyFormulaService {

    @Autowired
    private PayProductPolicyFormulaDao payProductPolicyFormulaDao;

    /**
     * Takes no arguments, so any selection of rows is done entirely inside the DAO query.
     */
    @Override
    public List<TdTemplatePartNoShowVo> findPayPolicyTemplateList() {
        return payProductPolicyFormulaDao.findPayPolicyTemplateList();
    }

}
