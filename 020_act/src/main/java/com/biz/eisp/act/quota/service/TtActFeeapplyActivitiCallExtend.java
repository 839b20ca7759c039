package com.biz.eisp.act.quota.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * 费用申请流程回调扩展接口
 *
 */
public interface TtActFeeapplyActivitiCallExtend {

    /**
     * 流程回调扩展接口
     *
     * @param vo
     */
    public void doActivitiCallExtend(ActivitiCallBackVo vo);
}
