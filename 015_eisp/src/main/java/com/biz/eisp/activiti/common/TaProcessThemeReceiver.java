/*
 * Receiver side: submit() handles one TaProcessThemeVo and reports the outcome as AjaxJson.
 */
package com.biz.eisp.activiti.common;

import com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

public interface TaProcessThemeReceiver {
    AjaxJson submit(TaProcessThemeVo vo);
}
