/*
 * Declares one submit step that takes a theme VO and a full path name; failures propagate to the
 * caller as Exception.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import javax.servlet.http.HttpServletRequest;

public interface TaProcessThemeService {

    /**
     * 执行提交操作
     */
    void doSubmit(com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo themeVo, String fullPathName) throws Exception;

}
