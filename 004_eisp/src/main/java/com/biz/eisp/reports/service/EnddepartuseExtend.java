package com.biz.eisp.reports.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

/**
 * 类名 EnddepartuseExtend
 * 描述  用户实现模态费用单个或者批量释放二开
 */
public interface EnddepartuseExtend {

    /**
     * 描述: 用户实现模态费用单个或者批量释放二开<br>
     *
     * @param actDetailCodes
     * @return
     */
    AjaxJson enddepartuse(List<String> actDetailCodes);

}
