/*
 * Data access for product policy formula rows through the generic tk.mybatis Mapper, plus one
 * parameterless query that returns template entries as TdTemplatePartNoShowVo.
 */
package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayProductPolicyFormulaEntity;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

/**
 * @Title: DAO
 * @Description: 产品政策公式表 ---数据访问层
 */
public interface PayProductPolicyFormulaDao extends Mapper<PayProductPolicyFormulaEntity> {

	List<TdTemplatePartNoShowVo> findPayPolicyTemplateList();

}
