/*
 * Command abstraction: action() performs one operation and returns its AjaxJson result.
 */
package com.biz.eisp.activiti.common;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

public interface TaProcessThemeCommand {
    AjaxJson action();
}
