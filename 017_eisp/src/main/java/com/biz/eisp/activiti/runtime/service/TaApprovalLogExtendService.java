/*
 * Declares one hook that takes approval-log rows, the current request and the task, and returns a
 * list of log rows; how rows are selected is left to implementations.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 对审批日志的内容进行筛选
 */
public interface TaApprovalLogExtendService {
    List<TaProcessApprovalLogVo> filterApproveContent(List<TaProcessApprovalLogVo> logs, HttpServletRequest request,
                                                      MyTaskVo myTaskVo);
}
