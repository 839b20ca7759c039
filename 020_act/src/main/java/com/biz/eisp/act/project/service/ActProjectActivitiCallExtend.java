package com.biz.eisp.act.project.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * Description：活动项目activiti提交回调扩展接口<br>
 */
public interface ActProjectActivitiCallExtend {

    /**
     * 执行回调扩展
     * @param activitiCallBackVo 审批业务入参Vo
     */
    void doActivitiCallExtend(ActivitiCallBackVo activitiCallBackVo);
}
