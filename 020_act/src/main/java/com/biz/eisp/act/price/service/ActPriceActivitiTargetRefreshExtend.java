package com.biz.eisp.act.price.service;

import com.biz.eisp.act.vo.TtActPriceSaveDataVo;

/**
 * 主要用于关联流程控件，按照公司需求自定义刷新提交信息
 */
public interface ActPriceActivitiTargetRefreshExtend {
    /**
     * 重新组织提交信息(扩展点)
     *
     * @param dataVo 单据保存数据
     * @param <T> 需要返回的业务代码类型
     * @return 流程目标
     */
    <T> T activitiTargetRefresh(TtActPriceSaveDataVo dataVo);
}
