package com.biz.eisp.activiti;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Callback variant that takes the four callback values bundled in one ActivitiCallBackVo instead
 * of separate arguments.
 */
public interface CallbackFeign {

    /**
     * activiti 回调 通过feign 单独接口实现。
     *
     * @param activitiCallBackVo 回调参数
     * @return 处理结果
     */
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo);

}
