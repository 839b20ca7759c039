package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.base.core.service.BaseService;

import org.activiti.engine.impl.pvm.process.ActivityImpl;

/**
 *	工作流系统 PVM 底层控制类
 */
public interface TaskFlowControlService extends BaseService {
    /**
     * 任务跳转功能
     */
    void jump(OperationVo operationVo) throws Exception;

    /**
     * 获取流程定义中的节点
     * */
    ActivityImpl getActivity(String processDefinitionId, String activityId);

}
