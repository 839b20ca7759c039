package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.kernel.KnlCodeRuleFeign;

import org.springframework.stereotype.Component;

/**
 * Fallback for KnlCodeRuleFeign: every method ignores its arguments and returns whatever doBack
 * from BaseAbstract yields, so callers must check the AjaxJson result rather than assume a rule
 * came back.
 */
@Component
public class KnlCodeRuleFeignImpl extends BaseAbstract implements KnlCodeRuleFeign {

    /*** 获取编码规则对象
     * name @getCodeRuleObj
     * @param codingRuleCode 编码规则代码
     * @return
    */
    @Override
    public AjaxJson<KnlCodingRulesEntity> getCodeRuleObj(String codingRuleCode) {
        // No rule object is fetched here; the result comes only from doBack.
        return doBack();
    }

    /*** 更新编码规则对象
     * name @updateCodeRuleObj
     * @param codingRuleCode 编码规则代码
     * @param currentValue 当前值
     * @return
    */
    @Override
    public AjaxJson<KnlCodingRulesEntity> updateCodeRuleObj(String codingRuleCode, Integer currentValue) {
        // The new current value is not stored while falling back.
        return doBack();
    }

    /**
     * 根据编码获,取数量
     * @param codingRuleCode 编码
     * @param number 数量
     * @return
     */
    @Override
    public AjaxJson<String> getCodeRuleList(String codingRuleCode, Integer number) {
        // No codes are produced here, whatever number is asked for.
        return doBack();
    }

    /*** 重置当前值
     * name @resetCurrentValue
     * @param codingRuleCode 编码规则代码
     * @return
    */
    @Override
    public AjaxJson<KnlCodingRulesEntity> resetCurrentValue(String codingRuleCode) {
        return doBack();
    }

    /*** 根据id，获取编码规则对象
     * name @getKnlCodingRulesEntity
     * @param id 主键
     * @return
    */
    @Override
    public AjaxJson<KnlCodingRulesEntity> getKnlCodingRulesEntity(String id) {
        return doBack();
    }
}
